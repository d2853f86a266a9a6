/*
 * Checks the ongoing notification that GLUtils posts: its text for each state argument, the
 * alarm-on preference each call leaves behind, the screen a tap on it opens, and that its pause
 * button reaches the app's code. The first-run key is stored as false before launch, and the
 * screen launchApp returns is the context passed to every GLUtils call.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;

import co.kr.sydatro.dokdokkids.activity.AlarmActivity;
import co.kr.sydatro.dokdokkids.activity.TimerActivity;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The ongoing notification that GLUtils shows while the timer or the alarm is on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private Host host;
    private Activity home;

    @Before
    public void setUp() {
        host = new Host();
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
        home = host.launchApp();
    }

    /**
     * Fails unless exactly one notification is up, so a repeated showNotificationAlarm call must
     * replace the earlier notification rather than add a second one.
     */
    private Notification shown() {
        List<Notification> notifications = host.notifications();
        assertEquals(1, notifications.size());
        return notifications.get(0);
    }

    /**
     * Reads the alarm-on flag, taking false when it was never stored.
     */
    private boolean alarmOn() {
        return GLSharedPreferencesUtil.getBooleanSharedPreference(host.app, GLEnvironments.PREF_ALARM_ON_KEY, false);
    }

    @Test
    public void textFollowsTheStateAndATapOpensTheTimerOrTheAlarm() throws PendingIntent.CanceledException {
        // A time string gives the scheduled-time text, turns the flag on and points a tap at the
        // timer screen.
        GLUtils.showNotificationAlarm(home, "오후 3:05");
        assertEquals("오후 3:05 에 알링이가 올게요", host.notificationText());
        assertTrue(alarmOn());
        assertEquals(TimerActivity.class.getName(), shadowOf(shown().contentIntent).getSavedIntent().getComponent().getClassName());

        // After cancleNotification clears the flag, "정지" leaves it off, while the empty string and
        // "알람" turn it on again.
        GLUtils.cancleNotification(home);
        assertFalse(alarmOn());
        GLUtils.showNotificationAlarm(home, "정지");
        assertEquals("타이머를 재시작해 알링이에게 알람 시간을 알려주세요. ", host.notificationText());
        assertFalse(alarmOn());
        GLUtils.showNotificationAlarm(home, "");
        assertEquals("폰을 쓰려면 알람을 해제해주세요", host.notificationText());
        assertTrue(alarmOn());

        GLUtils.showNotificationAlarm(home, "알람");
        assertEquals("잠시 후 알링이가 알람을 울릴게요", host.notificationText());
        // Sending the content intent starts the alarm screen, and settle lets Host launch it on
        // top.
        shown().contentIntent.send();
        host.settle();
        assertTrue(host.top() instanceof AlarmActivity);
    }

    @Test
    public void pauseButtonReachesTheNotificationService() {
        GLUtils.showNotificationAlarm(home, "오후 3:05");
        // The notification's remote view is inflated by notificationView, and its right button is
        // clicked; settle runs whatever the click started, and success is seen only in the log
        // line written under the app's tag.
        host.notificationView().findViewById(R.id.right_button).performClick();
        host.settle();
        boolean heard = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("dokdokkids")) {
            heard |= item.msg.equals("click noti pause button");
        }
        assertTrue(heard);
    }
}
