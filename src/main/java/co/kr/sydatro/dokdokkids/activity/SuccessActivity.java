/*
 * Shows a completion screen and clears every piece of alarm state it touches. It sets
 * PREF_ALARM_YN_KEY to false, cancels the notification and the alarm, and clears the ant-hole
 * flag. The "isYesNoYn" intent extra picks which of two artwork pairs is shown. A banner tap logs
 * an analytics event and opens a web page.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivitySuccessBinding;
import co.kr.sydatro.dokdokkids.utils.GLEnvironments;
import co.kr.sydatro.dokdokkids.utils.GLSharedPreferencesUtil;
import co.kr.sydatro.dokdokkids.utils.GLUtils;
import co.kr.sydatro.dokdokkids.widget.CustomActionBarView;

public class SuccessActivity extends CommonActivity {
    private ActivitySuccessBinding mBinding;

    boolean isYesNoYn = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_success);

        setCustomActionBarActivity(this);
        getCustomActionBar().setRightImage(R.drawable.close_round_button_yellow);
        getCustomActionBar().setTitleHeader("해제완료");

        getCustomActionBar().setOnRightButtonEvent(new CustomActionBarView.RightEventListener() {

            @Override
            public void onRightButtonEvent() {
                finish();
            }
        });
        getCustomActionBar().setBackgroundOrange();

        GLUtils.setStatusBarColor(this, "#ffcb54");

        GLSharedPreferencesUtil.putSharedPreference(SuccessActivity.this ,GLEnvironments.PREF_ALARM_YN_KEY, false);

        // A true extra shows the compliment artwork. A missing extra defaults to false and shows
        // the suggestion artwork.
        if(getIntent().getBooleanExtra("isYesNoYn",false)) {
            mBinding.successBackgroundImageview.setImageResource(R.drawable.background_deco_compliment);
            mBinding.successMemoImageview.setImageResource(R.drawable.illust_pinned_compliment);
        } else {
            mBinding.successBackgroundImageview.setImageResource(R.drawable.background_deco_suggestion);
            mBinding.successMemoImageview.setImageResource(R.drawable.illust_pinned_suggestion);
        }

        mBinding.adBannerImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the browser intent, so it is recorded even if no app
                // handles the link.
                GLUtils.addFireBaseEvent(SuccessActivity.this, "click_finish_banner");

                // ACTION_VIEW hands the URI to whatever app the system resolves for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maker.example/"));
                startActivity(intent);
            }
        });

        GLUtils.cancleNotification(this);
        GLUtils.cancleAlarm(this);
        // With this flag cleared, SplashActivity's onResume no longer routes to AlarmActivity.
        GLSharedPreferencesUtil.putSharedPreference(SuccessActivity.this, GLEnvironments.PREF_ANT_HOLE_ON_KEY,false);
    }

}
