/*
 * Gives the host activity one shared object to forward its life-cycle calls to. The single
 * instance is created when the class loads and is fetched with getInstance. init and
 * setGLSurfaceView store the context and GL view, and onDestroy drops both. Every other callback
 * only writes a debug log line under the tag SDKWrapper.
 */
package com.obronex.lifemu;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

/**
 * One place for the host activity's life cycle. It keeps the context and the GL view it is given
 * and logs each life-cycle call it receives.
 */
public class SDKWrapper {

    private static final String TAG = "SDKWrapper";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same fields.
     */
    private static final SDKWrapper mInstance = new SDKWrapper();
    private Context mContext;
    private GLSurfaceView mGLSurfaceView;

    public static SDKWrapper getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        mContext = context;
        Log.d(TAG, "init " + context);
    }

    /**
     * Replaces any context stored by init, so whichever of the two calls runs last decides
     * mContext.
     */
    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        mGLSurfaceView = view;
        mContext = context;
        Log.d(TAG, "setGLSurfaceView " + view);
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Clearing both references means the static instance no longer holds the destroyed
        // activity's context and view.
        mGLSurfaceView = null;
        mContext = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // newConfig must not be null, or reading its orientation here throws.
        Log.d(TAG, "onConfigurationChanged " + newConfig.orientation);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(TAG, "onRestoreInstanceState");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d(TAG, "onSaveInstanceState");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }
}
