/*
 * Lets the user pick an alarm length of 1 to 59 minutes with a tens picker (0–5) and a ones picker
 * (0–9), then forwards to SelectChracterActivity. The two picker listeners keep m10number and
 * m1number current and refresh the button label and image. The next button converts the pair to
 * milliseconds and stores the value under two preference keys. onResume closes the screen while an
 * alarm is ringing and forwards launches from a notification straight to character selection.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityCreateAlarmBinding;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLToast;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.CustomActionBarView;

/**
 * 알람 설정 시간 화면 액티비티
 * 1. 10의 자리 선택
 * 2. 1의 자리 선택
 * 3. 다음 버튼 클릭 시 캐릭터 선택 화면 이동
 */
public class CreateAlarmActivity extends CommonActivity {
    private ActivityCreateAlarmBinding mBinding;
    /**
     * Tens digit of the minutes; it starts at 0 to match the pickers' minimum, so the screen opens
     * with the gray button.
     */
    private int m10number = 0;
    private int m1number = 0;

    @Override
    protected void onResume() {
        super.onResume();

        // Closes this screen while an alarm is ringing, without forwarding.
        if (GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, false)) {
            finish();
            return;
        }
        // The isNotiYn extra is removed once used, so only the first resume forwards to
        // SelectChracterActivity.
        if(getIntent().getBooleanExtra("isNotiYn", false)){
            // Passes the notification flag on to the character screen as well.
            Intent intent = new Intent(this, SelectChracterActivity.class);
            intent.putExtra("isNotiYn",true);
            startActivity(intent);
            getIntent().removeExtra("isNotiYn");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Slide animation that reverses the forward transition used by the next button.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_alarm);
        GLUtils.setStatusBarColor(this, "#ffcb54");

        setCustomActionBarActivity(this);
        getCustomActionBar().setLeftImage(R.drawable.button_back);
        getCustomActionBar().setTitleHeader("시간 설정");

        getCustomActionBar().setOnLeftButtonEvent(new CustomActionBarView.LeftEventListener() {
            @Override
            public void onLeftButtonEvent() {
                finish();
                // Same exit animation as onBackPressed, so the header back button and system back
                // look alike.
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            }
        });
        getCustomActionBar().setBackgroundColor("#ffcb54");

        mBinding.alarmButtonTextview.setText("시간을 설정해주세요");
        mBinding.alarmTimeNextImageview.setImageResource(R.drawable.button_cta_promised_gray);

        mBinding.alarmTimeNextImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero minutes is rejected with a toast; the button can be tapped even while it is
                // gray.
                if ((m1number == 0) && (m10number == 0)) {
                    GLToast.show("0보다 큰 숫자로 알람을 설정해주세요.");
                } else {
                    // Converts minutes to ms in int arithmetic and then widens to long: tens 2 and
                    // ones 5 give 25 × 60 × 1000 = 1,500,000, and the largest choice, 59 minutes,
                    // gives 3,540,000, well within int range.
                    long settingTime = (m10number * 10 + m1number) * 60 * 1000;
                    GLLog.d("알람 셋팅 시간 : " + settingTime);
                    // The same value is stored under both keys; no alarm is scheduled on this
                    // screen.
                    GLSharedPreferencesUtil.putSharedPreference(CreateAlarmActivity.this, GLEnvironments.PREF_ALARM_TIME_KEY, settingTime);
                    GLSharedPreferencesUtil.putSharedPreference(CreateAlarmActivity.this, GLEnvironments.PREF_MENU_SAVE_TIME_KEY, settingTime);
                    startActivity(new Intent(CreateAlarmActivity.this, SelectChracterActivity.class));
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
            }
        });

        // Tens 0–5 and ones 0–9 cap the total at 59 minutes.
        mBinding.minute00Numberpicker.setMinValue(0);
        mBinding.minute00Numberpicker.setMaxValue(5);
        mBinding.minute0Numberpicker.setMinValue(0);
        mBinding.minute0Numberpicker.setMaxValue(9);
        mBinding.timeMessageTextview.setVisibility(View.INVISIBLE);

        mBinding.minute00Numberpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Stores the digit before the check, because the label depends on both digits.
                m10number = newVal;

                if ((m10number == 0) && (m1number == 0)) {
                    mBinding.alarmButtonTextview.setText("시간을 설정해주세요");
                    mBinding.timeMessageTextview.setVisibility(View.INVISIBLE);
                    mBinding.alarmTimeNextImageview.setImageResource(R.drawable.button_cta_promised_gray);
                } else {
                    // With tens 0 only the ones digit is shown (5 reads "5분"); otherwise the
                    // digits are joined as text, so tens 1 and ones 0 read "10분".
                    if (m10number == 0)
                        mBinding.alarmButtonTextview.setText(m1number + "분 알람 맞추기");
                    else
                        mBinding.alarmButtonTextview.setText(m10number + "" + m1number + "분 알람 맞추기");

                    mBinding.timeMessageTextview.setVisibility(View.VISIBLE);
                    mBinding.alarmTimeNextImageview.setImageResource(R.drawable.button_cta_promised_blue);
                }
            }
        });

        // Mirrors the tens listener, so any change to the label or button state has to be made in
        // both.
        mBinding.minute0Numberpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                m1number = newVal;
                if ((m10number == 0) && (m1number == 0)) {
                    mBinding.alarmButtonTextview.setText("시간을 설정해주세요");
                    mBinding.timeMessageTextview.setVisibility(View.INVISIBLE);
                    mBinding.alarmTimeNextImageview.setImageResource(R.drawable.button_cta_promised_gray);
                } else {
                    if (m10number == 0)
                        mBinding.alarmButtonTextview.setText(m1number + "분 알람 맞추기");
                    else
                        mBinding.alarmButtonTextview.setText(m10number + "" + m1number + "분 알람 맞추기");

                    mBinding.timeMessageTextview.setVisibility(View.VISIBLE);
                    mBinding.alarmTimeNextImageview.setImageResource(R.drawable.button_cta_promised_blue);
                }
            }
        });
    }
}
