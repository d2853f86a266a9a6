/*
 * Lets the user pick the sleeping or sick aling, storing the choice under PREF_SELECT_ALING_KEY,
 * and opens PreviewAlingActivity with the matching preview type. The finish button, or a launch
 * intent with isNotiYn true, sets the alarm and timer flags in shared preferences and closes the
 * screen. The heading shows the stored alarm time in whole minutes.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivitySelectCharacterBinding;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.CustomActionBarView;

public class SelectChracterActivity extends CommonActivity {

    private ActivitySelectCharacterBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_character);
        GLUtils.setStatusBarColor(this, "#ffcb54");
        setCustomActionBarActivity(this);

        getCustomActionBar().setLeftImage(R.drawable.button_back);
        getCustomActionBar().setTitleHeader("캐릭터 설정");
        getCustomActionBar().setBackgroundOrange();

        // The back arrow and the system back key both close the screen with the same slide
        // animation.
        getCustomActionBar().setOnLeftButtonEvent(new CustomActionBarView.LeftEventListener() {
            @Override
            public void onLeftButtonEvent() {
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            }
        });

        // Written on every onCreate, so reopening the screen resets the stored choice to SLEEP
        // even if SICK was saved before.
        GLSharedPreferencesUtil.putSharedPreference(this, GLEnvironments.PREF_SELECT_ALING_KEY, "SLEEP");
        mBinding.sleepAlingSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked images and the stored value are updated together for each choice.
                selectAlingType(0);
                GLSharedPreferencesUtil.putSharedPreference(SelectChracterActivity.this, GLEnvironments.PREF_SELECT_ALING_KEY, "SLEEP");
            }
        });

        mBinding.sickAlingSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAlingType(1);
                GLSharedPreferencesUtil.putSharedPreference(SelectChracterActivity.this, GLEnvironments.PREF_SELECT_ALING_KEY, "SICK");
            }
        });

        mBinding.sleepAlingPreviewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectChracterActivity.this, PreviewAlingActivity.class);
                // The extra must match one of the values PreviewAlingActivity.playMovie compares
                // against, or no clip starts.
                intent.putExtra("alingType", "미리보기잠");
                startActivity(intent);
            }
        });

        mBinding.sickAlingPreviewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectChracterActivity.this, PreviewAlingActivity.class);
                intent.putExtra("alingType", "미리보기아픔");
                startActivity(intent);
            }
        });

        mBinding.alarmTimeFinishImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are set before finish; onResume writes the same pair for launches
                // with isNotiYn.
                GLSharedPreferencesUtil.putSharedPreference(SelectChracterActivity.this, GLEnvironments.PREF_ALARM_YN_KEY, true);
                GLSharedPreferencesUtil.putSharedPreference(SelectChracterActivity.this, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, true);
                finish();
            }
        });


        long alarm_time_settings = GLSharedPreferencesUtil.getLongSharedPreference(this, GLEnvironments.PREF_ALARM_TIME_KEY);
        // The stored time is in milliseconds, and integer division truncates it: 300000 gives "5"
        // and 90000 gives "1".
        String time = (alarm_time_settings / 60 / 1000) + "";

        mBinding.selectAlarmTimeTextview.setText(time + "분 후 아이에게\n" +
                "보여줄 알링 모습은?");

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on each resume, so a launch with isNotiYn true turns the alarm on and closes at
        // once, after onCreate has already reset the choice to SLEEP.
        boolean isNotiYn = getIntent().getBooleanExtra("isNotiYn", false);
        if(isNotiYn) {
            GLSharedPreferencesUtil.putSharedPreference(SelectChracterActivity.this, GLEnvironments.PREF_ALARM_YN_KEY, true);
            GLSharedPreferencesUtil.putSharedPreference(SelectChracterActivity.this, GLEnvironments.PREF_ALLOW_ENTER_TIMER_KEY, true);
            finish();
        }
    }

    /**
     * Only 0 (sleep) and 1 (sick) change the images; any other value leaves them as they are.
     */
    private void selectAlingType(int type) {
        switch (type) {
            case 0:
                mBinding.sleepAlingImageview.setImageResource(R.drawable.button_sleepingaling_checked);
                mBinding.sickAlingImageview.setImageResource(R.drawable.button_sickaling_unchecked);

                break;
            case 1:
                mBinding.sleepAlingImageview.setImageResource(R.drawable.button_sleepingaling_unchecked);
                mBinding.sickAlingImageview.setImageResource(R.drawable.button_sickaling_checked);
                break;
        }
    }
}
