/*
 * Shows an animated splash image and then routes the user from onResume based on stored flags. If
 * an alarm is on or the timer is paused, it opens TimerActivity. Otherwise, if the ant-hole flag
 * is set, it opens AlarmActivity. Failing both, a worker thread makes sure the shared shortcut app
 * list is loaded, then opens MainActivity and finishes the splash. Routing reruns on every resume.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivitySplashBinding;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;

import com.bumptech.glide.Glide;

public class SplashActivity extends CommonActivity {
    private ActivitySplashBinding mBinding;
    private int RUN_DELAY_TIME = 1000; // 스플래쉬 이미지를 보여줄 시간(1.0초)
    private boolean mIsNotiYn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        GLUtils.setStatusBarColor(this, "#ffcb54");

        Glide.with(this).load(R.raw.splash_ani).into(mBinding.splashAnimationImageview);

        mIsNotiYn = getIntent().getBooleanExtra("isNotiYn", false);

        // The alarm is cancelled here, but the flag is left as it is, so onResume still sends this
        // case to AlarmActivity.
        boolean isAntHoleOn = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ANT_HOLE_ON_KEY,false);
        if(isAntHoleOn == true) {
            GLUtils.cancleAlarm(this);
        }
    }



    //delay_Time 후 메인 엑티비티 띄움.
    private void runSplashDelay(){
        // Posts to a Handler created on the main thread, so MainActivity starts and the splash
        // finishes after RUN_DELAY_TIME milliseconds (1000).
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(getApplication(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, RUN_DELAY_TIME);
    }


    @Override
    protected void onResume() {
        super.onResume();
        boolean isAlarmOn = GLSharedPreferencesUtil.getBooleanSharedPreference(SplashActivity.this, GLEnvironments.PREF_ALARM_ON_KEY,false);
        boolean isPauseTimer = GLSharedPreferencesUtil.getBooleanSharedPreference(SplashActivity.this, GLEnvironments.PREF_PAUSE_TIMER_KEY,false);
        // The timer check comes first, so when both the alarm flag and the ant-hole flag are set,
        // TimerActivity wins. The splash is not finished on either of these two routes.
        if(isAlarmOn || isPauseTimer) {
            Intent intent = new Intent(SplashActivity.this, TimerActivity.class);
            intent.putExtra("isNotiYn", true);
            startActivity(intent);

        } else {
            boolean isAntHoleOn = GLSharedPreferencesUtil.getBooleanSharedPreference(SplashActivity.this, GLEnvironments.PREF_ANT_HOLE_ON_KEY,false);

            if(isAntHoleOn == true) {
                Intent intent = new Intent(SplashActivity.this, AlarmActivity.class);
                intent.putExtra("isNotiYn", true);
                startActivity(intent);
            } else {

                // The package query runs off the main thread. MainActivity is started from this
                // worker thread once the list is ready.
                Thread loadInstalledDataThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Loads only when the shared list is empty, so a list loaded earlier in
                        // the process is reused. SettingShortCutActivity then finds it already
                        // filled and skips its own loading step.
                        if(GLEnvironments.shortCutAppListList.size() <= 0) {
                            GLUtils.getPackageList(SplashActivity.this);
                        }

                        Intent intent = new Intent(getApplication(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
                loadInstalledDataThread.start();


            }
        }
    }

}
