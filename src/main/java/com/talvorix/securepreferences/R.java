package com.talvorix.securepreferences;

public final class R {
    private R() {}
}
