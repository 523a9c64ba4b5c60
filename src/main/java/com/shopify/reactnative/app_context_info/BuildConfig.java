package com.shopify.reactnative.app_context_info;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.shopify.reactnative.app_context_info";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SNAPSHOT_SDK_TOKEN = "";
  public static final String BUILD_IDENTIFIER = "1.3.0-release.26";
  public static final String CROSS_PLATFORM_ID = "local-delivery";
  public static final String BUILD_FLAVOUR = "release";
  @Deprecated
  public static final String APPLICATION_ID = "com.shopify.reactnative.app_context_info";
}
