package com.lanvilia.teskecermatanpolri;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvilia.teskecermatanpolri";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "Tes Kecermatan V12.18.07.25";
}
