/*
 * Hosts the Cocos2d-x game as its only Android activity and connects it to the TapDB and AppLog
 * analytics libraries and to a rewarded-video, banner and interstitial ad SDK. onCreate does the
 * setup only when the activity is the task root: it starts SDKWrapper, TapDB, the ad manager and
 * AppLog, preloads a reward video, lays a banner container over a translucent GL view, and asks
 * for any missing runtime permissions. The public static entry points load and show ads, log
 * events and pass results back to script by evaluating JavaScript. They share the static activity,
 * ad-native and ad fields, so they depend on onCreate having run first. Lifecycle callbacks are
 * forwarded to SDKWrapper, and some also to TapDB.
 */
package com.obronex.lifemu;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.obronex.lifemu.ad.AdConstants;
import com.obronex.lifemu.ad.TTAdManagerHolder;
import com.tapdb.sdk.TapDB;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Stored by setUserInfo together with userName and read back by setGameInfo when it calls the
     * script login callback.
     */
    private static String user_id;
    private static String userName;
    /**
     * Set in onCreate. The static methods that post work to the UI or GL thread dereference it, so
     * they need a task-root instance to have been created first.
     */
    private static AppActivity activity;
    /**
     * Created once in onCreate. loadAd, loadBanner and loadInsertAd all issue their requests
     * through it.
     */
    private static TTAdNative mTTAdNative;
    /**
     * onCreate checks indexes 0 to 4 one by one, and startRequestPermission passes the whole array
     * in a single request.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the most recently loaded reward video. showVideoAd sets it back to null after showing,
     * so each loaded ad plays at most once, and a null value makes the next show start a fresh
     * load.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * The last banner taken from a load result. closeBanner destroys it.
     */
    private static TTNativeExpressAd mTTBanner;
    /**
     * The express_container view from the inflated activity_banner layout. A rendered banner view
     * is placed in it, and its visibility is switched on show and off on close.
     */
    public static RelativeLayout mBannerContainer;
    private static String TAG = "Shehuiren";

    /**
     * Prefixed to the channel string passed to TapDB and AppLog, and used as the event name of the
     * register event in getDeviceUUID.
     */
    private static String Channel = "Juliang";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A second instance that is not the task root skips every initialization, so the SDKs and
        // the static fields set up by the first instance are not done again. onDestroy makes the
        // same check.
        if (!isTaskRoot()) { //不是任务根Activity时不做初始化
            return;
        }

        showOnLockScreen();

        //初始化SDK
        SDKWrapper.getInstance().init(this);
        // Assigned before the ad calls below, because their callbacks reach the activity through
        // this static field.
        activity = this;

        // The channel becomes "Juliang_202001020", the same string built for AppLog further down.
        TapDB.init(this, "YOUR_TAPDB_APP_ID", Channel + "_202001020", "");
        TTAdManagerHolder.init(this);

        showOnLockScreen();
        // Runs after super.onCreate, which has already built mFrameLayout and the GL view that
        // createView uses.
        createView();

        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // Must come before the preload on the next lines, because loadAd dereferences mTTAdNative.
        // The preload passes false, so the ad is only cached, and showVideoAd plays it later.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
            //激励视频广告位id
        loadAd("945558283", TTAdConstant.VERTICAL,false);

        //巨量初始化
        String appId = "YOUR_APPLOG_APP_ID";
        String channel = Channel+"_202001020";
        InitConfig config = new InitConfig(appId, channel);
        config.setUriConfig(0);
        AppLog.setEnableLog(false);
        config.setEnablePlay(true);

        AppLog.init(this, config);

        //请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime checks apply only from API 23. Below that, permissions are granted at
            // install time, so this block is skipped.
            int hasReadPhone = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[0]);
            int hasLocation = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[1]);
            int hasWriteStor = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[2]);
            int hasLocation2 = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[3]);
            int hasWriteStor2 = ContextCompat.checkSelfPermission(getApplicationContext(), permissions[4]);
            // One missing permission is enough to request the full array again.
            if (hasReadPhone != PackageManager.PERMISSION_GRANTED ||
                    hasLocation != PackageManager.PERMISSION_GRANTED ||
                    hasWriteStor != PackageManager.PERMISSION_GRANTED||
                    hasLocation2 != PackageManager.PERMISSION_GRANTED ||
                    hasWriteStor2 != PackageManager.PERMISSION_GRANTED
            )
                startRequestPermission();
        }
    }

    private void startRequestPermission() {
        // Request code 321 identifies this request in the permission result callback.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }

    //获取设备的DeviceId
    public static String getDeviceUUID() {
        // Reads the id from GetDeviceId, reports a register event to AppLog, hands the id to
        // script through setUseruuid, sets it as the TapDB user, and returns it. Every call
        // reports a registration again.
        String result = "";
        System.out.println("获取uuid android====================================");
        result = GetDeviceId.getDeviceUUID(AppActivity.getContext());
        juLiang_send_Event(JuConstans.Register, "", Channel, true);
        setUseruuid(result);
        TapDB.setUser(result);
        return result;
    }

    //锁屏时显示窗口并点亮屏幕
    public void showOnLockScreen() {
        // OR-ing both flags applies them in one call, so the window shows over the lock screen and
        // also turns the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    public void createView() {
        // Inflated with no parent and then added to Cocos2dxActivity's mFrameLayout, so the layout
        // sits above the GL view. findViewById on the next lines can only find the container once
        // it is attached.
        View bannerView = LayoutInflater.from(this).inflate(R.layout.activity_banner, null);
        mFrameLayout.addView(bannerView);
        //banner的父布局
        mBannerContainer = findViewById(R.id.express_container);
        //把GLSurfaceView设为半透明格式
        GLSurfaceView sv = this.getGLSurfaceView();
        // Gives the GL surface a translucent pixel format.
        sv.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView(){
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an RGB565 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // SDKWrapper receives the view before it is returned to Cocos2dxActivity.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView,this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        TapDB.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the task-root instance initialized SDKWrapper in onCreate, so only that instance
        // tears it down.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
        TapDB.onStop(this);
    }

    @Override
    public void onBackPressed() {
        // SDKWrapper is told first, because super.onBackPressed may finish the activity.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // Unlike most forwards here, onStart and the methods just above notify SDKWrapper before
        // calling super.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    /**
     * A what of 1 shows the exit dialog. A what of 0 carries a tag string from onGameCall or
     * setUserInfo, and only "login" produces output. The tags are compared with == against the
     * literals the senders use, which Java interns, so the references match.
     */
    public static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showExitDialog();
            } else if (msg.what == 0) {
                if (msg.obj == "login") {
                    System.out.println("登录====================");
                } else if (msg.obj == "info") {
                }
            }
        }
    };

    /**
     * Posts to the handler instead of building the dialog here, so the dialog is created on the
     * handler's thread whichever thread calls exit.
     */
    public static void exit(){
        Message msg = new Message();
        msg.what = 1;
        msg.obj = "exit";
        handler.sendMessage(msg);
    }

    private static void showExitDialog() {
        // The cancel button does nothing beyond dismissing the dialog. The confirm button finishes
        // the activity held in the static field.
        new AlertDialog.Builder(AppActivity.getContext())
                .setTitle("提示")
                .setMessage("是否退出?")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                activity.finish();
                            }
                        }).show();
    }


    //上报事件到TapDB和巨量
    public static  void send_event(String id,String eventtype, String step){
        // step must be non-null, because its length is read below. An empty step skips TapDB but
        // still reaches AppLog, where the custom branch drops it when eventtype is also empty.
        Log.e("send_event",step);

        Map<String, String> param = new HashMap<>();
        if(step.length() >0 ){
            // The TapDB payload joins the type and the step. For example, eventtype "lv" and step
            // "3" give {"step":"lv3"}.
            param.put("step", eventtype + step);
            TapDB.onEvent(id, new JSONObject(param));
            Log.d("send_event", param.toString());
        }
        // Any id containing "nlogin_Event" is reported as a login, with the joined string as its
        // name. Every other id goes out as a custom event under its own id.
        if(id.contains("nlogin_Event")){
            juLiang_send_Event(JuConstans.Login,id,eventtype + step,true);
        }else {
            juLiang_send_Event(JuConstans.Custom,id,eventtype + step,true);
        }


    }

    //设置用户id
    public static void setUseruuid(final String value) {
        ((Cocos2dxActivity) getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The && guard makes the call a no-op when script has not defined
                // NativeJS.uidCall. The evaluation is queued onto the GL thread, as sendReward and
                // the video callbacks do.
                String evalString = "NativeJS.uidCall && NativeJS.uidCall('" +
                        value + "')  ";
                Cocos2dxJavascriptJavaBridge.evalString(evalString);
            }
        });
    }

    public static void showVideoAd() {
        activity.runOnUiThread(new Runnable() {
            public void run() {

                // Runs on the UI thread. If an ad is cached, it is shown and then cleared.
                // Otherwise a load starts with isloadshow true, and its load callback calls this
                // method again, which then finds the ad.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                } else {
                    Log.e(TAG, "请先加载广告");
                    loadAd("945558283", TTAdConstant.VERTICAL,true);
                }
            }
        });

    }


    public static void sendReward() {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the GL thread. onRewardVerify calls it only after a verified reward.
                Cocos2dxJavascriptJavaBridge.evalString("NativeJS.rewardedAdCallback()");
                Log.e(TAG, "rewardVideoAd evalString");
            }
        });
    }

    public static void video_fail(final String msg) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Calls NativeJS.video_fail with the reason: "VIDEO_PULL_FAIL" for load or
                // playback errors and "VIDEO_CLOSE" for a skipped video.
                Cocos2dxJavascriptJavaBridge.evalString("NativeJS.video_fail('" + msg + "')");
                Log.e(TAG, "rewardVideoAd video_fail :  " + msg);
            }
        });
    }

    public static void video_play() {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Called from onAdShow once the reward video starts playing.
                Cocos2dxJavascriptJavaBridge.evalString("NativeJS.video_play_succ()");
            }
        });
    }

    public static void video_close() {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Called from onAdClose, before the next ad is preloaded.
                Cocos2dxJavascriptJavaBridge.evalString("NativeJS.video_close()");
            }
        });
    }

    /**
     * 穿山甲加载视屏广告
     * @param codeId 广告位id
     * @param orience 横竖屏方向
     * @param isloadshow 加载后是否立即展示
     */
    private static void loadAd(final String codeId, int orience, final boolean isloadshow) {

        //创建广告请求参数AdSlot
        // Reward name and amount are fixed at "videoReward" and 1. The user ID is empty.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("videoReward") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("")//用户id
                .setOrientation(orience)//设置横竖屏
                .build();



        //请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG,"请求广告报错"+message);

                // A failed request is always reported to script, whether or not the ad was meant
                // to play right away.
                video_fail("VIDEO_PULL_FAIL");
            }

            //视频广告加载到缓存的回调
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "rewardVideoAd video cached");
            }

            //视频广告素材加载到之后的回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "rewardVideoAd loaded");
                // Replaces any earlier cached ad, so only the newest load is kept.
                mttRewardVideoAd = ad;

                // The listener is attached at load time, so every event of this ad reaches the
                // handlers below once it is shown.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "rewardVideoAd show");
                        video_play();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e(TAG, "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.e(TAG, "rewardVideoAd close");
                        video_close();
                        // After a close, the next ad is preloaded with isloadshow false, so the
                        // following showVideoAd can play at once. The slot id is reused, and the
                        // orientation is always VERTICAL.
                        loadAd(codeId, TTAdConstant.VERTICAL ,false);
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "rewardVideoAd error");
                        video_fail("VIDEO_PULL_FAIL");
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.e(TAG, "rewardVideoAd rewardVerify");
                        // The JS reward callback fires only when the SDK verified the reward.
                        // rewardAmount and rewardName are not checked.
                        if (rewardVerify)
                            sendReward();
                    }

                    @Override
                    public void onSkippedVideo() {
                        video_fail("VIDEO_CLOSE");
                    }
                });
                // True only for loads started by showVideoAd's fallback. showVideoAd posts itself
                // to the UI thread, so it works whichever thread delivers this callback.
                if(isloadshow)
                    showVideoAd();

            }
        });
    }

    //---------------------------------------
    //加载banner广告
    public static void loadBanner(){
        // Makes the container visible on the UI thread while the request goes out from the calling
        // thread. The container shows before any new banner has rendered, and it can still hold
        // the previous banner's view until onRenderSuccess replaces it.
        Log.e("andoird调用加载banner广告","loadBanner");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                //设置banner可见
                mBannerContainer.setVisibility(View.VISIBLE);
            }
        });

        //banner广告位ID
        String codeId = "945558259";

        //创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600f, 150f)
                .setImageAcceptedSize(600, 150)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("加载banner出现错误",s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                //banner广告的实体类
                if(list==null || list.size()==0){
                    // A null or empty result is ignored, and mTTBanner keeps its previous value.
                    return;
                }

                // The slot asks for one ad, so only the first entry is used.
                mTTBanner = list.get(0);
                bindBannerListener(mTTBanner);
                // render reports back through onRenderSuccess or onRenderFail in the listener
                // bound on the line above.
                mTTBanner.render();
            }
        });
    }

    private static void bindBannerListener(TTNativeExpressAd ad){
        //绑定广告监听器
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.e("Banner被点击","点击");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.e("广告Banner展示成功","successful");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e("广告Banner渲染失败","Fail");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                //渲染成功后将view添加至banner的父布局展示
                Log.e("广告Banner渲染成功","successful");
                // The view is added only after render succeeds, in place of any earlier banner.
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(view);
            }
        });

        // Only download-type ads get a download listener, and that listener only logs active
        // downloads.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e("下载中",appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }
    //---------------------------------------
    //隐藏banner
    public static void closeBanner(){
        Log.e(TAG,"隐藏banner");
        activity.runOnUiThread(new Runnable() {
            public void run() {
                //设置banner不可见
                mBannerContainer.setVisibility(View.GONE);
            }
        });

        // Destroys the last loaded banner, if there is one. The container is hidden and not
        // emptied, so its old view stays until the next render replaces it.
        if(mTTBanner!=null)
            mTTBanner.destroy();
    }

    //头条SDK广告接口

    //显示Banner广告
    public static void showBannerAd(){
        Log.e(TAG, "显示banner");
        // Every show issues a fresh banner load. No earlier banner is reused.
        loadBanner();
    }

    //隐藏Banner广告
    public static void hideBannerAd(){
        closeBanner();
    }

    //显示插页广告
    public static void showInsertAd(){
        Log.e(TAG, "显示InsertAd");
        // Every call loads a new interstitial, and that ad is shown as soon as it renders.
        loadInsertAd();
    }

    //---------------------------------------
    // 加载插屏广告
    public static void loadInsertAd(){
        //插屏广告位ID
        String codeId = AdConstants.ad_chaping;

        //创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350f, 500f)
                .setImageAcceptedSize(350,500)
                .build();
        //加载插屏广告
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //请求失败的回调
            @Override
            public void onError(int i, String s) {
                // Failures are only logged. Unlike the reward video, nothing is reported to
                // script.
                Log.e("插屏广告请求错误",s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if(list==null || list.size()==0){
                    return;
                }

                // m_ad is shared static state. The render callback shows the ad passed to
                // bindAdListener, so each load shows its own ad.
                m_ad = list.get(0);
                bindAdListener(m_ad);
                m_ad.render();
            }
        });
    }

    /**
     * Shared by every interstitial load and overwritten by each new result.
     */
    private  static TTNativeExpressAd m_ad;
    //绑定插屏广告监听
    private static  void bindAdListener(TTNativeExpressAd ad){
        //绑定广告监听器
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            //广告被点击的回调
            @Override
            public void onAdClicked(View view, int i) {

            }

            @Override
            public void onAdShow(View view, int i) {
                Log.e("插屏广告显示","onAdShow");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            //广告渲染成功的回调
            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                //渲染成功后就显示
                Log.e("插屏广告渲染成功","successful");
                // Shows the interstitial over the activity as soon as it has rendered, with no
                // separate show call.
                ad.showInteractionExpressAd(activity);
            }

            @Override
            public void onAdDismiss() {

            }
        });

        // As with banners, only download-type ads get the download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;

                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    private static boolean mHasShowDownloadActive = false;
    //---------------------------------------
    //获取测试设备信息
    public static String[] getTestDeviceInfo(Context context){
        String[] ret = new String[2];
        return ret;
    }

    public static void juLiang_send_Event(int eventType,String eventId,String eventName,Boolean pram){
        // Chooses the AppLog report by the JuConstans code.
        Log.d("巨量事件上传", "EventType ===" + eventType);
        switch (eventType) {
            case JuConstans.Register:
                Log.d("巨量注册", "pram:" + eventName);
                // Register always passes true, whatever the value of pram.
                GameReportHelper.onEventRegister(eventName, true);
                break;
            case JuConstans.Login:

                GameReportHelper.onEventLogin(eventName, pram);
                break;
            case JuConstans.GuideEnd:
                // 结束新手关卡
                GameReportHelper.onEventQuest("", "", "", 0, pram, "");
                break;
            case JuConstans.Play:
                // The purchase report uses fixed values. eventId, eventName and pram are all
                // ignored for this code.
                GameReportHelper.onEventPurchase("gift", "flower", "008", 1, "wechat", "¥", true, 1);
                break;
            default:
                // Custom and any unknown code post eventId to AppLog with {"step": eventName}, but
                // only when eventName is non-empty.
                if(eventName.length()>0){
                    JSONObject paramsObj = new JSONObject();
                    try {
                        paramsObj.put("step", eventName);
                    } catch (JSONException e) {
                        // JSONObject.put declares this checked exception. Here it is only printed,
                        // and the event is still posted with whatever the object holds.
                        e.printStackTrace();
                    }
                    AppLog.onEventV3(eventId, paramsObj);
                    Log.d("巨量自定义事件上报", "paramsObj：" + paramsObj);
                }
                break;
             }

    }

    public static void onGameCall(String result) {
        // result is only printed. The posted "login" message only prints a line in the handler.
        System.out.println("登录0"+result);
        Log.d("login","++++call");
        Message msg = new Message();
        msg.what = 0;
        msg.obj = "login";
        handler.sendMessage(msg);
    }

    public static void gameLogin(){
        Log.d("login","++++log");
        System.out.println("App===:"+AppActivity.getContext());
    }

    public static void setUserInfo(String name,String userID ){
        // The fields are set before setGameInfo, because it reads them to build the script call.
        userName = name;
        user_id = userID;
        // Calls evalString directly on the caller's thread, unlike setUseruuid and the video
        // callbacks, which go through runOnGLThread. The "info" message posted next does nothing
        // in the handler.
        setGameInfo();
        Message msg = new Message();
        msg.what = 0;
        msg.obj = "info";
        handler.sendMessage(msg);
        Log.d("login","++++set");
    }

    public static void setGameInfo(){
        System.out.println("登陆成功"+"\n\r" +
                "UserID:  " + user_id + "\n\r" +
                "UserName:  " + userName + "\n\r" + "Token:  " + "666");
        Log.d("login","++++succ");
        // Each value is quoted and escaped as a string literal, with a trailing comma. For example,
        // id 42 and name Bob give andLogicSuccess("42","Bob",'666').
        String userID = JSONObject.quote(user_id)+",";
        String nickName = JSONObject.quote(userName)+",";
        Cocos2dxJavascriptJavaBridge.evalString("cc.log(\"登录成功\")");
        Cocos2dxJavascriptJavaBridge.evalString("andLogicSuccess("+userID+nickName+"'666')");
    }

    public static void onGameFailed(){
        Log.d("login","++++fail");
        Cocos2dxJavascriptJavaBridge.evalString("cc.log(\"登录失败\")");
        // Sends the script failure callback with a fixed message. Nothing is taken from the
        // caller.
        Cocos2dxJavascriptJavaBridge.evalString("andLogicFailed("+"'登录失败嘞~'" + ")");
    }

    public static void upUser(){

    }

}
