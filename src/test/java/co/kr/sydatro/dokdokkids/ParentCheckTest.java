/*
 * Covers the alarm that rings when the timer ends, through the parent check to the completion
 * screen. Setup stores a finished first run, the sleeping character, a one-minute alarm time and
 * the flags for alarm and timer, launches the app, clears the clip log and fires the scheduled
 * alarm through Host. The tests then advance looper time with pass, tap through the alarm screen
 * to the multiplication check, and read the clips loaded, visibility, colours, drawables,
 * preferences, notifications, toasts and logs. Leaving by the home key, either from the alarm
 * screen or from the unsolved check, must schedule the alarm again.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import co.kr.sydatro.dokdokkids.activity.AlarmActivity;
import co.kr.sydatro.dokdokkids.activity.PasswordActivity;
import co.kr.sydatro.dokdokkids.activity.SuccessActivity;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The alarm ringing at the end of the timer, the parent check and the completion screen. */
@RunWith(RobolectricTestRunner.class)
public class ParentCheckTest {

    private Host host;

    @Before
    public void runTimerToItsAlarm() {
        host = new Host();
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_SELECT_ALING_KEY, "SLEEP");
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_TIME_KEY, 60000L);
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALARM_YN_KEY, true);
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, true);
        host.launchApp();
        // Clips loaded during launch are dropped, so the tests compare only what the alarm screen
        // loads.
        host.played.clear();
        // fireAlarm returns false when nothing is scheduled, so this also asserts that launching
        // with these preferences schedules an alarm.
        assertTrue(host.fireAlarm());
    }

    private boolean notified() {
        return !host.notifications().isEmpty();
    }

    @Test
    public void alarmPlaysTheCharactersClipsAndUnlocksCloseAfterFifteenSeconds() {
        assertTrue(host.top() instanceof AlarmActivity);
        // Each of Host's clips lasts one second, so 3.5 seconds of looper time covers the opening
        // clip and three more.
        host.pass(Duration.ofMillis(3500));
        assertEquals(host.clips("alarm_sleep_1_4", "alarm_sleep_2", "alarm_sleep_4", "alarm_sleep_2"), host.played);

        // Tapping finish before the lock lifts keeps the alarm screen and shows the
        // remaining-seconds text.
        host.tap(R.id.alarm_finish_textview);
        assertTrue(host.top() instanceof AlarmActivity);
        assertTrue(host.text(R.id.alarm_remain_time_textview).endsWith("초 후 상단 해제하기 가능"));
        // 3.5 plus 12 seconds is past the fifteen-second lock, so the countdown text hides, the
        // close image shows and the finish label turns dark grey.
        host.pass(Duration.ofSeconds(12));
        assertEquals(View.GONE, host.top().findViewById(R.id.alarm_remain_time_textview).getVisibility());
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.close_10min_imageview).getVisibility());
        assertEquals(Color.parseColor("#555555"), ((TextView) host.top().findViewById(R.id.alarm_finish_textview)).getCurrentTextColor());

        // After 30 more seconds, the last clip loaded is the fifth sleep clip and the first sleep
        // message is hidden.
        host.pass(Duration.ofSeconds(30));
        assertEquals(host.clips("alarm_sleep_5"), host.played.subList(host.played.size() - 1, host.played.size()));
        assertEquals(View.GONE, host.top().findViewById(R.id.sleep_message_textview1).getVisibility());

        host.tap(R.id.alarm_finish_textview);
        assertTrue(host.top() instanceof PasswordActivity);
        assertEquals("알람 해제", ((TextView) host.top().findViewById(R.id.textview_title)).getText().toString());
    }

    @Test
    public void leavingTheAlarmAnotherWayRingsItAgainFifteenSecondsLater() {
        // Taken before home, so the expected trigger 15000 ms later has 2000 ms of slack for the
        // time settle takes.
        long left = System.currentTimeMillis();
        host.home();
        AlarmManager alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(left + 15000, shadowOf(alarmManager).getNextScheduledAlarm().getTriggerAtMs(), 2000);
        assertTrue(GLSharedPreferencesUtil.getBooleanSharedPreference(host.app, GLEnvironments.PREF_ANT_HOLE_ON_KEY, false));
        assertEquals("폰을 쓰려면 알람을 해제해주세요.", Host.toast());
        assertTrue(notified());
    }

    private void openParentCheck() {
        // 16 seconds passes the fifteen-second lock, so the finish tap opens the parent check.
        host.pass(Duration.ofSeconds(16));
        host.tap(R.id.alarm_finish_textview);
    }

    @Test
    public void keypadTakesTwoDigitsAndAWrongAnswerGetsANewProblem() {
        openParentCheck();
        assertEquals(R.drawable.button_cta_confirm_unable, host.drawn(R.id.alarm_time_next_imageview));
        // Typing 1, 2, 3 keeps only the first two digits, 12, and enables confirm; two back taps
        // empty the answer and disable confirm again.
        host.typeAnswer(123);
        assertEquals("12", host.text(R.id.answer_textview));
        assertEquals(R.drawable.button_cta_confirm_able, host.drawn(R.id.alarm_time_next_imageview));
        host.tap(R.id.password_back_imageview);
        assertEquals("1", host.text(R.id.answer_textview));
        host.tap(R.id.password_back_imageview);
        assertEquals(R.drawable.button_cta_confirm_unable, host.drawn(R.id.alarm_time_next_imageview));

        int first = Integer.parseInt(host.text(R.id.radom_number1_textview));
        int second = Integer.parseInt(host.text(R.id.radom_number2_textview));
        // Both factors lie from 5 to 9, so the product is from 25 to 81 and the wrong answer,
        // product plus one, is at most 82 and still has two digits, short enough to be typed in
        // full.
        assertTrue(first >= 5 && first <= 9 && second >= 5 && second <= 9);
        host.typeAnswer(first * second + 1).tap(R.id.alarm_time_next_imageview);
        // A wrong answer keeps the check screen with a retry header and an empty answer, sets no
        // close flag and opens no dialog.
        assertTrue(host.top() instanceof PasswordActivity);
        assertEquals("다시 풀어주세요!", host.text(R.id.password_header_textview));
        assertEquals("", host.text(R.id.answer_textview));
        assertFalse(GLEnvironments.isClickCloseYn);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingTheParentCheckUnsolvedRingsTheAlarmAgain() {
        openParentCheck();
        host.home();
        // The check screen is either finishing or no longer in front, depending on how it handles
        // being stopped.
        assertTrue(host.top().isFinishing() || !(host.top() instanceof PasswordActivity));
        AlarmManager alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        assertNotEquals(null, shadowOf(alarmManager).getNextScheduledAlarm());
        assertTrue(GLSharedPreferencesUtil.getBooleanSharedPreference(host.app, GLEnvironments.PREF_ANT_HOLE_ON_KEY, false));
    }

    @Test
    public void releasingShowsTheComplimentAndClearsTheAlarmState() {
        openParentCheck();
        host.solveParentCheck();
        // A right answer sets the close flag and opens a dialog whose yes button leads to the
        // completion screen with the compliment pictures.
        assertTrue(GLEnvironments.isClickCloseYn);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_imageview).performClick();
        host.settle();
        assertTrue(host.top() instanceof SuccessActivity);
        assertEquals(R.drawable.background_deco_compliment, host.drawn(R.id.success_background_imageview));
        assertEquals(R.drawable.illust_pinned_compliment, host.drawn(R.id.success_memo_imageview));
        // Reads default to true here, so each false proves the value was stored as false when the
        // alarm was released.
        assertFalse(GLSharedPreferencesUtil.getBooleanSharedPreference(host.app, GLEnvironments.PREF_ALARM_YN_KEY, true));
        assertFalse(GLSharedPreferencesUtil.getBooleanSharedPreference(host.app, GLEnvironments.PREF_ANT_HOLE_ON_KEY, true));
        assertFalse(notified());

        // The banner tap starts an intent outside the app, and the first analytics log entry is
        // the share event.
        host.tap(R.id.ad_banner_imageview);
        assertEquals("https://maker.example/", host.outside.get(host.outside.size() - 1).getDataString());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("share_image"));
    }

    @Test
    public void answeringNoShowsTheSuggestion() {
        openParentCheck();
        host.solveParentCheck();
        // Answering no on the same dialog shows the completion screen with the suggestion pictures
        // instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_imageview).performClick();
        host.settle();
        assertEquals(R.drawable.background_deco_suggestion, host.drawn(R.id.success_background_imageview));
        assertEquals(R.drawable.illust_pinned_suggestion, host.drawn(R.id.success_memo_imageview));
    }
}
