package com.sollevia.tv5monde;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fr.playsoft.android.tv5mondev2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tvmProductionBackendProd";
  public static final int VERSION_CODE = 62307;
  public static final String VERSION_NAME = "5.7";
  public static final boolean enableLogging = false;
  public static final String API_URL = "https://appadmin.broadcaster.example/api/";
  public static final int SITE_ID = 0;
  public static final String VENDOR_AIRSHIP = "c:airship-DjJ6mLCj";
  public static final String VENDOR_ATI = "c:atinterne-cWQKHeJZ";
  public static final String VENDOR_FREEWHEEL = "285";
  public static final String VENDOR_GA = "c:googleana-G3mMR3TH";
  public static final String VENDOR_GMADS = "c:google";
  public static final String FLAVOR_backend = "backendProd";
  public static final String FLAVOR_default = "tvmProduction";
}
