/*
 * Tests the countdown timer screen, which opens when the app launches with an alarm time, the
 * alarm flag and the timer-entry flag stored. This comes on top of setUp clearing the tutorial
 * flag and selecting the SLEEP character. The tests cover the countdown text, the alarm scheduled
 * for AlarmReciver and the notification text. They also cover the clip steps that change every 20
 * s, the shortcut slots and the intents they send outside, and pause and resume through the parent
 * check. Closing is covered both for a paused timer and through the parent check, where the used
 * time is saved.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import co.kr.sydatro.dokdokkids.activity.MainActivity;
import co.kr.sydatro.dokdokkids.activity.PasswordActivity;
import co.kr.sydatro.dokdokkids.activity.SettingShortCutActivity;
import co.kr.sydatro.dokdokkids.activity.SuccessActivity;
import co.kr.sydatro.dokdokkids.activity.TimerActivity;
import co.kr.sydatro.dokdokkids.utils.AlarmReciver;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/** The timer, opened from the home screen once an alarm time and character are set. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    private Host host;

    @Before
    public void setUp() {
        // The shortcut test's expectations for slots 2 and 3 rest on the apps installSomeApps puts
        // in place.
        host = new Host().installSomeApps();
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
        // This selection is why the clips asserted below are the timer_sleep_aling steps.
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_SELECT_ALING_KEY, "SLEEP");
    }

    /**
     * Stores the duration in milliseconds as the alarm time, together with both flags, before
     * launching. Preferences set earlier in a test, such as the pause flag, still apply.
     */
    private TimerActivity openTimer(long milliseconds) {
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_TIME_KEY, milliseconds);
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_YN_KEY, true);
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, true);
        host.launchApp();
        return host.top(TimerActivity.class);
    }

    /**
     * Shadow of the alarm manager; its getNextScheduledAlarm gives null when no alarm is set.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void timerCountsDownWithEndTimeAlarmNotificationAndClipSteps() {
        // The time is taken before launch, so the trigger must land at opened + 60000 within a
        // 2000 ms tolerance.
        long opened = System.currentTimeMillis();
        openTimer(60000);
        host.pass(Duration.ofSeconds(1));
        // One second into a 60 s timer the text may read 00:59 or 00:58, depending on how the
        // launch time falls.
        assertTrue(host.text(R.id.countdown_textview).matches("00:5[89]"));
        assertTrue(host.text(R.id.time_textview).matches("\\d{1,2}:\\d\\d (AM|PM)"));

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(opened + 60000, alarm.getTriggerAtMs(), 2000);
        // The alarm's PendingIntent must target AlarmReciver.
        assertEquals(AlarmReciver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(host.notificationText().endsWith(" 에 알링이가 올게요"));

        // The first step plays at once, the second after 20 s and the third after 40 s.
        assertEquals(host.clips("timer_sleep_aling_step1"), host.played);
        host.pass(Duration.ofSeconds(20));
        assertEquals(host.clips("timer_sleep_aling_step1", "timer_sleep_aling_step2"), host.played);
        host.pass(Duration.ofSeconds(20));
        assertEquals(host.clips("timer_sleep_aling_step1", "timer_sleep_aling_step2", "timer_sleep_aling_step3"), host.played);
    }

    @Test
    public void shortcutSlotsShowTheSavedIconsAndLaunchTheirApps() {
        openTimer(60000);
        // Slot 2 has an icon, slot 3 shows its image on the white square background, and slot 4 is
        // empty: its image is gone and the plain square background is shown.
        assertNotNull(((ImageView) host.top().findViewById(R.id.shortcut_app_no2_imageview)).getDrawable());
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.shortcut_app_no3_imageview).getVisibility());
        assertEquals(R.drawable.box_app_white_square, host.drawn(R.id.shortcut_app_no3_bg_imageview));
        assertEquals(View.GONE, host.top().findViewById(R.id.shortcut_app_no4_imageview).getVisibility());
        assertEquals(R.drawable.box_app_square, host.drawn(R.id.shortcut_app_no4_bg_imageview));

        host.tap(R.id.shortcut_app_no2_imageview);
        assertEquals("com.google.android.youtube", last().getComponent().getPackageName());
        // With this activity removed, tapping slot 3 yields an intent for the same package that
        // slot 2 launched.
        shadowOf(host.app.getPackageManager()).removeActivity(
                new ComponentName("com.google.android.apps.youtube.kids", "com.google.android.apps.youtube.kids.Main"));
        host.tap(R.id.shortcut_app_no3_imageview);
        assertEquals("com.google.android.youtube", last().getComponent().getPackageName());
        // While its package is not installed, slot 1 sends a market details link; after
        // host.install, the same tap launches the package itself.
        host.tap(R.id.shortcut_app_no1_imageview);
        assertEquals("market://details?id=kr.co.sydatro.www", last().getDataString());

        host.install("kr.co.sydatro.www", "똑똑키즈 앱");
        host.tap(R.id.shortcut_app_no1_imageview);
        assertEquals("kr.co.sydatro.www", last().getComponent().getPackageName());

        // The add button opens the shortcut settings and shows a toast pointing to the menu path.
        host.tap(R.id.timer_shortcut_add_imageview);
        assertTrue(host.top() instanceof SettingShortCutActivity);
        assertEquals("[메뉴 > 앱 바로가기 설정]에서도 변경 가능해요!", Host.toast());
    }

    /**
     * The most recent intent sent outside the app; it throws if none was sent.
     */
    private Intent last() {
        return host.outside.get(host.outside.size() - 1);
    }

    @Test
    public void pauseAndResumeGoThroughTheParentCheckAndAPausedTimerCloses() {
        // Pausing 5 s into a 120 s timer goes through the parent check. Afterwards the button
        // shows play and the end time reads --:--. The stored alarm time becomes the remaining
        // time of about 115000 ms, and no alarm stays scheduled.
        openTimer(120000);
        host.pass(Duration.ofSeconds(5));
        host.tap(R.id.timer_bottom_button);
        assertTrue(host.top() instanceof PasswordActivity);
        host.solveParentCheck();

        assertTrue(host.top() instanceof TimerActivity);
        assertEquals(R.drawable.button_play, host.drawn(R.id.timer_bottom_button));
        assertEquals("--:--", host.text(R.id.time_textview));
        long remaining = GLSharedPreferencesUtil.getLongSharedPreference(host.app, GLEnvironments.PREF_ALARM_TIME_KEY);
        assertEquals(115000, remaining, 1000);
        assertEquals("타이머를 재시작해 알링이에게 알람 시간을 알려주세요. ", host.notificationText());
        assertEquals(null, alarms().getNextScheduledAlarm());

        // Resuming brings back the pause image and schedules the alarm at now plus the stored
        // remaining time.
        host.tap(R.id.timer_bottom_button);
        assertEquals(R.drawable.button_pause, host.drawn(R.id.timer_bottom_button));
        assertEquals(System.currentTimeMillis() + remaining, alarms().getNextScheduledAlarm().getTriggerAtMs(), 2000);
        host.pass(Duration.ofSeconds(3));
        assertTrue(((CircularProgressBar) host.top().findViewById(R.id.timer_progressbar)).getProgress() > 0);

        // tap returns the host, so the parent check is solved in the same chain. Once paused, the
        // close button leads straight home, clears the notifications and stores false for the
        // alarm flag; the default of true proves false was written.
        host.tap(R.id.timer_bottom_button).solveParentCheck();
        host.tap(R.id.timer_close_textview);
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(host.notifications().isEmpty());
        assertEquals(false, GLSharedPreferencesUtil.getBooleanSharedPreference(host.app, GLEnvironments.PREF_ALARM_YN_KEY, true));
    }

    @Test
    public void closingThroughTheParentCheckSavesTheUsedTimeForToday() {
        // Closing a running timer after 30 s needs the parent check and a yes in the dialog, then
        // leads through the success screen back home.
        openTimer(60000);
        host.pass(Duration.ofSeconds(30));
        host.tap(R.id.timer_close_textview);
        host.solveParentCheck();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_imageview).performClick();
        host.settle();
        assertTrue(host.top() instanceof SuccessActivity);
        host.tap(R.id.button_right);

        assertTrue(host.top() instanceof MainActivity);
        assertEquals("알람이 해제되었습니다.", Host.toast());
        // The saved list holds exactly the one entry Host.usage(0, 1) builds, and the home screen
        // shows it as one minute.
        assertEquals(Arrays.asList(Host.usage(0, 1)),
                GLSharedPreferencesUtil.getListSharedPreference(host.app, GLEnvironments.PREF_ALARM_SAVE_TIME));
        assertEquals("1분", host.text(R.id.main_today_used_time));
        // An unchanged tick count over 2 s shows that the countdown stopped on close.
        long ticks = ticks();
        host.pass(Duration.ofSeconds(2));
        assertEquals(ticks, ticks());
    }

    /** How often the timer's countdown has ticked. */
    private static long ticks() {
        // Counts the log lines under the dokdokkids tag that start with remain time. Only
        // differences between two counts are compared.
        return ShadowLog.getLogsForTag("dokdokkids").stream().filter(item -> item.msg.startsWith("remain time")).count();
    }

    @Test
    public void pausedTimerShowsTheStoredTimeAsMinutesAndSeconds() {
        // With the pause flag set, 125000 ms shows as 02:05, which is 2 minutes and 5 seconds,
        // while 2000 ms shows as 00:01.
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_PAUSE_TIMER_KEY, true);
        openTimer(125000);
        assertEquals("02:05", host.text(R.id.countdown_textview));

        // A new Host gives a second launch, so the pause flag is stored again for it.
        host = new Host();
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_PAUSE_TIMER_KEY, true);
        openTimer(2000);
        assertEquals("00:01", host.text(R.id.countdown_textview));
    }

    @Test
    public void shortcutPopupOpensTheShortcutSettings() {
        TimerActivity timer = openTimer(60000);
        // Calling showToast with empty texts opens a popup. Clicking its content opens the
        // shortcut settings, and 3 s later the popup is no longer showing.
        timer.showToast(timer, "", "");
        PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().performClick();
        host.settle();
        assertTrue(host.top() instanceof SettingShortCutActivity);
        host.pass(Duration.ofSeconds(3));
        assertTrue(!popup.isShowing());
    }
}
