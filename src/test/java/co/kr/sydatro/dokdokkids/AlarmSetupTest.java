/*
 * Robolectric tests that drive the alarm set-up flow through Host. Before each test, the first-run
 * tutorial flag is turned off, the app is launched and the home screen's alarm entry is tapped.
 * The tests check three things: how the two minute pickers build the time and set the button's
 * text and image, what is saved to preferences on the way to the character screen and when
 * finishing, and where a launch from the notification leads.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import co.kr.sydatro.dokdokkids.activity.CreateAlarmActivity;
import co.kr.sydatro.dokdokkids.activity.MainActivity;
import co.kr.sydatro.dokdokkids.activity.PreviewAlingActivity;
import co.kr.sydatro.dokdokkids.activity.SelectChracterActivity;
import co.kr.sydatro.dokdokkids.activity.TimerActivity;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Alarm time set-up and character choice, from the home screen's alarm entry. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetupTest {

    private Host host;

    @Before
    public void openAlarmSetup() {
        host = new Host();
        // With the tutorial flag off, the launch goes to home instead of the tutorial.
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
        host.launchApp();
        host.tap(R.id.start_alarm_imageview2);
    }

    @Test
    public void zeroMinutesAreRefusedAndTensAndOnesMakeTheTimeInMilliseconds() {
        // With both pickers at 0, the next button shows a toast and the screen stays open.
        host.tap(R.id.alarm_time_next_imageview);
        assertEquals("0보다 큰 숫자로 알람을 설정해주세요.", Host.toast());
        assertTrue(host.top() instanceof CreateAlarmActivity);

        host.turn(R.id.minute_0_numberpicker, 5);
        assertEquals("5분 알람 맞추기", host.text(R.id.alarm_button_textview));
        // minute_00 is the tens digit and minute_0 the ones digit: tens 2 with ones 5 reads 25
        // minutes.
        host.turn(R.id.minute_00_numberpicker, 2);
        assertEquals("25분 알람 맞추기", host.text(R.id.alarm_button_textview));
        assertEquals(R.drawable.button_cta_promised_blue, host.drawn(R.id.alarm_time_next_imageview));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.time_message_textview).getVisibility());
        host.turn(R.id.minute_00_numberpicker, 0).turn(R.id.minute_0_numberpicker, 0);
        assertEquals("시간을 설정해주세요", host.text(R.id.alarm_button_textview));
        assertEquals(R.drawable.button_cta_promised_gray, host.drawn(R.id.alarm_time_next_imageview));

        // 5 tens and 9 ones give 59 minutes. That is saved as 59 × 60,000 = 3,540,000 ms under
        // both the alarm time key and the menu save time key.
        host.turn(R.id.minute_00_numberpicker, 5).turn(R.id.minute_0_numberpicker, 9);
        host.tap(R.id.alarm_time_next_imageview);
        assertEquals(3540000L, GLSharedPreferencesUtil.getLongSharedPreference(host.app, GLEnvironments.PREF_ALARM_TIME_KEY));
        assertEquals(3540000L, GLSharedPreferencesUtil.getLongSharedPreference(host.app, GLEnvironments.PREF_MENU_SAVE_TIME_KEY));
        assertTrue(host.top() instanceof SelectChracterActivity);
        assertEquals("59분 후 아이에게\n보여줄 알링 모습은?", host.text(R.id.select_alarm_time_textview));
    }

    @Test
    public void characterChoiceIsStoredAndFinishingArmsTheTimerBackHome() {
        host.turn(R.id.minute_0_numberpicker, 1).tap(R.id.alarm_time_next_imageview);
        // Reaching the character screen already stores SLEEP as the default choice, before any
        // tap.
        assertEquals("SLEEP", GLSharedPreferencesUtil.getSharedPreference(host.app, GLEnvironments.PREF_SELECT_ALING_KEY));
        host.tap(R.id.sick_aling_select_view);
        assertEquals("SICK", GLSharedPreferencesUtil.getSharedPreference(host.app, GLEnvironments.PREF_SELECT_ALING_KEY));
        assertEquals(R.drawable.button_sickaling_checked, host.drawn(R.id.sick_aling_imageview));
        assertEquals(R.drawable.button_sleepingaling_unchecked, host.drawn(R.id.sleep_aling_imageview));

        host.tap(R.id.sleep_aling_preview_view);
        assertTrue(host.top() instanceof PreviewAlingActivity);
        assertEquals("잠자는 알링", host.text(R.id.preview_title_textview));
        host.tap(R.id.preview_closed_imageview);
        host.tap(R.id.sick_aling_preview_view);
        assertEquals("아픈 알링", host.text(R.id.preview_title_textview));
        host.tap(R.id.preview_closed_imageview);

        // Finishing opens the timer and raises the alarm count to 1. The last clip played is the
        // sick character's first step, matching the choice stored above.
        host.tap(R.id.alarm_time_finish_imageview);
        assertTrue(host.top() instanceof TimerActivity);
        assertEquals(1, GLSharedPreferencesUtil.getIntSharedPreference(host.app, GLEnvironments.PREF_ALARM_COUNT_KEY, 0));
        assertEquals(host.clips("timer_sick_aling_step1"), host.played.subList(host.played.size() - 1, host.played.size()));
    }

    @Test
    public void anAlarmSetupOpenedFromTheNotificationHandsOnToTheCharacterChoiceOnce() {
        // A launch marked as coming from the notification must open the character choice exactly
        // once, counted over every activity Host saw opened, and must end on the timer.
        host.start(new Intent(host.app, MainActivity.class).putExtra("isNotiYn", true));
        assertEquals(1, Collections.frequency(host.opened, SelectChracterActivity.class));
        assertTrue(host.top() instanceof TimerActivity);
    }
}
