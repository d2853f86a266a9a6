/*
 * Menu screen that summarises the user's settings and offers entry points to shortcut setup, alarm
 * creation, the timer, the character preview and sharing. onCreate wires the buttons and fills the
 * alarm-time and character labels, writing 20-minute and SLEEP defaults when nothing usable is
 * stored. onResume refreshes the values other screens can change: the shortcut on/off state, the
 * meet count and the selected shortcut apps. State is shared through preferences and through the
 * static app list in GLEnvironments, whose entries are marked checked here. Closing or going back
 * starts a new MainActivity and finishes this one, and onResume does the same while an alarm is
 * active.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityMenuBinding;
import co.kr.sydatro.dokdokkids.dialog.SelectCharacterDialog;
import co.kr.sydatro.dokdokkids.item.InstalledAppInfo;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends CommonActivity {
    private int mMeetCount = 0;
    /**
     * This field holds the shared GLEnvironments list itself rather than a copy, so the
     * setIsChecked calls below are visible to every other user of that list.
     */
    ArrayList<InstalledAppInfo> mData;

    private ActivityMenuBinding mBinding;

    @Override
    protected void onResume() {
        super.onResume();
        // The shortcut flag defaults to off, so a missing value shows the grey not-in-use label.
        if(GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ONOFF_SHORTCUT_KEY,false)){
            //사용중
            mBinding.menuShortcutOnoffTextview.setText("사용중");
            mBinding.menuShortcutOnoffTextview.setTextColor(Color.parseColor("#84d22c"));
        }else{
            //사용안함
            mBinding.menuShortcutOnoffTextview.setText("사용안함");
            mBinding.menuShortcutOnoffTextview.setTextColor(Color.parseColor("#a5a5a5"));
        }

        int alingMeetCount = GLSharedPreferencesUtil.getIntSharedPreference(this, GLEnvironments.PREF_ALARM_COUNT_KEY, 0);
        // Zero, including a missing value, shows an invitation instead of a count.
        if(alingMeetCount==0){
            mBinding.alingMeetCountTextview.setText("알링이를 만나보세요!");
        }else{
            mBinding.alingMeetCountTextview.setText("알링이랑 "+alingMeetCount+"번 만났어요");
        }


        mData = GLEnvironments.shortCutAppListList;
        GLLog.d("불러와라?");
        List<String> selectAppList = GLSharedPreferencesUtil.getListSharedPreference(this, GLEnvironments.PREF_SHORT_CUT_APP_KEY);
        GLLog.d("menuActivity mData.size : " + mData.size());
        GLLog.d("menuActivity selectAppList.size : " + selectAppList.size());
        String resultAppList = "";
        // The saved package list drives the outer loop, so names appear in saved order. A saved
        // package with no match in the app list is skipped, and one saved twice is listed twice.
        // Matching entries are only set to checked here, never unchecked.
        for (int j = 0; j < selectAppList.size(); j++) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getPkgName().equals(selectAppList.get(j))) {
                    mData.get(i).setIsChecked(true);
                    resultAppList += ", " + mData.get(i).getAppName();
                }
            }
        }
        // Every name is appended with a leading comma and space, so the first two characters are
        // dropped: ", A, B" becomes "A, B". An empty string skips this step and gets the no-app
        // label.
        if (resultAppList.length() > 1) {
            if (resultAppList.substring(0, 1).equals(",")) {
                resultAppList = resultAppList.substring(2, resultAppList.length());
            }
        }
        if (GLUtils.isEmpty(resultAppList)) {
            mBinding.menuAppNameTextview.setText("선택된 앱이 없어요");
        } else {
            mBinding.menuAppNameTextview.setText(resultAppList);
        }


        //알림이 켜져있는 상태이다! -> 현재 알림이 켜져 있다면 바로 main화면으로 뜨고 timer화면 뜨게
        boolean isAlreadyON = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, false);
        boolean isAllowEnterTimer = GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, true);
        if (isAlreadyON && isAllowEnterTimer) {
            goToMainActivity();
            //timer 화면 뜨는거 MainActivity하는중….
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        GLUtils.setStatusBarColor(this, "#ffcb54");
        mBinding.closedImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMainActivity();
            }
        });
        mBinding.menuShortcutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //바로가기 설정
                startActivity(new Intent(MenuActivity.this, SettingShortCutActivity.class));
            }
        });
        // This writes both flags that MainActivity.onResume checks, so returning to the home
        // screen while they stay true sends the user back to the timer.
        mBinding.menuStartAlarmImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GLSharedPreferencesUtil.putSharedPreference(MenuActivity.this, GLEnvironments.PREF_ALARM_YN_KEY, true);

                GLSharedPreferencesUtil.putSharedPreference(MenuActivity.this, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, true);

                //std 보고 들어왔다는 카운트
                GLUtils.addAlingCount(MenuActivity.this);
                startActivity(new Intent(MenuActivity.this, TimerActivity.class));
            }
        });


        try {
            // The stored value is in milliseconds; dividing by 1000 and then 60 gives whole
            // minutes, so 1,500,000 ms shows 25분. Zero, including any stored value under one
            // minute, resets both time keys to 1,200,000 ms (20 minutes).
            int selectAlarm = (int) (GLSharedPreferencesUtil.getLongSharedPreference(this, GLEnvironments.PREF_MENU_SAVE_TIME_KEY) / 1000 / 60);

            GLLog.d("기존사용시간 : " + selectAlarm);
            String alingType = GLSharedPreferencesUtil.getSharedPreference(this, GLEnvironments.PREF_SELECT_ALING_KEY);

            if (selectAlarm != 0) {
                mBinding.menuTimeTextview.setText(selectAlarm + "분");
            } else {
                GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY, 20 * 60 * 1000);
                GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_MENU_SAVE_TIME_KEY, 20 * 60 * 1000);
                mBinding.menuTimeTextview.setText("20분");
            }

            // An empty type is replaced by SLEEP and saved. Any stored value other than SLEEP is
            // shown with the sick character label.
            if ("".equals(alingType)) {

                GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_SELECT_ALING_KEY, "SLEEP");
                mBinding.menuAlingTextview.setText("잠자는 알링");

            } else if (alingType.equals("SLEEP")) {

                mBinding.menuAlingTextview.setText("잠자는 알링");

            } else {

                mBinding.menuAlingTextview.setText("아픈 알링");

            }
        } catch (Exception e) {
            GLLog.e("익셉션 에러 : " + e.getMessage());

            GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY, 20 * 60 * 1000);
            GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_MENU_SAVE_TIME_KEY, 20 * 60 * 1000);
            mBinding.menuTimeTextview.setText("20분");

            GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_SELECT_ALING_KEY, "SLEEP");
            mBinding.menuAlingTextview.setText("잠자는 알링");
        }


        mBinding.startAlarmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MenuActivity.this, CreateAlarmActivity.class));
            }
        });

        mBinding.meetAlingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. Both of its choices open PreviewAlingActivity
                // with a different alingType extra and then close the dialog.
                SelectCharacterDialog dialog = new SelectCharacterDialog(MenuActivity.this);
                dialog.show();
                dialog.getAlreadyMeetImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(MenuActivity.this, PreviewAlingActivity.class);
                        intent.putExtra("alingType", "이미만남");
                        startActivity(intent);
                        dialog.dismiss();

                    }
                });
                dialog.getFirstMeetImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(MenuActivity.this, PreviewAlingActivity.class);
                        intent.putExtra("alingType", "첫만남");
                        startActivity(intent);
                        dialog.dismiss();

                    }
                });
            }
        });

        mBinding.shareImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                GLUtils.sharedLine(MenuActivity.this);
            }
        });
    }

    /**
     * Back does not pop the stack. MainActivity finishes itself when it opens the menu, so a new
     * one is started and this screen is finished.
     */
    @Override
    public void onBackPressed() {
        goToMainActivity();
    }

    private void goToMainActivity() {
        startActivity(new Intent(MenuActivity.this, MainActivity.class));
        finish();
    }
}
