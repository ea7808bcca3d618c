package com.welsania.aramit;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
