package com.seldenor.fhqx.ydjd;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
