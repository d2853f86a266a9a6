/*
 * Runs a countdown screen for phone use. The span comes from a notification's target time or from
 * preferences. A countdown view and a CountDownTimer run side by side: the view holds the
 * remaining time, and the timer's one-second ticks drive a progress bar, a text readout and a
 * three-stage looping animation, while GLUtils schedules and cancels the system alarm and
 * notification. Pause, alarm-on and alarm-time values live in shared preferences, and onResume
 * rereads them, so a change made while another screen was on top is applied on return.
 * setStopTimer, setStartTimer and the tick callback pass the remaining span between them through
 * mTimerCount, mFinishTime and mRealRemainTime.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CountdownView;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityTimer2Binding;
import co.kr.sydatro.dokdokkids.item.InstalledAppInfo;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLToast;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimerActivity extends CommonActivity {

    /**
     * Every view access goes through this binding, so it must be set in onCreate before any
     * lifecycle method touches a view.
     */
    private ActivityTimer2Binding mBinding;

    /**
     * Total span in ms that the CountDownTimer runs over and that progress percentages are
     * measured against; it is reset to the remaining span when onResume picks up a pause.
     */
    private long mTimerCount = 0;
    /**
     * Remaining ms at the last stop, or the full span at the start; setStartTimer restarts the
     * countdown view from it, and onTick treats mTimerCount minus this value as time already used
     * before the current run.
     */
    private long mFinishTime = 0;
    /**
     * Remaining ms, read from the countdown view on every tick; setSaveUsedTime subtracts it from
     * mTimerCount to get the time used.
     */
    long mRealRemainTime = 0;
    /**
     * Set by setStopTimer. It makes the bottom button resume directly and the close button finish
     * without going through the password screen.
     */
    private boolean mTimerPaused = false;
    /**
     * Set when an animation stage starts; onTick checks the stage 2 and 3 flags so each stage is
     * loaded once rather than on every tick that lands on its percentage.
     */
    private boolean mStep1Play = false;
    private boolean mStep2Play = false;
    private boolean mStep3Play = false;


    public static ArrayList<InstalledAppInfo> mRegisterdAppList = new ArrayList<>();
    /**
     * Null until startCountTimer runs, and set back to null in onResume after a pause so that
     * setStartTimer builds a new one over the new span instead of restarting the old one.
     */
    CountDownTimer countDownTimer;

    /**
     * Raw resource names for the three animation stages; setAlingMovie picks the sleep set when
     * AlarmType is "SLEEP" and this set for any other value.
     */
    String[] sickAlingAniName = {"timer_sick_aling_step1", "timer_sick_aling_step2", "timer_sick_aling_step3"};
    String[] sleepAlingAniName = {"timer_sleep_aling_step1", "timer_sleep_aling_step2", "timer_sleep_aling_step3"};
    /**
     * Read from PREF_SELECT_ALING_KEY in onCreate; while it is empty, the sick set is chosen.
     */
    String AlarmType = "";

    @Override
    protected void onStop() {
        super.onStop();
        GLLog.d("onStop");
        // Pairs with play() in onResume, so the animation runs only while the screen is visible.
        mBinding.timerVideoview.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing the player and cancelling the CountDownTimer stops ticks from updating views
        // of a destroyed activity.
        mBinding.timerVideoview.stop();
        if (countDownTimer != null) countDownTimer.cancel();

        // When no main screen context is registered, the splash screen is started in place of this
        // one.
        if (GLEnvironments.mainActivityContext == null) {
            startActivity(new Intent(this, SplashActivity.class));
        }

    }

    /**
     * Adds this session's used time to the stored phone-use total and rounds any positive amount
     * under one minute up to a full minute. Example: a span of 1200000 ms with 1170000 ms
     * remaining gives 30000 ms, so 60000 is added; with 900000 ms remaining it gives 300000 ms,
     * added as is. A zero or negative difference falls to the else branch and is passed on
     * unchanged.
     */
    private void setSaveUsedTime() {

        if ((mTimerCount - mRealRemainTime) > 0 && (mTimerCount - mRealRemainTime) < 60000) {
            //  1분 미만은 1분으로 계산.
            GLLog.d("사용시간 더하기 : 1분");
            GLUtils.addUsedPhoneTime(this, 60000);
        } else {
            GLLog.d("사용시간 더하기 : " + (mTimerCount - mRealRemainTime));
            GLUtils.addUsedPhoneTime(this, mTimerCount - mRealRemainTime);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the video that onStop paused.
        mBinding.timerVideoview.play();

        // If the alarm flag was turned off while this screen was hidden, the session ends: the
        // notification is removed, the pause flag is cleared, the used time is recorded and the
        // activity finishes.
        boolean isAlarmOn = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, false);
        if (isAlarmOn == false) {   // 알람이 해제되었을때
            GLUtils.cancleNotification(this);
            GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_PAUSE_TIMER_KEY, false);
            GLToast.show("알람이 해제되었습니다.");
            setSaveUsedTime();
            finish();
        }

        // The same local is reused to hold the pause flag.
        isAlarmOn = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_PAUSE_TIMER_KEY, false);
        // The timer is paused from elsewhere. The stored remaining time becomes both the total and
        // the remaining value, so from here on progress is measured against the remaining span
        // only. The countdown built on the old span is dropped, so play builds one on this span.
        if (isAlarmOn == true) {
            // setStopTimer reads the countdown view's remaining time and stores it under
            // PREF_ALARM_TIME_KEY when it is nonzero, so the reload below gets that value, or the
            // earlier stored one if the reading was zero.
            setStopTimer();
            mFinishTime = GLSharedPreferencesUtil.getLongSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY);
            mTimerCount = mFinishTime;
            countDownTimer = null;
            GLLog.e("일시정지 시간 몇분남은거야!!! : " + mFinishTime);
            mBinding.countdownTextview.setText(getFormattedTime(mFinishTime));

            mRealRemainTime = mFinishTime;
        }


        // Saved shortcut package names. When the list is empty, no slot view is touched, so each
        // slot keeps the state it already had.
        List<String> saved_app = GLSharedPreferencesUtil.getListSharedPreference(this, GLEnvironments.PREF_SHORT_CUT_APP_KEY);
        if (saved_app.size() > 0) {

            GLLog.e("Timer Activity on Resumer" + GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, false));

            // With shortcuts on, slots 2 to 5 are first reset to hidden icons on the grey box with
            // listeners that do nothing, then refilled from the list, so a slot whose app has left
            // the list is cleared on return.
            if (GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY, false)) {


                mBinding.shortcutAppNo2Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo2BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo2Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


                mBinding.shortcutAppNo3Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo3BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo3Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


                mBinding.shortcutAppNo4Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo4BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo4Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


                mBinding.shortcutAppNo5Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo5BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo5Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                GLLog.e("아이콘 파일 개수 : " + saved_app.size());
                int icon_count = 0;
                // Icons are read from the app-private "imageDir" directory as "<package>.jpg".
                String iconDir = getDir("imageDir", MODE_PRIVATE).getAbsolutePath();
                // icon_count always equals i, so the list fills slots 2 to 5 in order, and entries
                // past the fourth match no case and are ignored. Example: three saved apps fill
                // slots 2, 3 and 4 and leave slot 5 hidden.
                for (int i = 0; i < saved_app.size(); i++) {
                    switch (icon_count) {
                        case 0:
                            mBinding.shortcutAppNo2Imageview.setVisibility(View.VISIBLE);
                            mBinding.shortcutAppNo2BgImageview.setImageResource(R.drawable.box_app_white_square);
                            mBinding.shortcutAppNo2Imageview.setImageBitmap(GLUtils.loadImageFromStorage(iconDir, saved_app.get(i) + ".jpg"));

                            // Copying the name into a local gives each listener its own package;
                            // the loop variable i cannot be captured by the anonymous class.
                            String pkgName = saved_app.get(i);
                            mBinding.shortcutAppNo2Imageview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startShorCutApp(pkgName);
                                }
                            });
                            break;


                        case 1:
                            mBinding.shortcutAppNo3Imageview.setVisibility(View.VISIBLE);
                            mBinding.shortcutAppNo3BgImageview.setImageResource(R.drawable.box_app_white_square);
                            mBinding.shortcutAppNo3Imageview.setImageBitmap(GLUtils.loadImageFromStorage(iconDir, saved_app.get(i) + ".jpg"));

                            String pkgName2 = saved_app.get(i);
                            mBinding.shortcutAppNo3Imageview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startShorCutApp(pkgName2);
                                }
                            });
                            break;

                        case 2:
                            mBinding.shortcutAppNo4Imageview.setVisibility(View.VISIBLE);
                            mBinding.shortcutAppNo4BgImageview.setImageResource(R.drawable.box_app_white_square);
                            mBinding.shortcutAppNo4Imageview.setImageBitmap(GLUtils.loadImageFromStorage(iconDir, saved_app.get(i) + ".jpg"));

                            String pkgName3 = saved_app.get(i);
                            mBinding.shortcutAppNo4Imageview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startShorCutApp(pkgName3);
                                }
                            });
                            break;

                        case 3:
                            mBinding.shortcutAppNo5Imageview.setVisibility(View.VISIBLE);
                            mBinding.shortcutAppNo5BgImageview.setImageResource(R.drawable.box_app_white_square);
                            mBinding.shortcutAppNo5Imageview.setImageBitmap(GLUtils.loadImageFromStorage(iconDir, saved_app.get(i) + ".jpg"));

                            String pkgName4 = saved_app.get(i);
                            mBinding.shortcutAppNo5Imageview.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startShorCutApp(pkgName4);
                                }
                            });
                            break;

                    }

                    icon_count++;
                }
            } else {
                // With shortcuts off, all four slots are reset to hidden and inert.
                mBinding.shortcutAppNo2Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo2BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo2Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


                mBinding.shortcutAppNo3Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo3BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo3Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


                mBinding.shortcutAppNo4Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo4BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo4Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });


                mBinding.shortcutAppNo5Imageview.setVisibility(View.GONE);
                mBinding.shortcutAppNo5BgImageview.setImageResource(R.drawable.box_app_square);
                mBinding.shortcutAppNo5Imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_timer2);    //디자인 .xml 과 연결
        // Published in a shared static so other code can reach the running timer screen.
        GLEnvironments.timerActivityContext = this;

        // As soon as the screen is created, the timer is marked as on and the enter permission is
        // cleared in preferences.
        GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, false);
        GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_TIMER_ON_KEY, true);
        GLLog.d("PREF_ALLOW_ENTER_TIMER_KEY : " + GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, false));

        // Must run first, because the alarm, the countdown view, the CountDownTimer and the finish
        // clock below all read mTimerCount.
        setTimeAlarm();

        GLUtils.makeAlarm(this, mTimerCount);

        // Read before setAlingMovie(0) below, because the animation set is chosen from it.
        AlarmType = GLSharedPreferencesUtil.getSharedPreference(this, GLEnvironments.PREF_SELECT_ALING_KEY);

        GLUtils.setStatusBarColor(this, "#ffffff");


        mBinding.timerCloseTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While paused, closing clears the alarm and pause flags, removes the notification
                // and finishes at once; while running, closing goes through PasswordActivity with
                // finishType "취소".
                if (mTimerPaused) {
                    GLSharedPreferencesUtil.putSharedPreference(TimerActivity.this, GLEnvironments.PREF_ALARM_YN_KEY, false);
                    GLSharedPreferencesUtil.putSharedPreference(TimerActivity.this, GLEnvironments.PREF_PAUSE_TIMER_KEY, false);
                    GLUtils.cancleNotification(TimerActivity.this);
                    finish();
                } else {
                    Intent intent = new Intent(TimerActivity.this, PasswordActivity.class);
                    intent.putExtra("finishType", "취소");
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
            }
        });

        setAlingMovie(0);

        // When the screen is created with the pause flag set, neither the countdown view nor the
        // CountDownTimer starts; onResume then stops the timer, and the play button starts both
        // later.
        if (!GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_PAUSE_TIMER_KEY, false)) {
            mBinding.timerCountdownview.start(mTimerCount);
            startCountTimer(); // 총시간에 비례해서 프로그래시브바
        }


        // The end of the countdown is only logged; all other end-of-span handling lives outside
        // this listener.
        mBinding.timerCountdownview.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                GLLog.e("end countdown");

            }
        });

        mBinding.timerBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When paused, the button resumes directly; when running, stopping requires
                // PasswordActivity with finishType "정지".
                if (mTimerPaused) {
                    setStartTimer();
                } else {
                    Intent intent = new Intent(TimerActivity.this, PasswordActivity.class);
                    intent.putExtra("finishType", "정지");
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
            }
        });

        mBinding.timerShortcutAddImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent settingShortCutIntent = new Intent(TimerActivity.this, SettingShortCutActivity.class);
                settingShortCutIntent.putExtra("parentView", "타이머");
                startActivity(settingShortCutIntent);
            }
        });

        mBinding.shortcutAppNo1Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPackageList()) {
                    Intent toChild = getPackageManager().getLaunchIntentForPackage("kr.co.sydatro.www");
                    toChild.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(toChild);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.sydatro.www"));
                    startActivity(intent);
                }
            }
        });

        // Shows the clock time at which the full span ends.
        setAlarmTime(mTimerCount);

        boolean isPauseYn = getIntent().getBooleanExtra("isPauseYn", false);
        GLLog.d("isPauseYn : " + isPauseYn);
        // An isPauseYn extra opens the password screen for a stop right away, as if the bottom
        // button had been pressed while running.
        if (isPauseYn) {
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra("finishType", "정지");
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        }

    }

    /**
     * Builds and starts a CountDownTimer over mTimerCount with one-second ticks. Each tick updates
     * progress, the readout and the animation stage, while the remaining time that is shown and
     * stored is read from the countdown view.
     */
    private void startCountTimer() {
        GLLog.e("시작 하는 시간 : " + mTimerCount);
        countDownTimer = new CountDownTimer(mTimerCount, 1000) {

            @Override
            public void onTick(long l) {
                mRealRemainTime = mBinding.timerCountdownview.getRemainTime();

                // Despite its name, this holds elapsed time: time run in this CountDownTimer plus
                // time used before it. Example: mTimerCount 1200000, mFinishTime 1200000 and l
                // 800000 give 400000; dividing by 12000, one percent of the span, gives progress
                // 33, which starts stage 2.
                long remainTime = (mTimerCount - l) + (mTimerCount - mFinishTime);
                long progressValue = (mTimerCount / 100);

                long progress = remainTime / progressValue;

                // Stages change only when a tick lands exactly on 33 or 66. Example: a 10000 ms
                // span gives progressValue 100, so each 1000 ms tick advances about 10 percent and
                // can step past these values.
                if (progress == 33 && mStep2Play == false) {
                    setAlingMovie(1);
                } else if (progress == 66 && mStep3Play == false) {
                    setAlingMovie(2);
                }

                mBinding.timerProgressbar.setProgress(progress);

                mBinding.countdownTextview.setText(getFormattedTime(mBinding.timerCountdownview.getRemainTime()));
                GLLog.e("remain time : " + mRealRemainTime);
            }

            @Override
            public void onFinish() {
                // Keeps whatever the view reports at the end, so a later setStartTimer starts from
                // that value.
                mFinishTime = mBinding.timerCountdownview.getRemainTime();
            }

        }.start();
    }

    /**
     * Chooses the span. From a notification it is the time left until the stored purpose time,
     * e.g. a purpose time five minutes ahead gives 300000 ms, or 10000 ms if that moment has
     * passed. Otherwise it is the stored alarm time, with 1200000 ms (20 minutes) saved under both
     * keys if reading fails. All three fields start equal, so the first run has no used time
     * carried in.
     */
    private void setTimeAlarm() {

        boolean isNotiYn = getIntent().getBooleanExtra("isNotiYn", false);
        if (isNotiYn) {
            long currTime = Calendar.getInstance().getTimeInMillis();
            long purposTime = GLSharedPreferencesUtil.getLongSharedPreference(this, GLEnvironments.PREF_PURPOSE_TIME_KEY);
            long remainTime = purposTime - currTime;

            if (remainTime > 0) {
                mTimerCount = remainTime;
                mFinishTime = remainTime;
                mRealRemainTime = mFinishTime;
            } else {
                mTimerCount = 10000;
                mFinishTime = 10000;
                mRealRemainTime = mFinishTime;
            }
        } else {
            try {
                mTimerCount = GLSharedPreferencesUtil.getLongSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY);
                mFinishTime = GLSharedPreferencesUtil.getLongSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY);
                mRealRemainTime = mFinishTime;
            } catch (Exception e) {
                GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY, 1200000);
                GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_MENU_SAVE_TIME_KEY, 1200000);
                mTimerCount = 1200000;
                mFinishTime = 1200000;
                mRealRemainTime = mFinishTime;
            }
        }

    }

    /**
     * Shows the clock time timerCount ms from now in 12-hour form, with the span cut to whole
     * seconds before it is added. Example: at 11:50 PM with 1200000 ms, 1200 seconds are added,
     * giving 12:10 AM; Calendar.HOUR is 0 there and is shown as 12.
     */
    private void setAlarmTime(long timerCount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, (int) (timerCount / 1000));

        int hour = calendar.get(Calendar.HOUR);
        int nowMinute = calendar.get(Calendar.MINUTE);
        int ampm = calendar.get(Calendar.AM_PM);
        if (hour == 0) {
            hour = 12;
        }
        String aampm = "AM";

        if (ampm == Calendar.PM) {
            aampm = "PM";
        }

        GLLog.e("((nowMinute + (mTimerCount/1000/60))+\"\").length() : " + ((nowMinute + (mTimerCount / 1000 / 60)) + "").length());
        // A single-digit minute gets a leading zero, so 5 is shown as 05.
        if (("" + nowMinute).length() < 2) {
            mBinding.timeTextview.setText(hour + ":0" + nowMinute + " " + aampm);
        } else {
            mBinding.timeTextview.setText(hour + ":" + nowMinute + " " + aampm);
        }
    }

    /**
     * Scans every launcher activity for a package name starting with the fixed prefix; any
     * exception during the scan counts as not installed.
     */
    public boolean getPackageList() {
        boolean isExist = false;

        PackageManager pkgMgr = getPackageManager();
        List<ResolveInfo> mApps;
        Intent mIntent = new Intent(Intent.ACTION_MAIN, null);
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        mApps = pkgMgr.queryIntentActivities(mIntent, 0);
        try {
            for (int i = 0; i < mApps.size(); i++) {
                if (mApps.get(i).activityInfo.packageName.startsWith("kr.co.sydatro.www")) {
                    isExist = true;
                    break;
                }
            }
        } catch (Exception e) {
            isExist = false;
        }
        return isExist;
    }

    /**
     * Formats ms as mm:ss for the readout. Anything under 2500 ms shows "00:01". Under a minute,
     * whole seconds are shown with padding, e.g. 5000 gives "00:05" and 45000 gives "00:45". From
     * a minute up, e.g. 62000 gives min 1 and sec 2, shown as "01:02". Minutes are not capped, so
     * 100 minutes or more show three digits.
     */
    private String getFormattedTime(long msec) {

        String zeroMinutes = "00:";

        if (msec < 2500)
            return zeroMinutes + "01";

        if (msec < 60000) {
            long sec = msec / 1000;
            // "00:" plus a two-digit second is five characters; a single-digit second gives four
            // and takes the padding branch.
            if ((zeroMinutes + sec).length() == 5) return zeroMinutes + sec;
            else return zeroMinutes + "0" + sec;
        } else {
            int min = (int) (msec / 60 / 1000);
            String sec = (msec - (min * 1000 * 60))/1000 + "";

            // 10:04 가 10:4 로 표시되지 않도록 초를 두 자리로 맞춤
            if (sec.length() == 1) {
                sec = "0" + sec;
            }

            if (min < 10)
                return "0" + min + ":" + sec;
            else
                return min + ":" + sec;

        }
    }

    private void startShorCutApp(String pkgName) {
        Intent toChild = getPackageManager().getLaunchIntentForPackage(pkgName);
        // An app removed since it was saved has no launch intent, so its slot does nothing.
        if (toChild == null) return;
        toChild.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(toChild);
    }


    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a custom popup, not a system toast, with underlined text near the top of the screen.
     * Tapping it opens the shortcut settings, and it dismisses itself after 3000 ms.
     */
    public void showToast(final Activity context, final String msg, final String name) {
        // inflate view

        View customview = context.getLayoutInflater().inflate(R.layout.view_custom_toast, context.findViewById(R.id.toast_layout_root));
        // 텍스트에 밑줄 적용.

        ((TextView) customview.findViewById(R.id.toast_orange_textview)).setPaintFlags(
                ((TextView) customview.findViewById(R.id.toast_orange_textview)).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The last argument makes the popup focusable.
        final PopupWindow mPopup = new PopupWindow(customview, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Centred horizontally, with a 700 px offset from the top edge.
        mPopup.showAtLocation(customview, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 700);
        customview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GLLog.i("click toast message");

                Intent intent = new Intent(TimerActivity.this, SettingShortCutActivity.class);
                startActivity(intent);
            }
        });

        // The Handler uses the calling thread's looper, which is where the delayed dismiss runs.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopup.dismiss();
            }
        }, 3000);

    }

    /**
     * Resumes from mFinishTime. The countdown view restarts from it, the CountDownTimer is built
     * anew if onResume dropped it or restarted otherwise, and the finish clock and the alarm are
     * set again. The alarm uses the stored alarm time, which setStopTimer set to the remaining
     * span when it was nonzero.
     */
    private void setStartTimer() {
        mTimerPaused = false;
        mBinding.timerBottomButton.setImageResource(R.drawable.button_pause);
        mBinding.timerCountdownview.start(mFinishTime);

        if (countDownTimer == null) {
            startCountTimer();
        } else {
            // A restart runs over the span the timer was built with; the mTimerCount minus
            // mFinishTime term in onTick adds the time already used.
            countDownTimer.start();
        }

        setAlarmTime(mFinishTime);

        GLUtils.makeAlarm(this, GLSharedPreferencesUtil.getLongSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY));

        // Clearing the pause flag keeps the next onResume from stopping the timer again.
        GLSharedPreferencesUtil.putSharedPreference(TimerActivity.this, GLEnvironments.PREF_PAUSE_TIMER_KEY, false);
    }

    /**
     * Freezes the timer. It stops the view, records the remaining time in mFinishTime, cancels the
     * CountDownTimer and the system alarm, and replaces the notification with the stopped one.
     */
    private void setStopTimer() {
        mTimerPaused = true;
        mBinding.timerBottomButton.setImageResource(R.drawable.button_play);
        mBinding.timerCountdownview.stop();
        mFinishTime = mBinding.timerCountdownview.getRemainTime();

        if (countDownTimer != null) countDownTimer.cancel();
        // Progress as a percentage of mTimerCount. Example: a total of 1200000 with 600000 left
        // gives 600000 / 12000 = 50.
        mBinding.timerProgressbar.setProgress((mTimerCount - mFinishTime) / (mTimerCount / 100));
        // No finish clock is shown while stopped.
        mBinding.timeTextview.setText("--:--");

        GLUtils.cancleAlarm(this);

        GLLog.e("남은 시간은 :  " + mFinishTime);

        // A zero reading is not stored, so the previous value stays under PREF_ALARM_TIME_KEY.
        if (mFinishTime != 0) {
            GLSharedPreferencesUtil.putSharedPreference(TimerActivity.this, GLEnvironments.PREF_ALARM_TIME_KEY, mFinishTime);
        }
        GLUtils.cancleNotification(this);
        GLUtils.showNotificationAlarm(this, "정지");
    }

    /**
     * Loads and loops the animation for stage 0, 1 or 2 from the set chosen by AlarmType; any
     * other step does nothing. Each case sets its step flag first, so onTick does not start the
     * same stage again.
     */
    private void setAlingMovie(int step) {
        String[] alingName = {"", "", ""};
        if (AlarmType.equals("SLEEP")) {
            alingName = sleepAlingAniName;
        } else {
            alingName = sickAlingAniName;
        }

        switch (step) {
            case 0:
                mStep1Play = true;
                Uri uriSleep1 = Uri.parse("android.resource://" + getPackageName() + "/raw/" + alingName[0]);
                mBinding.timerVideoview.setLooping(true);
                mBinding.timerVideoview.setDataSource(this, uriSleep1);
                mBinding.timerVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
                mBinding.timerVideoview.play();

                // On video end, play is called again, so the stage keeps running until another
                // stage replaces the data source.
                mBinding.timerVideoview.setListener(new TextureVideoView.MediaPlayerListener() {

                    @Override
                    public void onVideoPrepared() {
                    }

                    @Override
                    public void onVideoEnd() {
                        mBinding.timerVideoview.play();
                    }
                });
                break;
            case 1:
                mStep2Play = true;
                Uri uriSleep2 = Uri.parse("android.resource://" + getPackageName() + "/raw/" + alingName[1]);
                mBinding.timerVideoview.setLooping(true);
                mBinding.timerVideoview.setDataSource(this, uriSleep2);
                mBinding.timerVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
                mBinding.timerVideoview.play();

                mBinding.timerVideoview.setListener(new TextureVideoView.MediaPlayerListener() {

                    @Override
                    public void onVideoPrepared() {
                    }

                    @Override
                    public void onVideoEnd() {
                        mBinding.timerVideoview.play();
                    }
                });
                break;
            case 2:
                mStep3Play = true;
                Uri uriSleep3 = Uri.parse("android.resource://" + getPackageName() + "/raw/" + alingName[2]);
                mBinding.timerVideoview.setLooping(true);
                mBinding.timerVideoview.setDataSource(this, uriSleep3);
                mBinding.timerVideoview.setScaleType(TextureVideoView.ScaleType.NOPE);
                mBinding.timerVideoview.play();

                mBinding.timerVideoview.setListener(new TextureVideoView.MediaPlayerListener() {

                    @Override
                    public void onVideoPrepared() {
                    }

                    @Override
                    public void onVideoEnd() {
                        mBinding.timerVideoview.play();
                    }
                });
                break;
        }

    }

}
