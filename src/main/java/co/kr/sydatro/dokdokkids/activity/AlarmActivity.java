/*
 * Shows a full-screen alarm that plays a chain of raw video clips and lets the user dismiss it
 * only after a countdown. onCreate marks the alarm as ringing in shared preferences, registers
 * this instance in GLEnvironments, sets the music volume and starts the clip chain. onResume
 * restarts the 15-second countdown; when it finishes, the dismiss button is enabled and a
 * 30-second timer starts that switches to the last clip. Dismissing sets
 * GLEnvironments.isClickCloseYn and opens PasswordActivity, while any other stop reschedules the
 * alarm through GLUtils.makeAlarm.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityAlarmBinding;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.TextureVideoView;

/**
 * 알람 화면 액티비티
 * 15초 뒤에만 해제 가능
 * 해제시 비밀번호 액티비티로 이동
 *
 * 해제 버튼 눌렸을 경우 : isClickCloseYn = true
 *                       그 외에 화면을 벗어나면 onStop() 시점에 알람 다시 설정
 * @see CountDownTimer
 */
public class AlarmActivity extends CommonActivity
{
    /**
     * Dismiss countdown, created anew in every onResume from mTimerCount and cancelled in onStop
     * and onDestroy.
     */
    CountDownTimer          countDownTimer;
    /**
     * Runs 30 s with 5 s ticks, started only when the dismiss countdown finishes; its finish
     * switches the video to step 3 and hides the close image and sleep messages.
     */
    CountDownTimer          countDownTimer10Min;
    private ActivityAlarmBinding  mBinding;
    /**
     * Length of the dismiss countdown in ms; each tick shows the remaining ms divided by 1000 with
     * integer division, so 14999 ms left reads 14.
     */
    private long            mTimerCount           = 15000L;
    /**
     * Gates the dismiss click; it is set only in the countdown's onFinish and never set back to
     * false, so once true it stays true across later resumes.
     */
    private boolean         mCloseEnableYn = false;
    /**
     * Raw video names indexed by setAlingMovie's step 0 to 3; this set is used for every alarm
     * type other than "SLEEP".
     */
    String[] sickAlingAniName = {"alarm_sick_1_4","alarm_sick_2","alarm_sick_4","alarm_sick_5"};
    /**
     * Same step order, used when the stored alarm type equals "SLEEP".
     */
    String[] sleepAlingAniName = {"alarm_sleep_1_4","alarm_sleep_2","alarm_sleep_4","alarm_sleep_5"};
    /**
     * Read from PREF_SELECT_ALING_KEY in onCreate and compared with equals in setAlingMovie, so it
     * has to be non-null before the first clip starts.
     */
    String AlarmType = "";
    boolean isAfter15SecYn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Clears the scheduled alarm and pauses other music before the alarm clip starts.
        GLUtils.cancleAlarm(this);
        GLUtils.pauseSystemMusic(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_alarm);
        AlarmType = GLSharedPreferencesUtil.getSharedPreference(this, GLEnvironments.PREF_SELECT_ALING_KEY);
        mBinding.alarmVideoview.initPlayer();
        // Marks the alarm as ringing: onResume finishes this screen when the flag reads false, and
        // CreateAlarmActivity closes itself while it is true.
        GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, true);
        // Published for other screens; onDestroy clears it only if it still points to this
        // instance.
        GLEnvironments.alarmActivityContext = this;
        // Sets STREAM_MUSIC to the absolute index 10 with no UI flags, not to a percentage of the
        // maximum.
        setMediaVolune(10);
        // Lets the alarm appear over the lock screen, wake the display and keep it on while shown.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | 
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );

        countDownTimer10Min = new CountDownTimer(30000L, 5000L) {
            @Override
            public void onTick(long l) {
                GLLog.d("10분뒤 종료해보자, 시간 : "+l);
            }

            @Override
            public void onFinish() {
                // Step 3 plays once and its end listener does nothing, which ends the loop between
                // steps 1 and 2.
                setAlingMovie(3);
                mBinding.close10minImageview.setVisibility(View.GONE);
                mBinding.sleepMessageTextview1.setVisibility(View.GONE);
                mBinding.sleepMessageTextview2.setVisibility(View.GONE);
            }
        };
        mBinding.alarmFinishTextview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Taps before the countdown finishes are ignored.
                if ( mCloseEnableYn)
                {
                    // Set before leaving so that onStop treats the exit as a dismissal and does
                    // not reschedule the alarm.
                    GLEnvironments.isClickCloseYn = true;
                    startActivity(new Intent(AlarmActivity.this, PasswordActivity.class));
                }
            }
        });
        // Starts the chain: step 0 plays once, then steps 1 and 2 alternate until the 30 s timer
        // switches to step 3.
        setAlingMovie(0); // 알람 재생
        // Locks the orientation the screen had at creation, so rotating the device does not
        // recreate the activity mid-alarm.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) {
//세로방향 고정
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
//가로방향 고정
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        GLUtils.cancleNotification(this); // 푸시 알람 삭제..
    }
    private void setMediaVolune(int volume){
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
    /**
     * Plays the clip for step and sets an end listener that picks the next step: 0 goes to 1, 1 to
     * 2, 2 back to 1, and 3 stops. For example, with AlarmType "SLEEP" and step 2 it plays
     * raw/alarm_sleep_4 and calls itself with 1 when that clip ends.
     */
    private void setAlingMovie(int step){
        String[] tempNames;
        if(AlarmType.equals("SLEEP"))
            tempNames = sleepAlingAniName;
        else
            tempNames = sickAlingAniName;

        switch (step){
            case 0:
                // Builds an android.resource URI to the raw resource named for this step, inside
                // this app's own package.
                Uri path = Uri.parse("android.resource://" + getPackageName() + "/raw/" + tempNames[step]);
                // 해당 주소에 있는 동영상 재생
                mBinding.alarmVideoview.setDataSource(AlarmActivity.this, path);
                mBinding.alarmVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
                mBinding.alarmVideoview.play();
                mBinding.alarmVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
                    @Override
                    public void onVideoPrepared() {

                    }

                    @Override
                    public void onVideoEnd() {
                        setAlingMovie(1);
                    }
                });
                break;
            case 1:
                Uri path1 = Uri.parse("android.resource://" + getPackageName() + "/raw/" + tempNames[step]);
                // 해당 주소에 있는 동영상 재생
                mBinding.alarmVideoview.setDataSource(AlarmActivity.this, path1);
                mBinding.alarmVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
                mBinding.alarmVideoview.play();
                mBinding.alarmVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
                    @Override
                    public void onVideoPrepared() {

                    }

                    @Override
                    public void onVideoEnd() {
                        setAlingMovie(2);
                    }
                });
                break;
            case 2:
                Uri path2 = Uri.parse("android.resource://" + getPackageName() + "/raw/" + tempNames[step]);
                // 해당 주소에 있는 동영상 재생
                mBinding.alarmVideoview.setDataSource(AlarmActivity.this, path2);
                mBinding.alarmVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
                mBinding.alarmVideoview.play();
                mBinding.alarmVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
                    @Override
                    public void onVideoPrepared() {

                    }

                    @Override
                    public void onVideoEnd() {
                        // Going back to step 1 makes steps 1 and 2 loop until step 3 is requested.
                        setAlingMovie(1);
                    }
                });
                break;
            case 3:
                Uri path3 = Uri.parse("android.resource://" + getPackageName() + "/raw/" + tempNames[step]);
                // 해당 주소에 있는 동영상 재생
                mBinding.alarmVideoview.setDataSource(AlarmActivity.this, path3);
                mBinding.alarmVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
                mBinding.alarmVideoview.play();
                mBinding.alarmVideoview.setListener(new TextureVideoView.MediaPlayerListener() {
                    @Override
                    public void onVideoPrepared() {

                    }

                    @Override
                    public void onVideoEnd() {

                    }
                });
                break;
        }
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Resumes the clip that onStop paused.
        mBinding.alarmVideoview.play();
        // If the ringing flag has been cleared, the alarm is already over, so this stops playback,
        // clears the notification and the ant-hole flag, and closes the screen.
        if (!GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, false))
        {
            mBinding.alarmVideoview.stop();
            GLUtils.cancleNotification(this);
            GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_ANT_HOLE_ON_KEY, false);
            finish();
        }
        else
        {
            // Resets the dismissal marker for this showing, so a later onStop without the button
            // reschedules the alarm.
            GLEnvironments.isClickCloseYn = false;
            GLUtils.cancleAlarm(this);
        }

        // A fresh 15 s countdown on each resume, because onStop cancels the old one; leaving and
        // returning restarts the wait from 15 seconds.
        countDownTimer = new CountDownTimer(mTimerCount, 1000L)
        {
            @Override
            public void onFinish()
            {
                mBinding.alarmRemainTimeTextview.setText("상단 해제하기 버튼 이용 가능");
                mBinding.alarmRemainTimeTextview.setVisibility(View.GONE);

                mBinding.close10minImageview.setVisibility(View.VISIBLE);

                mBinding.alarmFinishTextview.setTextColor(Color.parseColor("#555555"));
                // Starts the 30 s timer that later switches to the final clip.
                countDownTimer10Min.start();

                mCloseEnableYn = true;
            }

            @Override
            public void onTick(long millisUntilFinished)
            {
                mBinding.alarmRemainTimeTextview.setText((millisUntilFinished / 1000L) + "초 후 상단 해제하기 가능");
            }
        }.start();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Leaving any way other than the dismiss button reschedules the alarm through makeAlarm
        // with 0L; the flag is then set true so that a repeated onStop does not schedule it twice.
        if (!GLEnvironments.isClickCloseYn)
        {
            GLUtils.cancleAlarm(this);
            GLUtils.makeAlarm(this, 0L);
            GLEnvironments.isClickCloseYn = true;
        }
        // Both timers stop while the screen is hidden; onResume recreates the dismiss countdown,
        // but the 30 s timer restarts only when that countdown finishes again.
        countDownTimer10Min.cancel();
        countDownTimer.cancel();

        // Paused rather than stopped, so onResume can continue the same clip.
        mBinding.alarmVideoview.pause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        countDownTimer10Min.cancel();
        countDownTimer.cancel();
        mBinding.alarmVideoview.stop();
        mBinding.alarmVideoview.clear();
        // Cleared only if it still refers to this instance, so a newer AlarmActivity's
        // registration survives.
        if (GLEnvironments.alarmActivityContext == this) GLEnvironments.alarmActivityContext = null;

        // When neither the timer screen nor the main screen is registered, SplashActivity is
        // launched so the app does not end with no screen.
        if (GLEnvironments.timerActivityContext == null && GLEnvironments.mainActivityContext == null)
        {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    /**
     * Back is swallowed, so the alarm can only be left through the dismiss button or by leaving
     * the screen, which reschedules it.
     */
    @Override
    public void onBackPressed()
    {
        // 뒤로가기 버튼 비활성화
    }
}
