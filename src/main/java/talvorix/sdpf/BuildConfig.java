package talvorix.sdpf;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "talvorix.sdpf";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 240731127;
  public static final String VERSION_NAME = "240731.2";
}
