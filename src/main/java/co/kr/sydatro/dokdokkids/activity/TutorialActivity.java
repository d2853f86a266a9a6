/*
 * Plays an intro animation and then reveals a four-page tutorial pager with a row of four
 * indicator images. The pager and its indicator stay hidden until the start image is tapped. A
 * page-change listener then repaints the indicators on each selection: the selected page's
 * indicator turns black, and each other indicator shows its numbered image.
 */
package co.kr.sydatro.dokdokkids.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.adapter.TutorialPagerAdapter;
import co.kr.sydatro.dokdokkids.common.CommonActivity;
import co.kr.sydatro.dokdokkids.databinding.ActivityTutorialBinding;
import co.kr.sydatro.dokdokkids.utils.GLLog;

import com.bumptech.glide.Glide;

public class TutorialActivity extends CommonActivity {
    private ActivityTutorialBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        Glide.with(this).load(R.raw.tutorial_intro_v12).into(mBinding.introNockAnimationImageview);

        // The pager already has its adapter by the time this runs, because the adapter is set
        // later in onCreate. Revealing it shows pages straight away.
        mBinding.introStartImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.introLayout.setVisibility(View.GONE);
                mBinding.indicatorLayout.setVisibility(View.VISIBLE);
                mBinding.tutorialViewpager.setVisibility(View.VISIBLE);
            }
        });

        TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(TutorialActivity.this);
        mBinding.tutorialViewpager.setAdapter(pagerAdapter);

        // Only onPageSelected does any work here; the scroll callbacks are left empty.
        mBinding.tutorialViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                GLLog.i("tutorial page : " + position);
                switch (position) {
                    case 0:
                        mBinding.indicatorImageview1.setImageResource(R.drawable.indicator_black);
                        mBinding.indicatorImageview2.setImageResource(R.drawable.indicator_2);
                        mBinding.indicatorImageview3.setImageResource(R.drawable.indicator_3);
                        mBinding.indicatorImageview4.setImageResource(R.drawable.indicator_4);
                        break;
                    case 1:
                        mBinding.indicatorImageview1.setImageResource(R.drawable.indicator_1);
                        mBinding.indicatorImageview2.setImageResource(R.drawable.indicator_black);
                        mBinding.indicatorImageview3.setImageResource(R.drawable.indicator_3);
                        mBinding.indicatorImageview4.setImageResource(R.drawable.indicator_4);
                        break;
                    case 2:
                        mBinding.indicatorImageview1.setImageResource(R.drawable.indicator_1);
                        mBinding.indicatorImageview2.setImageResource(R.drawable.indicator_2);
                        mBinding.indicatorImageview3.setImageResource(R.drawable.indicator_black);
                        mBinding.indicatorImageview4.setImageResource(R.drawable.indicator_4);
                        break;
                    case 3:
                        mBinding.indicatorImageview1.setImageResource(R.drawable.indicator_1);
                        mBinding.indicatorImageview2.setImageResource(R.drawable.indicator_2);
                        mBinding.indicatorImageview3.setImageResource(R.drawable.indicator_3);
                        mBinding.indicatorImageview4.setImageResource(R.drawable.indicator_black);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
