/*
 * Checks the menu screen and the shortcut app settings by driving the app through Host. Before
 * each test a fresh process gets five launcher apps, the first run is passed, and the menu icon is
 * tapped. The tests then read texts, colours, drawables and stored preferences to check the
 * defaults, the timer started from the menu, the entries that lead out of the menu, and the
 * shortcut list with its limit of four. Every direct click on a view is followed by host.settle(),
 * which runs the looper and any screens the click started, so the next assertion sees the screen
 * now in front.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.kr.sydatro.dokdokkids.activity.CreateAlarmActivity;
import co.kr.sydatro.dokdokkids.activity.MenuActivity;
import co.kr.sydatro.dokdokkids.activity.PreviewAlingActivity;
import co.kr.sydatro.dokdokkids.activity.SettingShortCutActivity;
import co.kr.sydatro.dokdokkids.activity.TimerActivity;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** The menu and the app shortcut settings, opened from the home screen after the first run. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Rebuilt before each test, so the app's static state and Host's activity stack start empty.
     */
    private Host host;

    @Before
    public void openMenu() {
        host = new Host().installSomeApps();
        // The screen the splash hands on to is finished, and settle removes it from Host's stack
        // and resumes whatever lies below; the menu icon is then tapped on the screen that comes
        // to the front.
        host.launchApp().finish();
        host.settle();
        host.tap(R.id.menu_imageview);
        assertTrue(host.top() instanceof MenuActivity);
    }

    /**
     * Reads the current text colour of a text view on the front screen, used to check the shortcut
     * on/off label.
     */
    private int color(int id) {
        return ((TextView) host.top().findViewById(id)).getCurrentTextColor();
    }

    /**
     * With nothing stored beforehand, the menu shows its defaults: the shortcut switch on in
     * green, no meetings yet, the two hot apps that installSomeApps installs first, 20 minutes and
     * the sleeping character, whose key SLEEP is also written to preferences.
     */
    @Test
    public void menuShowsTheStoredStateWithItsDefaults() {
        assertEquals("사용중", host.text(R.id.menu_shortcut_onoff_textview));
        assertEquals(Color.parseColor("#84d22c"), color(R.id.menu_shortcut_onoff_textview));
        assertEquals("알링이를 만나보세요!", host.text(R.id.aling_meet_count_textview));
        assertEquals("YouTube, YouTube Kids", host.text(R.id.menu_app_name_textview));
        assertEquals("20분", host.text(R.id.menu_time_textview));
        assertEquals("잠자는 알링", host.text(R.id.menu_aling_textview));
        assertEquals("SLEEP", GLSharedPreferencesUtil.getSharedPreference(host.app, GLEnvironments.PREF_SELECT_ALING_KEY));
    }

    /**
     * The countdown starts from the 20-minute default, so one second of looper time leaves 19:59
     * or 19:58; the pattern takes both, so the check does not depend on where the first tick
     * falls.
     */
    @Test
    public void startingTheTimerNowRunsTheDefaultTwentyMinutesAndCountsTheMeeting() {
        host.tap(R.id.menu_start_alarm_imageview);
        assertTrue(host.top() instanceof TimerActivity);
        host.pass(Duration.ofSeconds(1));
        assertTrue(host.text(R.id.countdown_textview).matches("19:5[89]"));
        assertEquals(1, GLSharedPreferencesUtil.getIntSharedPreference(host.app, GLEnvironments.PREF_ALARM_COUNT_KEY, 0));

        // solveParentCheck multiplies the two numbers shown, types the product digit by digit and
        // taps confirm; after the timer closes, the menu's counter shows the one meeting counted
        // above.
        host.tap(R.id.timer_bottom_button).solveParentCheck();
        host.tap(R.id.timer_close_textview);
        assertTrue(host.top() instanceof MenuActivity);
        assertEquals("알링이랑 1번 만났어요", host.text(R.id.aling_meet_count_textview));
    }

    @Test
    public void menuEntriesOpenTheirScreensAndShare() {
        // The chooser names no activity of this app, so Host keeps it in outside rather than
        // launching it; the store link travels as EXTRA_TEXT of the wrapped intent.
        host.tap(R.id.share_imageview);
        Intent chooser = host.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=co.kr.sydatro.dokdokkids",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        host.tap(R.id.meet_aling_view);
        // The meet entry opens a dialog, not an activity, so its button is clicked directly and
        // settle then runs the preview screen that click opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.already_meet_imageview).performClick();
        host.settle();
        assertTrue(host.top() instanceof PreviewAlingActivity);
        assertEquals("이미 만남", host.text(R.id.preview_title_textview));
        host.tap(R.id.preview_closed_imageview);

        host.tap(R.id.start_alarm_view);
        assertTrue(host.top() instanceof CreateAlarmActivity);
        // Each sub-screen's left button returns to the menu, which must be in front again for the
        // next tap.
        host.tap(R.id.button_left);
        host.tap(R.id.menu_shortcut_view);
        assertTrue(host.top() instanceof SettingShortCutActivity);
        host.tap(R.id.button_left);
        host.tap(R.id.closed_imageview);
        assertTrue(host.top() instanceof co.kr.sydatro.dokdokkids.activity.MainActivity);
    }

    private RecyclerView list() {
        return host.top().findViewById(R.id.instailled_app_recyclerview);
    }

    private void tapApp(int row) {
        // Clicks the check image of one row; the row must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        list().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.check_app_imageview).performClick();
        host.settle();
    }

    /**
     * Returns the drawable resource a row's check image was created from, checked or unchecked.
     */
    private int radio(int row) {
        ImageView check = list().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.check_app_imageview);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void shortcutSettingsTakeUpToFourAppsAndSaveTheSwitch() {
        host.tap(R.id.menu_shortcut_view);
        // Six rows for five installed apps; row 0 is the one holding the switch clicked below.
        assertEquals(6, list().getAdapter().getItemCount());
        assertEquals(R.drawable.button_radio_checked, radio(1));
        assertEquals(R.drawable.button_radio_unchecked, radio(3));

        tapApp(3);
        tapApp(4);
        assertEquals(R.drawable.button_radio_checked, radio(3));
        // Rows 1 and 2 are the defaults, so after rows 3 and 4 four apps are chosen; row 5 is
        // refused with a toast and stays unchecked.
        tapApp(5);
        assertEquals("4개 이하로 선택해주세요!", Host.toast());
        assertEquals(R.drawable.button_radio_unchecked, radio(5));
        // Unticking row 1 leaves three apps, and the stored list shows rows 3 and 4 are the
        // drawing and puzzle apps.
        tapApp(1);
        assertEquals(Arrays.asList("com.google.android.apps.youtube.kids", "org.example.drawing", "org.example.puzzle"),
                GLSharedPreferencesUtil.getListSharedPreference(host.app, GLEnvironments.PREF_SHORT_CUT_APP_KEY));

        // Switching the shortcut off shows every app row unchecked; the right button saves and
        // returns to the menu, which shows the off label in grey.
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_app_togglebutton).performClick();
        host.settle();
        assertEquals(R.drawable.button_radio_unchecked, radio(2));
        host.tap(R.id.textView_right);
        assertTrue(host.top() instanceof MenuActivity);
        assertEquals("사용안함", host.text(R.id.menu_shortcut_onoff_textview));
        assertEquals(Color.parseColor("#a5a5a5"), color(R.id.menu_shortcut_onoff_textview));
    }
}
