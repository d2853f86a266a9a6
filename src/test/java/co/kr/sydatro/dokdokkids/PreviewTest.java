/*
 * Drives the character preview reached from the meet dialog on the home screen, one test for each
 * of its two choices. Every test clears the tutorial flag, launches the app and taps the meet
 * image, so the dialog is open before meet picks an option. The tests compare the clips recorded
 * in host.played with named clips and move the clock with host.pass so that timed clip changes
 * happen. The first test follows a first meeting through to its end, replay and close; the second
 * checks the meet-again clips and the volume button.
 */
package co.kr.sydatro.dokdokkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.view.View;

import co.kr.sydatro.dokdokkids.activity.MainActivity;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** Meeting the character from the home screen's meet dialog. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        // The flag is stored before launchApp so that the launch reads it; the tap on the meet
        // image that follows relies on the home screen coming up.
        GLSharedPreferencesUtil.putSharedPreference(host.app, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
        host.launchApp();
        host.tap(R.id.meet_aling_imageview);
    }

    private void meet(int choice) {
        // The latest dialog is the meet dialog opened in setUp, so choice must be the id of a view
        // inside it.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        host.settle();
    }

    /**
     * Returns the tail of the recorded clips as a view of host.played, so count must not exceed
     * its size. For example, with 7 clips played, lastPlayed(2) spans entries 5 and 6.
     */
    private List<DataSource> lastPlayed(int count) {
        return host.played.subList(host.played.size() - count, host.played.size());
    }

    @Test
    public void firstMeetingPlaysItsClipsAndReactsToShakesAndTapsOnlyOnceStarted() {
        meet(R.id.first_meet_imageview);
        assertEquals("첫 만남", host.text(R.id.preview_title_textview));
        // Neither this shake nor the tap after it adds a clip, since played still holds only
        // first_1_4.
        host.shake();
        host.tap(R.id.preview_videoview);
        assertEquals(host.clips("first_1_4"), host.played);

        // Once 1.1 s has passed the shake is answered, and 2.1 s later first_5, first_9, first_11
        // and first_5 again have followed the opening clip.
        host.pass(Duration.ofMillis(1100));
        host.shake();
        host.pass(Duration.ofMillis(2100));
        assertEquals(host.clips("first_1_4", "first_5", "first_9", "first_11", "first_5"), host.played);
        // A tap now plays first_12, and 1.1 s later it falls back to first_5.
        host.tap(R.id.preview_videoview);
        host.pass(Duration.ofMillis(1100));
        assertEquals(host.clips("first_12", "first_5"), lastPlayed(2));

        // After a further 3.1 s, first_7 and first_6 close the sequence, and the replay button and
        // trim view appear.
        host.pass(Duration.ofMillis(3100));
        assertEquals(host.clips("first_5", "first_7", "first_6"), lastPlayed(3));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.replay_imageview).getVisibility());
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.preview_trim_view).getVisibility());
        // A shake after the end plays first_6 once more.
        host.shake();
        assertEquals(host.clips("first_6"), lastPlayed(1));

        // Replay restarts at first_1_4 and hides its own button.
        host.tap(R.id.replay_imageview);
        assertEquals(host.clips("first_1_4"), lastPlayed(1));
        assertEquals(View.GONE, host.top().findViewById(R.id.replay_imageview).getVisibility());
        host.tap(R.id.preview_closed_imageview);
        assertTrue(host.top() instanceof MainActivity);
        // Closing must leave no sensor listener registered, which is read from the shadow of the
        // sensor manager.
        assertTrue(shadowOf((SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE)).getListeners().isEmpty());
    }

    @Test
    public void meetingAgainPicksACharacterAndTheVolumeToggles() {
        // The meet-again choice starts with first_14 alone, and a tap 1.1 s later plays first_25.
        meet(R.id.already_meet_imageview);
        assertEquals(host.clips("first_14"), host.played);
        host.pass(Duration.ofMillis(1100));
        host.tap(R.id.preview_videoview);
        assertEquals(host.clips("first_25"), lastPlayed(1));

        AudioManager audio = (AudioManager) host.app.getSystemService(Context.AUDIO_SERVICE);
        // The toggle expects the music stream at 10 before the first tap. It drops the stream to 0
        // with the sound-off image and raises it back to 10 with the sound-on image.
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        host.tap(R.id.preview_volume_imageview);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.button_sound_off, host.drawn(R.id.preview_volume_imageview));
        host.tap(R.id.preview_volume_imageview);
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.drawable.button_sound_on, host.drawn(R.id.preview_volume_imageview));
    }
}
