package com.obronex.lifemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Log tag of the JS bridge stub, so logs(JS) lists, in order, every script sent to the game.
     */
    private static final String JS = "Cocos2dxJavascriptJavaBridge";

    /**
     * setup runs create, start and resume. The idle that follows runs whatever the launch posted
     * to the main looper, such as the answer to the reward-video preload.
     */
    private static AppActivity launch() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, so ad callbacks and dialog clicks take effect
     * only after this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns only the message text of each line logged under the tag, oldest first.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchLaysBannerContainerOverGlViewAndRequestsPermissions() {
        AppActivity activity = launch();
        ViewGroup frame = (ViewGroup) activity.getGLSurfaceView().getParent();
        assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity.findViewById(R.id.express_container), AppActivity.mBannerContainer);
        assertSame(frame, AppActivity.mBannerContainer.getParent());
        // The launch asks for permissions with request code 321.
        assertEquals(321, shadowOf(activity).getLastRequestedPermission().requestCode);
        // This line shows that the launch preloaded a reward video once the looper was drained.
        assertTrue(logs("Shehuiren").contains("rewardVideoAd loaded"));
    }

    @Test
    public void lifecycleReachesSdkWrapperAndTapDb() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // setup gives onStart and onResume, and restart gives onRestart followed by a second
        // onStart. The startsWith("on") filter drops the init and setGLSurfaceView lines.
        controller.pause().stop().restart().destroy();
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onRestart", "onStart", "onDestroy"),
                logs("SDKWrapper").stream().filter(msg -> msg.startsWith("on")).collect(Collectors.toList()));
        // TapDB hears only resume and stop, each logged with the activity's local class name.
        assertEquals(List.of("onResume AppActivity", "onStop AppActivity"),
                logs("TapDB").stream().filter(msg -> msg.startsWith("on")).collect(Collectors.toList()));
    }

    @Test
    public void deviceUuidStaysTheSameAndReachesJsTapDbAndJuliang() {
        launch();
        String id = AppActivity.getDeviceUUID();
        // A second launch must read the stored id instead of making a new one.
        launch();
        assertEquals(id, AppActivity.getDeviceUUID());
        assertFalse(id.isEmpty());
        // The two trailing spaces are part of the script, so this match is exact.
        assertTrue(logs(JS).contains("NativeJS.uidCall && NativeJS.uidCall('" + id + "')  "));
        assertTrue(logs("TapDB").contains("setUser " + id));
        // Launch reports a successful Juliang register event with method Juliang.
        assertTrue(logs("AppLog").contains("onEventV3 register {\"method\":\"Juliang\",\"is_success\":true}"));
    }

    @Test
    public void sendEventGoesToTapDbUnlessStepIsEmptyAndToJuliangAsLoginOrCustom() {
        launch();
        // The step is the two values joined: "level" and "3" become level3, sent to TapDB and, for
        // this login event, to Juliang as log_in.
        AppActivity.send_event("nlogin_Event_7", "level", "3");
        // An empty third value sends nothing to TapDB, so only one onEvent line is expected.
        // Juliang still gets a custom event named shop with step open.
        AppActivity.send_event("shop", "open", "");
        assertEquals(List.of("onEvent nlogin_Event_7 {\"step\":\"level3\"}"),
                logs("TapDB").stream().filter(msg -> msg.startsWith("onEvent")).collect(Collectors.toList()));
        assertEquals(List.of("onEventV3 log_in {\"method\":\"level3\",\"is_success\":true}",
                "onEventV3 shop {\"step\":\"open\"}"), logs("AppLog"));
    }

    @Test
    public void juliangEventTypesTakeTheirRoutesAndAnEmptyNameSendsNoCustomEvent() {
        launch();
        AppActivity.juLiang_send_Event(JuConstans.Register, "id", "phone", false);
        AppActivity.juLiang_send_Event(JuConstans.Login, "id", "wechat", false);
        AppActivity.juLiang_send_Event(JuConstans.GuideEnd, "id", "", true);
        AppActivity.juLiang_send_Event(JuConstans.Play, "id", "", true);
        AppActivity.juLiang_send_Event(JuConstans.Custom, "id", "", true);
        AppActivity.juLiang_send_Event(JuConstans.Custom, "boss", "killed", true);
        // Takes the event name, which is the second word of each "onEventV3 name params" line.
        List<String> events = logs("AppLog").stream().map(msg -> msg.split(" ")[1]).collect(Collectors.toList());
        // GuideEnd maps to quest and Play to purchase. The custom call with an empty name adds no
        // event, so six calls give five.
        assertEquals(List.of("register", "log_in", "quest", "purchase", "boss"), events);
        // The Register call passed false, yet its event carries is_success true; the Login call's
        // false comes through as false.
        assertTrue(logs("AppLog").get(0).contains("\"is_success\":true"));
        assertTrue(logs("AppLog").get(1).contains("\"is_success\":false"));
    }

    @Test
    public void rewardVideoPlaysRewardsClosesAndPreloadsTheNext() {
        launch();
        AppActivity.showVideoAd();
        idle();
        // The stub posts show, complete, reward and close as one task, so a single idle yields
        // these three scripts in this order.
        assertEquals(List.of("NativeJS.video_play_succ()", "NativeJS.rewardedAdCallback()", "NativeJS.video_close()"), logs(JS));
        // Closing the first ad preloaded another, so this show finds one ready and adds three more
        // scripts, six in all.
        AppActivity.showVideoAd();
        idle();
        assertFalse(logs("Shehuiren").contains("请先加载广告"));
        assertEquals(6, logs(JS).size());
    }

    @Test
    public void rewardVideoWithNoAdLoadedLoadsOneAndShowsIt() {
        launch();
        // Both calls come before the looper is drained, so no preloaded ad is ready and the
        // message is logged. After the idle the ad loaded on demand plays, giving two play and two
        // reward scripts.
        AppActivity.showVideoAd();
        AppActivity.showVideoAd();
        assertTrue(logs("Shehuiren").contains("请先加载广告"));
        idle();
        assertEquals(2, logs(JS).stream().filter("NativeJS.video_play_succ()"::equals).count());
        assertEquals(2, logs(JS).stream().filter("NativeJS.rewardedAdCallback()"::equals).count());
    }

    @Test
    public void bannerShowsInContainerAndHides() {
        launch();
        AppActivity.showBannerAd();
        idle();
        // Showing renders one stub view into the container; hiding makes the container GONE and
        // removes that view.
        assertEquals(View.VISIBLE, AppActivity.mBannerContainer.getVisibility());
        assertEquals(1, AppActivity.mBannerContainer.getChildCount());
        AppActivity.hideBannerAd();
        assertEquals(View.GONE, AppActivity.mBannerContainer.getVisibility());
        assertEquals(0, AppActivity.mBannerContainer.getChildCount());
    }

    @Test
    public void interstitialRendersAndShowsOverTheActivity() {
        AppActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        AppActivity.showInsertAd();
        idle();
        // The interstitial is added beside the content view, so the content frame holds two
        // children.
        assertEquals(2, content.getChildCount());
        // This Chinese string is a log tag; the show callback logs exactly one onAdShow line under
        // it.
        assertEquals(List.of("onAdShow"), logs("插屏广告显示"));
    }

    @Test
    public void loginBridgeAnswersJsAndReachesTheHandler() {
        launch();
        AppActivity.onGameCall("ok");
        // onGameCall only queues message 0 with object "login" on the handler; nothing is answered
        // yet.
        assertTrue(AppActivity.handler.hasMessages(0, "login"));
        AppActivity.setUserInfo("O'Brien", "42");
        AppActivity.onGameFailed();
        idle();
        // The script lists the id before the name, both in double quotes, then a fixed '666'. That
        // is why the single quote in O'Brien can sit inside it.
        assertTrue(logs(JS).contains("andLogicSuccess(\"42\",\"O'Brien\",'666')"));
        assertTrue(logs(JS).contains("andLogicFailed('登录失败嘞~')"));
    }

    @Test
    public void exitDialogCancelKeepsRunningAndConfirmFinishes() {
        AppActivity activity = launch();
        AppActivity.exit();
        idle();
        // The negative button dismisses the dialog and leaves the activity running; the positive
        // one finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        AppActivity.exit();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
