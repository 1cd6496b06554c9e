package io.codevo.isbank.sealmfa;

public final class BuildConfig {
  public static final String VERSION_NAME = "3.9.12";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 63;

  public static final String LIBRARY_PACKAGE_NAME = "org.example.sealmfa";

  public static final boolean TEST_BUILD = false;

  public static final String FLAVOR = "partner";

  public static final String BUILD_TYPE = "release";
}
