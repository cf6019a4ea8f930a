package com.callano.learnturkishfree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
