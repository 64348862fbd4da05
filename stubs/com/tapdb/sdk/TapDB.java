// Stand-in for the TapDB analytics SDK: nothing is sent; each call logs what it would send.
package com.tapdb.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class TapDB {

    private static final String TAG = "TapDB";

    public static void init(Context context, String appId, String channel, String version) {
        Log.i(TAG, "init appId=" + appId + " channel=" + channel + " version=" + version);
    }

    public static void setUser(String userId) {
        Log.i(TAG, "setUser " + userId);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getLocalClassName());
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity.getLocalClassName());
    }

    public static void onEvent(String eventName, JSONObject properties) {
        Log.i(TAG, "onEvent " + eventName + " " + properties);
    }
}
