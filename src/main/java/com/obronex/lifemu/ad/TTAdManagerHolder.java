/*
 * Starts the ad SDK with the app id from AdConstants on the first init call only, and hands out
 * the SDK's manager, which comes from TTAdSdk only after init has run.
 */
package com.obronex.lifemu.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once and hands out its manager.
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(AdConstants.app_id).build());
            sInit = true;
        }
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
