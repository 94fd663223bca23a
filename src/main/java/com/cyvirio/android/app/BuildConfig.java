package com.cyvirio.android.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvirio.android.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 62;
  public static final String VERSION_NAME = "7.4.9";
  public static final String group_code_download_center = "1";
  public static final String webserive_load_image = "https://portal.example/app/img.ashx?";
  public static final String webserive_pending_assignment = "https://portal.example/app/aspx/public/RefereeAssignConfirm.aspx?id=";
  public static final String webservice_base_url = "https://www.portal.example/app/webServices/Mobile/MobileServices.asmx/";
}
