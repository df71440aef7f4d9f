package jp.co.galmemex.biz.util.poweruptool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "keyenceBTA500_";
  public static final int VERSION_CODE = 26040801;
  public static final String VERSION_NAME = "1.2.0_r26040801";
  public static final String FLAVOR_vendor = "keyenceBTA500";
  public static final String FLAVOR_variation = "_";
}
