package com.valtabex.queqcustomer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valtabex.queqcustomer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 312;
  public static final String VERSION_NAME = "4.16.87";
}
