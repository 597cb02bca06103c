package com.zaltatro.efile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gplay.tools";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gplay";
  public static final int VERSION_CODE = 691;
  public static final String VERSION_NAME = "v6.9.1-20240613";
}
