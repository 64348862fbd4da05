package com.obronex.lifemu;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's id: a random UUID made on first use and kept in SharedPreferences, so every later
 * call and launch returns the same id.
 */
public class GetDeviceId {

    private static final String PREFS = "device_id";
    private static final String KEY_UUID = "uuid";

    public static String getDeviceUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        // Null only until the first id is stored.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // commit writes before returning, so the id is already stored when it is handed out.
            prefs.edit().putString(KEY_UUID, uuid).commit();
        }
        return uuid;
    }
}
