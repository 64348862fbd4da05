// Stand-in for the Juliang AppLog analytics SDK: nothing is sent; every event is logged as it
// would be sent. setEnableLog only turns the SDK's own debug lines on or off.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {

    private static final String TAG = "AppLog";
    private static boolean sEnableLog = true;

    public static void setEnableLog(boolean enableLog) {
        sEnableLog = enableLog;
    }

    public static void init(Context context, InitConfig config) {
        if (sEnableLog) {
            Log.d(TAG, "init appId=" + config.appId + " channel=" + config.channel
                    + " uriConfig=" + config.uriConfig + " enablePlay=" + config.enablePlay);
        }
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "onEventV3 " + event + " " + params);
    }
}
