package com.wt.huoji_shunzhuo.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
