package com.zallanor.child.seven.twelve;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
