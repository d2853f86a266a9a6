/*
 * Plays a preview of the aling character as a chain of videos from res/raw, chosen by the
 * "alingType" intent extra. There are four types: a four-clip first-meeting sequence, a four-clip
 * sequence for one of three randomly picked characters, and a single sleep clip or sick clip. Each
 * clip's end listener starts the next clip, so the index fields and the listener last set on the
 * video view drive the whole flow. Shakes and taps on the video cut into a running sequence with
 * their own clips, whose end listeners resume it at the stored index. When the last clip ends, an
 * overlay with a replay button appears, and replay resets the state and starts over.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Context;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityPreviewAlingBinding;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.TextureVideoView;

import com.squareup.seismic.ShakeDetector;

import java.util.Random;

public class PreviewAlingActivity extends CommonActivity implements ShakeDetector.Listener{

    private ActivityPreviewAlingBinding mBinding;

    /**
     * Overwritten from the intent in playMovie and compared against four values throughout; any
     * other value makes playMovie start no clip.
     */
    private String alingType = "";
    /**
     * Sound state for the volume button, which flips it and sets the music stream to 0 or 10.
     */
    private boolean isVolumeYn = true;

    /**
     * Played in order; firstMeetAlingNumber holds the index of the clip playing or waiting to
     * resume.
     */
    String[] firstMeetAlingMovie = {"first_1_4", "first_5", "first_7", "first_6"};
    int firstMeetAlingNumber = 0;
    /**
     * Index into randomAlradyMeetMovie, used like firstMeetAlingNumber; only the counter for the
     * current type advances, so the other stays 0 and the checks that OR both counters act on the
     * active one.
     */
    int alreadyMeetAlingNumber = 0;
    /**
     * Points at one of the three arrays below, picked again on every playMovie call for the 이미만남
     * type.
     */
    String[] randomAlradyMeetMovie;

    String[] alreadtMeetTiranoAlingMovie = {"first_14", "first_15", "first_16", "first_17"};
    String[] alreadtMeetPaintAlingMovie = {"first_14", "first_18", "first_16", "first_20"};
    String[] alreadtMeetCarAlingMovie = {"first_14", "first_21", "first_16", "first_17"};

    /**
     * True from the start of the first shake clip until the stop clip begins; a shake while it is
     * true plays the second shake clip instead of the first.
     */
    boolean isKeepShakingYn = false;
    /**
     * True while the touch clip plays, so taps are ignored until it ends or a shake clears it.
     */
    boolean isTouchYn = false;
    /**
     * Set when the final clip ends and the overlay appears; shakes and taps are then ignored until
     * replay clears it.
     */
    boolean isEndMovieYn = false;
    /**
     * Listens from onCreate until onDestroy.
     */
    ShakeDetector mShakeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview_aling);
        // The player is initialised before any clip is set, and the music volume is forced to 10
        // whatever it was before.
        mBinding.previewVideoview.initPlayer();
        setMediaVolune(10);
        onSensorShaker();

        mBinding.previewClosedImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GLUtils.setStatusBarColor(this, "#ffffff");
        playMovie();

        mBinding.previewVolumeImageview.setOnClickListener(v -> {
            if (isVolumeYn) {
                GLLog.e("클릭클릭");
                isVolumeYn = false;
                // Stream volume is device-wide, and nothing in this class sets it back when the
                // screen closes.
                setMediaVolune(0);
                mBinding.previewVolumeImageview.setImageResource(R.drawable.button_sound_off);
            } else {
                isVolumeYn = true;
                setMediaVolune(10);
                mBinding.previewVolumeImageview.setImageResource(R.drawable.button_sound_on);
            }
        });

        mBinding.previewVideoview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(alingType.equals("첫만남") || alingType.equals("이미만남")) {
                    // Taps count only once the first clip has finished (index above 0) and no
                    // touch clip is running.
                    if (!isTouchYn && (firstMeetAlingNumber > 0 || alreadyMeetAlingNumber > 0)) {
                        setTouchMovie();
                    }
                }
            }
        });

        mBinding.replayImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the end flag and both indexes lets playMovie start again from clip 0;
                // for 이미만남 it also picks a new character.
                isEndMovieYn = false;
                firstMeetAlingNumber = 0;
                alreadyMeetAlingNumber = 0;
                mBinding.replayImageview.setVisibility(View.GONE);
                mBinding.previewTrimView.setVisibility(View.GONE);

                mBinding.previewVideoview.setVisibility(View.VISIBLE);
                playMovie();
            }
        });
    }

    private void playMovie() {
        // Read again on every call, including each replay.
        alingType = getIntent().getStringExtra("alingType");

        if (alingType.equals("첫만남")) {
            mBinding.previewHeaderTextview.setText("캐릭터 만나기");
            mBinding.previewTitleTextview.setText("첫 만남");
            setFirstMeetMovie(firstMeetAlingNumber);

        } else if(alingType.equals("이미만남")) {
            mBinding.previewHeaderTextview.setText("캐릭터 만나기");
            mBinding.previewTitleTextview.setText("이미 만남");

            // nextInt(3) + 1 yields 1, 2 or 3; for example 2 selects the paint array and 3 falls
            // through to the car array.
            int characterNumber = getRandomNumber(3); //RANDOM

            if(characterNumber == 1) {
                GLLog.d("이미 만남 : 티라노");
                randomAlradyMeetMovie = alreadtMeetTiranoAlingMovie;
            } else if(characterNumber == 2) {
                GLLog.d("이미 만남 : 그림");
                randomAlradyMeetMovie = alreadtMeetPaintAlingMovie;
            } else {
                GLLog.d("이미 만남 : 자동차");
                randomAlradyMeetMovie = alreadtMeetCarAlingMovie;
            }

            // The index is 0 on first launch and after replay, so the sequence starts at its first
            // clip.
            setAlreadytMeetMovie(alreadyMeetAlingNumber);

        } else if (alingType.equals("미리보기잠")) {
            mBinding.previewHeaderTextview.setText("미리보기");
            mBinding.previewTitleTextview.setText("잠자는 알링");
            setPreviewSleepMovie();

        } else if (alingType.equals("미리보기아픔")) {
            mBinding.previewHeaderTextview.setText("미리보기");
            mBinding.previewTitleTextview.setText("아픈 알링");
            setPreviewSickpMovie();

        }
    }

    private void onSensorShaker(){
        SensorManager sensorManager =
                (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The activity is the listener, so shake events arrive in hearShake.
        mShakeDetector = new ShakeDetector(this);
        mShakeDetector.start(sensorManager);
    }

    private void setMediaVolune(int volume) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The index 10 is absolute, so its loudness depends on the device's maximum for the music
        // stream; flag 0 shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                volume,
                0);
    }

    /**
     * Loads the clip at the given index, plays it and installs an end listener that advances the
     * index and calls this method again, so the clips chain one by one. A later setListener call
     * from a shake or tap replaces this listener, so the cut-off clip's index is not advanced and
     * the same clip is loaded again when the sequence resumes.
     */
    private void setFirstMeetMovie(int number) {
        Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  firstMeetAlingMovie[number]);
        mBinding.previewVideoview.setDataSource(this, videourilong);
        mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
        mBinding.previewVideoview.play();
        mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoEnd() {

                firstMeetAlingNumber++;
                // With four clips, indexes 0 to 3 play; after the fourth ends the index is 4,
                // equal to the length, so the overlay and replay button appear instead.
                if(firstMeetAlingMovie.length != firstMeetAlingNumber) {
                    setFirstMeetMovie(firstMeetAlingNumber);
                } else {

                    isEndMovieYn = true;
                    mBinding.previewTrimView.setVisibility(View.VISIBLE);
                    mBinding.replayImageview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVideoPrepared() {

            }
        });
    }

    /**
     * Returns a value from 1 to random inclusive; random must be positive or nextInt throws.
     */
    private int getRandomNumber(int random) {
        Random rand = new Random();
        return rand.nextInt(random) + 1;
    }

    /**
     * Same chaining as setFirstMeetMovie but over randomAlradyMeetMovie, which playMovie must have
     * set before this is called.
     */
    private void setAlreadytMeetMovie(int number) {

        Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/" + randomAlradyMeetMovie[number]);
        mBinding.previewVideoview.setDataSource(this, videourilong);
        mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
        mBinding.previewVideoview.play();
        mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoEnd() {
                alreadyMeetAlingNumber++;

                if(randomAlradyMeetMovie.length != alreadyMeetAlingNumber) {
                    setAlreadytMeetMovie(alreadyMeetAlingNumber);
                } else {

                    isEndMovieYn = true;
                    mBinding.previewTrimView.setVisibility(View.VISIBLE);
                    mBinding.replayImageview.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVideoPrepared() {

            }
        });
    }

    /**
     * A single clip with no chain: its end shows the overlay directly, and the tap handler ignores
     * this type.
     */
    private void setPreviewSleepMovie() {
        Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  "alarm_sleep_1_4");
        mBinding.previewVideoview.setDataSource(this, videourilong);
        mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
        mBinding.previewVideoview.play();
        mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoEnd() {

                isEndMovieYn = true;
                mBinding.previewTrimView.setVisibility(View.VISIBLE);
                mBinding.replayImageview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPrepared() {

            }
        });
    }

    /**
     * Same as setPreviewSleepMovie, with the sick clip.
     */
    private void setPreviewSickpMovie() {
        Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  "alarm_sick_1_4");
        mBinding.previewVideoview.setDataSource(this, videourilong);
        mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
        mBinding.previewVideoview.play();
        mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoEnd() {

                isEndMovieYn = true;
                mBinding.previewTrimView.setVisibility(View.VISIBLE);
                mBinding.replayImageview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPrepared() {

            }
        });
    }

    /**
     * First shake clip; setting isKeepShakingYn makes a shake during it switch to setShake2Movie,
     * and either clip's end plays the stop clip.
     */
    private void setShake1Movie() {
        isKeepShakingYn = true;
        Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  "first_9");
        mBinding.previewVideoview.setDataSource(this, videourilong);
        mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
        mBinding.previewVideoview.play();
        mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoEnd() {
                setShakeStopMovie();
            }

            @Override
            public void onVideoPrepared() {

            }
        });
    }

    /**
     * Played for repeated shakes; it leaves isKeepShakingYn true, so further shakes keep choosing
     * this clip until the stop clip runs.
     */
    private void setShake2Movie() {
        Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  "first_10");
        mBinding.previewVideoview.setDataSource(this, videourilong);
        mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
        mBinding.previewVideoview.play();
        mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoEnd() {
                setShakeStopMovie();
            }

            @Override
            public void onVideoPrepared() {

            }
        });
    }

    /**
     * Ends the shake window, then resumes the active sequence at its stored index; only the two
     * meeting types reach here, because hearShake starts shake clips only for them.
     */
    private void setShakeStopMovie() {
        isKeepShakingYn = false;
        Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/" +  "first_11");
        mBinding.previewVideoview.setDataSource(this, videourilong);
        mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
        mBinding.previewVideoview.play();
        mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
            @Override
            public void onVideoEnd() {
                if(alingType.equals("첫만남")) {
                    setFirstMeetMovie(firstMeetAlingNumber);
                } else if(alingType.equals("이미만남")) {
                    setAlreadytMeetMovie(alreadyMeetAlingNumber);
                }
            }

            @Override
            public void onVideoPrepared() {

            }
        });
    }

    private void setTouchMovie() {
        if(!isEndMovieYn) { //동영상이 다 끝난경우 별도로 클릭처리 없음
            isTouchYn = true;
            // The touch clip replaces a running shake clip's listener, so its stop clip never
            // runs and the shake window ends here.
            isKeepShakingYn = false;
            // The base URI ends at /raw/ and the clip name is appended per type; the tap handler
            // calls this only for the two meeting types.
            Uri videourilong = Uri.parse("android.resource://" + getPackageName() + "/raw/");
            if(alingType.equals("첫만남")) {
                videourilong = Uri.parse(videourilong + "first_12");
            } else if(alingType.equals("이미만남")) {
                setAlreadytMeetMovie(alreadyMeetAlingNumber);
                videourilong = Uri.parse(videourilong + "first_25");
            }

            mBinding.previewVideoview.setDataSource(this, videourilong);
            mBinding.previewVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
            mBinding.previewVideoview.play();
            mBinding.previewVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
                @Override
                public void onVideoEnd() {

                    // Clearing the flag lets taps in again, and the sequence resumes at the
                    // unchanged index, so the clip the tap cut off plays again.
                    isTouchYn = false;
                    if(alingType.equals("첫만남")) {
                        setFirstMeetMovie(firstMeetAlingNumber);
                    } else if(alingType.equals("이미만남")) {
                        setAlreadytMeetMovie(alreadyMeetAlingNumber);
                    }
                }

                @Override
                public void onVideoPrepared() {

                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        GLLog.d("Previeew activity on stop");
        // Paired with onResume, which also runs right after onCreate has already started the first
        // clip.
        mBinding.previewVideoview.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GLLog.d("Previeew activity on resume");
        mBinding.previewVideoview.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GLLog.d("Previeew activity on destroy");
        // Releases the video and stops sensor listening, so no more shakes reach the destroyed
        // views.
        mBinding.previewVideoview.stop();
        mBinding.previewVideoview.clear();
        mShakeDetector.stop();
    }

    /**
     * ShakeDetector calls this; it is registered in onSensorShaker during onCreate and stopped in
     * onDestroy.
     */
    @Override public void hearShake() {

        // For the meeting types after the first clip, the current clip is stopped and replaced by
        // a shake clip; before that, and for the preview types, the video is only paused and
        // played again, leaving the clip and its listener in place.
        if(alingType.equals("첫만남") || alingType.equals("이미만남")) {

            if(!isEndMovieYn) { //동영상이 다 끝난경우 별도로 클릭처리 없음
                GLLog.d("1");

                if(firstMeetAlingNumber > 0 || alreadyMeetAlingNumber > 0) {

                    mBinding.previewVideoview.stop();
                    // A shake cuts off any touch clip, so taps are allowed again.
                    isTouchYn = false;
                    if (!isKeepShakingYn) {
                        setShake1Movie();
                    } else {
                        setShake2Movie();
                    }
                } else {
                    GLLog.d("2");
                    mBinding.previewVideoview.pause();
                    mBinding.previewVideoview.play();
                }
            }
        } else {
            if(!isEndMovieYn) {
                GLLog.d("3");
                mBinding.previewVideoview.pause();
                mBinding.previewVideoview.play();
            }
        }
    }
}
