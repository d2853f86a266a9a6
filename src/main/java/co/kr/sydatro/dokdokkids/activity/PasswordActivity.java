/*
 * Shows a guardian-check screen with a multiplication problem (two numbers from 5 to 9) and a
 * numeric keypad. Typing the product unlocks one of three actions, chosen by the finishType extra.
 * Keypad taps build mInsertAnswer, and setNextButtonEnable keeps the confirm image in step with
 * it. A correct answer cancels GLUtils.mPendingIntent and then either stores the pause flag and
 * finishes, or opens SelectCommentDialog, which leads to SuccessActivity. isCorrectCloseYn is set
 * on intended exits, and onStop reads it to decide whether leaving in "해제" mode re-arms the alarm.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityPasswordBinding;
import co.kr.sydatro.dokdokkids.dialog.SelectCommentDialog;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLLog;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.CustomActionBarView;

import java.util.Random;

public class PasswordActivity extends CommonActivity {

    private ActivityPasswordBinding mBinding;
    /**
     * First operand. Both operands come from getRandomNumber and lie in 5..9.
     */
    private int mRandomNumber1;
    private int mRandomNumber2;
    /**
     * The product lies in 25..81, so it is always two digits, which matches the two-digit input
     * cap in setAnswerNumber.
     */
    private int mAnswerNumber;
    /**
     * Digits typed so far as a string, at most two characters, compared as text with
     * mAnswerNumber.
     */
    private String mInsertAnswer = "";
    private Boolean mNextButonEnableYn = false;
    /**
     * Mode of the screen. It stays "해제" unless the launching intent carries a non-empty
     * "finishType" extra, and it selects both the success action and the re-arm check in onStop.
     */
    String finishType = "해제";

    /**
     * Becomes true only on a correct answer or the action-bar back button; while false, onStop in
     * "해제" mode re-arms the alarm.
     */
    boolean isCorrectCloseYn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_password);

        //  actionbar 설정
        setCustomActionBarActivity(this);
        getCustomActionBar().setLeftImage(R.drawable.button_back);
        getCustomActionBar().setTitleHeader("알람 해제");

        getCustomActionBar().setOnLeftButtonEvent(new CustomActionBarView.LeftEventListener() {
            @Override
            public void onLeftButtonEvent() {
                // Set before finish() so that onStop treats this exit as intended and does not
                // cancel and remake the alarm.
                isCorrectCloseYn = true;
                GLEnvironments.isClickCloseYn = false;
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            }
        });

        getCustomActionBar().setBackgroundOrange();

// 상단 Status bar 색상 변경
        GLUtils.setStatusBarColor(this, "#ffcb54");


        // An empty or missing extra keeps the "해제" default.
        if (!GLUtils.isEmpty(getIntent().getStringExtra("finishType"))) {
            finishType = getIntent().getStringExtra("finishType");
        }

        // The problem must exist before its operands are written to the text views below.
        gereratingNewNumber();


        mBinding.radomNumber1Textview.setText(mRandomNumber1 + "");
        mBinding.radomNumber2Textview.setText(mRandomNumber2 + "");

        // Each keypad image appends its own digit through setAnswerNumber, so the input logic
        // lives in one place.
        mBinding.passwordNumber1Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(1);
            }
        });

        mBinding.passwordNumber2Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(2);
            }
        });

        mBinding.passwordNumber3Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(3);
            }
        });
        mBinding.passwordNumber4Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(4);
            }
        });
        mBinding.passwordNumber5Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(5);
            }
        });
        mBinding.passwordNumber6Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(6);
            }
        });
        mBinding.passwordNumber7Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(7);
            }
        });
        mBinding.passwordNumber8Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(8);
            }
        });
        mBinding.passwordNumber9Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(9);
            }
        });
        mBinding.passwordNumber0Imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnswerNumber(0);
            }
        });
        mBinding.passwordBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes back on empty input a no-op and avoids substring(0, -1).
                if (mInsertAnswer.length() > 0) {
                    mInsertAnswer = mInsertAnswer.substring(0, mInsertAnswer.length() - 1);
                    mBinding.answerTextview.setText(mInsertAnswer);
                    setNextButtonEnable();
                }
            }
        });


        mBinding.alarmTimeNextImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product is compared as a decimal string. For example, 7 and 8 give 56, so
                // tapping 5 then 6 builds "56" and matches. An entry with a leading zero such as
                // "05" can never match, because the product is at least 25.
                if ((mAnswerNumber + "").equals(mInsertAnswer)) {
                    GLLog.d("정답!");
                    // The shared alarm manager is null when no alarm has been set, so the cancel
                    // is skipped in that case.
                    if (GLUtils.mAlarmManager != null) {
                        GLUtils.mAlarmManager.cancel(GLUtils.mPendingIntent);
                    }
                    // In "정지" mode the pause flag is stored and the screen finishes without
                    // showing the dialog.
                    if ("정지".equals(finishType)) {
                        isCorrectCloseYn = true;
                        GLSharedPreferencesUtil.putSharedPreference(PasswordActivity.this, GLEnvironments.PREF_PAUSE_TIMER_KEY, true);
                        finish();
                    } else if ("취소".equals(finishType)) {
                        GLLog.e("취소들어왔나?");
                        isCorrectCloseYn = true;
                        GLSharedPreferencesUtil.putSharedPreference(PasswordActivity.this, GLEnvironments.PREF_ALARM_YN_KEY, false);
                        showSelectChildCommentDialog();
                    } else {
                        // Default "해제" path: mark the close as a click for other screens, then
                        // show the dialog.
                        GLEnvironments.isClickCloseYn = true;
                        isCorrectCloseYn = true;
                        showSelectChildCommentDialog();
                    }
                } else {
                    // A wrong answer draws a fresh problem, clears the typed digits, greys out
                    // confirm and switches the header to the retry prompt.
                    gereratingNewNumber();
                    GLEnvironments.isClickCloseYn = false;
                    mBinding.radomNumber1Textview.setText(mRandomNumber1 + "");
                    mBinding.radomNumber2Textview.setText(mRandomNumber2 + "");
                    GLLog.d("오답!");
                    mBinding.answerTextview.setText("");
                    mInsertAnswer = "";
                    setNextButtonEnable();
                    mBinding.passwordHeaderTextview.setText("다시 풀어주세요!");
                }
            }
        });

        // This runs after setup, so it overrides the default title and header text only in "정지"
        // mode.
        if ("정지".equals(finishType)) {
            getCustomActionBar().setTitleHeader("보호자 확인");
            mBinding.passwordHeaderTextview.setText("정답을 입력하면\n시간이 일시정지 돼요");
        }
    }

    @Override
    public void onBackPressed() {
        // Unlike the action-bar button, this leaves isCorrectCloseYn false, so in "해제" mode the
        // following onStop cancels and remakes the alarm.
        GLEnvironments.isClickCloseYn = false;
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing preference reads as false, so the screen closes unless the alarm flag is
        // stored as true. This includes returning here after the "취소" path has cleared it.
        if (!GLSharedPreferencesUtil.getBooleanSharedPreference(this, GLEnvironments.PREF_ALARM_YN_KEY, false)) {
            finish();
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        GLLog.d("passwordActivit 1");
        GLLog.d("finishType : " + finishType);
        // Only "해제" mode re-arms. Leaving by any route that did not set isCorrectCloseYn cancels
        // the alarm, calls makeAlarm with 0L and closes the screen.
        if ("해제".equals(finishType)) {
            GLLog.d("passwordActivit 2");
            if (!isCorrectCloseYn) {
                GLLog.d("passwordActivit =3");
                GLUtils.cancleAlarm(this);
                GLUtils.makeAlarm(this, 0L);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
            }
        }
    }


    /**
     * Both dialog buttons dismiss the dialog and open SuccessActivity. They differ only in the
     * isYesNoYn extra: false for the no button, true for the yes button.
     */
    private void showSelectChildCommentDialog() {
        final SelectCommentDialog dialog = new SelectCommentDialog(PasswordActivity.this);
        dialog.show();
        dialog.getNoImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(PasswordActivity.this, SuccessActivity.class);
                intent.putExtra("isYesNoYn", false);
                startActivity(intent);
            }
        });

        dialog.getYesImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(PasswordActivity.this, SuccessActivity.class);
                intent.putExtra("isYesNoYn", true);
                startActivity(intent);
            }
        });
    }


    /**
     * mNextButonEnableYn and the confirm image follow whether any digit is entered. A confirm tap
     * is still handled even when no digit is entered, because the click handler does not check
     * this flag.
     */
    private void setNextButtonEnable() {
        if (mInsertAnswer.length() == 0) {
            mBinding.alarmTimeNextImageview.setImageResource(R.drawable.button_cta_confirm_unable);
            mNextButonEnableYn = false;
        } else {
            mBinding.alarmTimeNextImageview.setImageResource(R.drawable.button_cta_confirm_able);
            mNextButonEnableYn = true;
        }
    }

    // 5 ~ 9 사이의 난수
    private int getRandomNumber() {
        // A new Random is created on each call. nextInt(5) gives 0..4, and adding 5 shifts the
        // result to 5..9.
        Random random = new Random();
        return random.nextInt((9 - 5) + 1) + 5;
    }

    // 보호자 확인용 곱셈 문제 생성
    private void gereratingNewNumber() {
        mRandomNumber1 = getRandomNumber();
        mRandomNumber2 = getRandomNumber();
        // For example, 9 * 9 = 81 is the largest possible answer and 5 * 5 = 25 is the smallest.
        mAnswerNumber = mRandomNumber1 * mRandomNumber2;
    }

    private void setAnswerNumber(int number) {
        // Taps beyond two digits are ignored, but the button state is still refreshed.
        if (mInsertAnswer.length() < 2) {
            GLLog.d("click number : " + number);
            mInsertAnswer = mInsertAnswer + number;
            mBinding.answerTextview.setText(mInsertAnswer);
        }
        setNextButtonEnable();
    }
}
