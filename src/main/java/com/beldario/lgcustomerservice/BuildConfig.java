package com.beldario.lgcustomerservice;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
