package com.midarel.module.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.midarel.module.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_appChannel = "other";
  public static final String FLAVOR_appFlag = "tnc";
  public static final String QFC_PACKAGENAME = "com.midarel.yft";
  public static final String TNC_PACKAGENAME = "com.cn.elvilix";
  public static final String SCORE_STORE = ".vendor.example";
  public static final int GUIDE_VERSION = 1;
  public static final Boolean IS_PREVIEW = false;
  public static final String MS_PAGE_URL = "https://ms.portal.example";
  public static final String SCORE_URL = "https://score.vendor.example";
  public static final String EXHIBITION_URL = "https://cloud.vendor.example";
  public static final String FLAVOR = "tncOther";
}
