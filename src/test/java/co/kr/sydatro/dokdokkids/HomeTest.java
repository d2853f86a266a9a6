/*
 * Robolectric tests of launch routing, the first-run tutorial and the home screen, each on a Host
 * with a few apps installed. Routing is chosen by preference flags stored before launchApp. The
 * home tests first turn the tutorial flag off and store usage records, then read the home screen's
 * texts, colours and drawables. The banner test runs the stub BannerServer on port 18089 and stops
 * it in finally.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import co.kr.sydatro.dokdokkids.activity.AlarmActivity;
import co.kr.sydatro.dokdokkids.activity.CreateAlarmActivity;
import co.kr.sydatro.dokdokkids.activity.GraphActyivity;
import co.kr.sydatro.dokdokkids.activity.MainActivity;
import co.kr.sydatro.dokdokkids.activity.MenuActivity;
import co.kr.sydatro.dokdokkids.activity.PreviewAlingActivity;
import co.kr.sydatro.dokdokkids.activity.TimerActivity;
import co.kr.sydatro.dokdokkids.activity.TutorialActivity;
import co.kr.sydatro.dokdokkids.item.InstalledAppInfo;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.banner.BannerServer;

/** Start and routing, the first-run tutorial and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host().installSomeApps();
    }

    private void put(String key, boolean value) {
        GLSharedPreferencesUtil.putSharedPreference(host.app, key, value);
    }

    @Test
    public void launcherLoadsTheAppListAndOpensHomeWithTheTutorialOnce() {
        // A first launch, with no tutorial flag stored, opens the tutorial and builds the shortcut
        // app list.
        host.launchApp();
        assertTrue(host.top() instanceof TutorialActivity);
        List<String> names = new ArrayList<>();
        for (InstalledAppInfo app : GLEnvironments.shortCutAppListList) {
            names.add(app.getAppName() + (app.getIsChecked() ? "+" : ""));
        }
        // Two apps come first and already checked, marked + here, and the rest follow. Only the
        // checked apps' package names are saved as the shortcut preference.
        assertEquals(Arrays.asList("YouTube+", "YouTube Kids+", "그림판", "퍼즐", "피아노"), names);
        assertEquals(Arrays.asList("com.google.android.youtube", "com.google.android.apps.youtube.kids"),
                GLSharedPreferencesUtil.getListSharedPreference(host.app, GLEnvironments.PREF_SHORT_CUT_APP_KEY));

        // Finishing the tutorial lands on home, and a second launch goes straight to home, so the
        // tutorial shows only once.
        host.top().finish();
        host.settle();
        assertTrue(host.top() instanceof MainActivity);
        host.launchApp();
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void alarmOrPauseFlagRoutesToTheTimerAndAntHoleFlagToTheAlarm() {
        // With an alarm time stored, the alarm flag on and the timer paused, the launch goes to
        // the timer.
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_TIME_KEY, 60000L);
        put(GLEnvironments.PREF_ALARM_YN_KEY, true);
        put(GLEnvironments.PREF_PAUSE_TIMER_KEY, true);
        assertTrue(host.launchApp() instanceof TimerActivity);

        // A fresh Host, with the pause and alarm-on flags off and the ant-hole flag on, launches
        // into AlarmActivity.
        Host again = new Host();
        put(GLEnvironments.PREF_PAUSE_TIMER_KEY, false);
        put(GLEnvironments.PREF_ALARM_ON_KEY, false);
        put(GLEnvironments.PREF_ANT_HOLE_ON_KEY, true);
        assertTrue(again.launchApp() instanceof AlarmActivity);
    }

    @Test
    public void tutorialShowsFourPagesWithTheirDotAndFinishesOnTheLast() {
        host.launchApp();
        host.tap(R.id.intro_start_imageview);
        assertEquals(View.GONE, host.top().findViewById(R.id.intro_layout).getVisibility());
        ViewPager pager = host.top().findViewById(R.id.tutorial_viewpager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(4, pager.getAdapter().getCount());

        // Page index 2 is the third page, so its dot, indicator 3, turns black.
        pager.setCurrentItem(2, false);
        host.settle();
        assertEquals(R.drawable.indicator_black, host.drawn(R.id.indicator_imageview3));

        pager.setCurrentItem(3, false);
        host.settle();
        View finish = null;
        // The pager keeps neighbouring pages as children too, so the loop picks the child whose
        // finish button is showing.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i).findViewById(R.id.finish_bottom_imageview);
            if (page.getVisibility() == View.VISIBLE) {
                finish = page;
            }
        }
        finish.performClick();
        host.settle();
        assertTrue(host.top() instanceof MainActivity);
    }

    private void openHome(String... usage) {
        put(GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_SAVE_TIME, Arrays.asList(usage));
        host.launchApp();
    }

    @Test
    public void homeShowsTodaysUseAndTheRiseFromYesterdayInOrange() {
        // 30 minutes yesterday and 90 today: the rise of 60 minutes is shown in hours, in the
        // orange #ff7c0d.
        openHome(Host.usage(1, 30), Host.usage(0, 90));
        assertEquals("1시간30분", host.text(R.id.main_today_used_time));
        assertEquals("어제보다 +1시간", host.text(R.id.time_changed_textview));
        TextView change = host.top().findViewById(R.id.time_changed_textview);
        assertEquals(Color.parseColor("#ff7c0d"), change.getCurrentTextColor());
        assertTrue(change.isShown());
        assertEquals(R.drawable.paper_1, host.drawn(R.id.memo_imageview));
        assertTrue(host.top().findViewById(R.id.alram_info_layout).isShown());
    }

    @Test
    public void homeShowsAFallFromYesterdayInGreenAndCountsAllOfTodayWithoutYesterday() {
        openHome(Host.usage(1, 90), Host.usage(0, 30));
        // A fall of 60 minutes is shown in minutes, not hours, in the green #84d22c.
        assertEquals("어제보다 -60분", host.text(R.id.time_changed_textview));
        assertEquals(Color.parseColor("#84d22c"),
                ((TextView) host.top().findViewById(R.id.time_changed_textview)).getCurrentTextColor());

        host = new Host();
        // With only a record from three days back, yesterday counts as zero, so all 45 minutes of
        // today is the rise.
        openHome(Host.usage(3, 90), Host.usage(0, 45));
        assertEquals("어제보다 +45분", host.text(R.id.time_changed_textview));
    }

    @Test
    public void homeFetchesABannerFromTheBannerServer() throws Exception {
        BannerServer server = new BannerServer(18089, Paths.get("stubs", "banner"));
        try {
            openHome();
            host.waitFor(() -> !GLEnvironments.배너이미지유알엘.isEmpty());
            // The stub offers two banners and either may be picked, so the index is read back from
            // the image URL and the link must carry the same index.
            int index = GLEnvironments.배너이미지유알엘.endsWith("banner1.png") ? 1 : 2;
            assertEquals("http://localhost:18089/banner/banner" + index + ".png", GLEnvironments.배너이미지유알엘);
            assertEquals("https://banner.example/event/" + index, GLEnvironments.배너링크유알엘);
        } finally {
            server.stop();
        }
    }

    @Test
    public void homeEntriesOpenMenuGraphAlarmSetupAndTheMeetDialog() {
        openHome();
        host.tap(R.id.start_alarm_imageview2);
        assertTrue(host.top() instanceof CreateAlarmActivity);
        host.top().onBackPressed();
        host.settle();

        host.tap(R.id.meet_aling_imageview);
        // Choosing first meet in the dialog opens the preview and must also dismiss the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.first_meet_imageview).performClick();
        host.settle();
        assertTrue(host.top() instanceof PreviewAlingActivity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        host.top().finish();
        host.settle();

        host.tap(R.id.graph_imageview2);
        assertTrue(host.top() instanceof GraphActyivity);
        host.tap(R.id.button_right);
        host.tap(R.id.menu_imageview);
        assertTrue(host.top() instanceof MenuActivity);
    }
}
