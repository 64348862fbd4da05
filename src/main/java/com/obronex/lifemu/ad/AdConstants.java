package com.obronex.lifemu.ad;

/**
 * Ad ids. The real ids are filled in for a release build.
 */
public class AdConstants {

    /**
     * TTAdManagerHolder.init hands this to TTAdSdk.init as the app id.
     */
    public static final String app_id = "YOUR_AD_APP_ID";
    //插屏广告位id
    public static final String ad_chaping = "YOUR_CHAPING_CODE_ID";
}
