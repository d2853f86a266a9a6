/*
 * Home screen that shows today's phone use next to yesterday's and links to the menu, the alarm
 * screens, the graph, the tutorial and the character dialog. onCreate wires the buttons, picks the
 * first-use layout when no usage is stored yet, asks for WAKE_LOCK, records phone usage and shows
 * the tutorial once. onResume re-reads the stored usage list and may jump straight to the timer.
 * It then prints today's minutes and the change from yesterday, acts on one-shot request flags in
 * GLEnvironments and asks for the banner list. Shared preferences and static GLEnvironments fields
 * carry all state between this screen and the others.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityMainBinding;
import co.kr.sydatro.dokdokkids.dialog.SelectCharacterDialog;
import co.kr.sydatro.dokdokkids.repository.AlingBannerRepository;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;

import com.bumptech.glide.Glide;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainActivity extends CommonActivity {
    static int MAKE_ALARM;
    /**
     * Each entry is a date/milliseconds pair, and the last entry is taken as the newest day. The
     * list is read in onCreate only to choose the layout, and is read again on every onResume so
     * the figures include usage recorded while the screen was away.
     */
    private List<String> mUsedTimeList = new ArrayList<>();

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Publishes this activity through a static field so other code can reach the home screen.
        GLEnvironments.mainActivityContext = this;

        GLUtils.setStatusBarColor(this, "#ffcb54");
        // The menu button finishes this activity. The menu's close and back actions start a new
        // home screen and finish the menu, so only one of the two stays in the back stack.
        mBinding.menuImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MenuActivity.class));
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                finish();
            }
        });

        // An empty history means no usage has been recorded yet, so the first-use layout is shown.
        // This choice is made only here and is not revisited in onResume.
        mUsedTimeList = GLSharedPreferencesUtil.getListSharedPreference(this, GLEnvironments.PREF_ALARM_SAVE_TIME);
        if(mUsedTimeList.size()==0){
            setFirstScreenType(true);
        }else{
            setFirstScreenType(false);
        }


        // Both callbacks are empty, so granting or refusing WAKE_LOCK changes nothing on this
        // screen. The request only shows the library's prompt and its denial message.
        PermissionListener permissionListener = new PermissionListener() {

            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }


        };

        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WAKE_LOCK)
                .check();

        //알림을 클릭하여 온 경우 바로 알람설정 확인
        boolean isNotiYn = getIntent().getBooleanExtra("isNotiYn", false);
        // A launch from a notification opens alarm creation on top of the home screen and passes
        // the same flag on, so that screen can tell how it was reached.
        if(isNotiYn){
            Intent intent = new Intent(this,CreateAlarmActivity.class);
            intent.putExtra("isNotiYn",true);
            startActivity(intent);
        }

        Glide.with(this).load(R.raw.home_alarm_setting_v08).into(mBinding.startAlarmAniImageview);
        Glide.with(this).load(R.raw.home_meeinting_aling_v08).into(mBinding.meetAlingAniImageview);

        //만나러 가기 클릭
        mBinding.meetAlingImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. Its two image choices both open
                // PreviewAlingActivity, differ only in the alingType extra, and close the dialog
                // afterwards.
                SelectCharacterDialog dialog = new SelectCharacterDialog(MainActivity.this);
                dialog.show();
                dialog.getAlreadyMeetImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(MainActivity.this, PreviewAlingActivity.class);
                        intent.putExtra("alingType", "이미만남");
                        startActivity(intent);
                        dialog.dismiss();

                    }
                });
                dialog.getFirstMeetImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(MainActivity.this, PreviewAlingActivity.class);
                        intent.putExtra("alingType", "첫만남");
                        startActivity(intent);
                        dialog.dismiss();

                    }
                });
            }
        });

        mBinding.startAlarmImageview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, CreateAlarmActivity.class));
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            }
        });

        mBinding.graphImageview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, GraphActyivity.class));
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                finish();
            }
        });


        //사용한 시간을 저장!!
        GLUtils.addUsedPhoneTime(this, 0l);

        //사용자 시야 방해여부 읽기 (값은 사용하지 않음)
        GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ANT_HOLE_ON_KEY, false);

        //앱이 설치되고 처음으로 켜졌다면 Tutorual 보여주기 (앱 최초설치하고 켰다면 처음 true임)
        boolean isFirst = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, true);
        // The flag defaults to true when missing, so only a fresh install enters here. Writing
        // false right after starting the tutorial keeps it from showing again on later launches.
        if (isFirst) {
            startActivity(new Intent(this, TutorialActivity.class));
            GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_TUTORUAL_FIRST_KEY, false);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        GLLog.d("main activity on resume");
        //날짜별로 저장된 사용 시간 목록 ("dd-MM-yyyy/밀리초")
        //ex > ["22-09-2019/10050", "22-09-2019/10060"]
        mUsedTimeList = GLSharedPreferencesUtil.getListSharedPreference(this, GLEnvironments.PREF_ALARM_SAVE_TIME);

        //알림이 켜져 있는지 여부
        boolean isAlarmYn = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, false);

        // The defaults are alarm off and timer entry allowed. The timer opens only when both flags
        // are true; in every other case the alarm flag is written back as false, so a stored true
        // with entry disallowed is cleared here.
        boolean isAllowEnterTimer = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, true);
        if (isAlarmYn && isAllowEnterTimer) {
            //std 보고 들어왔다는 카운트
            GLUtils.addAlingCount(this);


            Intent intent = new Intent(this, TimerActivity.class);
            startActivity(intent);
        } else {
            GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, false);
        }


        //받아온 사용 시간을 계산해서 main화면에 띄우기!!
        GLLog.d("mUsedTimeList.size() : " + mUsedTimeList.toString());


        // With two or more entries, the newest one is compared against today's and yesterday's
        // dates in the same format as the stored keys. Milliseconds become whole minutes by
        // integer division, so 119,999 ms shows as 1분.
        if (mUsedTimeList.size() >1 ) {

            Date today = Calendar.getInstance().getTime();//getting date
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");//formating according to my need
            String date = formatter.format(today);

            Calendar calendar = Calendar.getInstance();
            // Subtracting one day through Calendar crosses month and year boundaries, so
            // 01-03-2019 gives 28-02-2019.
            calendar.add(Calendar.DATE, -1);
            Date startDate = calendar.getTime();
            String yeserDayDate = formatter.format(startDate);


            String lastUsedDate = mUsedTimeList.get(mUsedTimeList.size() - 1).split("/")[0];
            GLLog.d("today date : " + date);
            GLLog.d("lastUsedDate date : " + lastUsedDate);
            GLLog.d("yeserDayDate date : " + yeserDayDate);
            // Only the newest entry is checked against today. If it belongs to an earlier day,
            // today shows 0분 and +0분, and the highlight style set by setAlarmInfo stays as it was.
            if (date.equals(lastUsedDate)) {
                mBinding.mainTodayUsedTime.setText(getMinuteToTimeString(Long.parseLong(mUsedTimeList.get(mUsedTimeList.size() - 1).split("/")[1]) / 1000 / 60));

                if (yeserDayDate.equals(mUsedTimeList.get(mUsedTimeList.size() - 2).split("/")[0])) {

                    //1000로 나누는거는 sec로 만들기 위해서, 60을 추가로 나누는 거는 초를 분으로 만들기 위해서
                    long usedTimeChange = (Long.parseLong(mUsedTimeList.get(mUsedTimeList.size() - 1).split("/")[1]) / 1000 / 60) - (Long.parseLong(mUsedTimeList.get(mUsedTimeList.size() - 2).split("/")[1]) / 1000 / 60);
                    if (usedTimeChange > 0) {
                        setAlarmInfo(true);
                        mBinding.timeChangedTextview.setText("어제보다 +" + getMinuteToTimeString(usedTimeChange));
                    } else if (usedTimeChange < 0) {
                        setAlarmInfo(false);
                        mBinding.timeChangedTextview.setText("어제보다 " + getMinuteToTimeString(usedTimeChange));
                    } else {
                        setAlarmInfo(true);
                        mBinding.timeChangedTextview.setText("어제보다 +0분");
                    }
                    //어제 기록이 없다면 오늘 사용 시간 전체가 증가분
                }else{
                    // When the entry before the newest is not from yesterday, all of today's
                    // minutes count as the increase and the orange style applies.
                    setAlarmInfo(true);
                    mBinding.timeChangedTextview.setText("어제보다 +" + getMinuteToTimeString(Long.parseLong(mUsedTimeList.get(mUsedTimeList.size() - 1).split("/")[1]) / 1000 / 60));
                }

            } else {
                //오늘 기록이 아직 없는 경우
                mBinding.mainTodayUsedTime.setText("0분");
                mBinding.timeChangedTextview.setText("어제보다 +0분");

            }
        }else if(mUsedTimeList.size() == 1){
            // A single entry is shown both as today's time and as the full increase, without
            // checking its date. setAlarmInfo is not called here, so the colors keep whatever
            // style they already have.
            GLLog.e("maintimetype 0");
            mBinding.mainTodayUsedTime.setText(getMinuteToTimeString(Long.parseLong(mUsedTimeList.get(mUsedTimeList.size() - 1).split("/")[1]) / 1000 / 60));

            mBinding.timeChangedTextview.setText("어제보다 +" + getMinuteToTimeString(Long.parseLong(mUsedTimeList.get(mUsedTimeList.size() - 1).split("/")[1]) / 1000 / 60));
        }


        // Both flags are static one-shot requests. Each is cleared right after it acts so the next
        // resume does not repeat it. performClick reuses the listener wired in onCreate, which
        // always runs before onResume.
        if (GLEnvironments.isGoAlarmYn) {
            //요청된 경우 알람 생성 화면으로 이동
            startActivity(new Intent(MainActivity.this, CreateAlarmActivity.class));
            GLEnvironments.isGoAlarmYn = false;
        }
        if (GLEnvironments.isMeetAlingYn) {
            //요청된 경우 만나러 가기 실행
            mBinding.meetAlingImageview.performClick();
            GLEnvironments.isMeetAlingYn = false;
        }
        // A new repository is created on every resume and asked for the banner list; nothing here
        // reads its result.
        AlingBannerRepository bannerRepo = new AlingBannerRepository(this);
        bannerRepo.getBannerList();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * True selects the orange highlight, arrow and text color, used for an increase or no change;
     * false selects the green set, used for a decrease.
     */
    private void setAlarmInfo(Boolean isYestDayMoreHigh) {
        if (isYestDayMoreHigh) {
            mBinding.timeHighlightImageview.setImageResource(R.drawable.highlight_home_orange);
            mBinding.timeChangedImageview.setImageResource(R.drawable.arrow_orange);
            mBinding.timeChangedTextview.setTextColor(Color.parseColor("#ff7c0d"));
        } else {
            mBinding.timeHighlightImageview.setImageResource(R.drawable.highlight_home_green);
            mBinding.timeChangedImageview.setImageResource(R.drawable.arrow_green);
            mBinding.timeChangedTextview.setTextColor(Color.parseColor("#84d22c"));
        }
    }

    /**
     * The first-use variant hides the alarm info block and makes the memo and speech images open
     * the graph screen. The other variant shows the block and sets no click listeners on those
     * images here.
     */
    private void setFirstScreenType(Boolean isFirst) {
        if (isFirst) {
            mBinding.memoImageview.setImageResource(R.drawable.illust_paper_2);
            mBinding.notifyImageview.setImageResource(R.drawable.aling_1_st_speech);
            mBinding.alramInfoLayout.setVisibility(View.GONE);
            mBinding.memoImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToGraphActivity();
                }
            });
            mBinding.notifyImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToGraphActivity();
                }
            });
        }else{
            mBinding.memoImageview.setImageResource(R.drawable.paper_1);
            mBinding.notifyImageview.setImageResource(R.drawable.aling_speech_1);
            mBinding.alramInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void goToGraphActivity(){
        startActivity(new Intent(MainActivity.this, GraphActyivity.class));
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        finish();
    }
    /**
     * Splits minutes into hours and a remainder: 135 gives 2시간15분 and 120 gives 2시간. Values under
     * 60, including negatives, return only the minute count. Only the hours-plus-minutes case also
     * switches timeHighlightImageview2 to the long green highlight, so this call changes the
     * screen as well as returning text.
     */
    private String getMinuteToTimeString(long minute) {
        long hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute - (hour * 60);
        }
        if (hour == 0) {
            return minute + "분";
        } else if (minute == 0 && hour != 0) {
            return hour + "시간";
        } else if (hour == 0 && minute == 0) {
            return "0분";
        }
        mBinding.timeHighlightImageview2.setImageResource(R.drawable.highlight_long_green);
        return hour + "시간" + minute + "분";
    }

}
