/*
 * Builds the four tutorial pages shown in a ViewPager inside TutorialActivity. Each page inflates
 * the same layout and fills its center image and bottom text image by page index. Pages 0 to 2
 * show drawables with the finish button hidden. Page 3 loads its center picture from a raw
 * resource through Glide and shows the finish button, which closes the activity. Each page's key
 * object is its own root view, added to the container on creation and removed on destroy.
 */
package co.kr.sydatro.dokdokkids.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.activity.TutorialActivity;

import com.bumptech.glide.Glide;

public class TutorialPagerAdapter extends PagerAdapter {

    private TutorialActivity mActivity = null;

    public TutorialPagerAdapter(TutorialActivity activity) {
        mActivity = activity;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the view itself as the page key, so an identity comparison
        // matches a page to its view.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = null;

        if(mActivity != null) {
            LayoutInflater inflater = (LayoutInflater)mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fragment_tutorial_detail, container, false);

            ImageView centerImageView = view.findViewById(R.id.tutorial_center_imageview);
            ImageView bottomTextImageView = view.findViewById(R.id.tutorial_bottom_text_imageview);
            final ImageView finishImageView = view.findViewById(R.id.finish_bottom_imageview);

            // The listener is attached on every page, but the button is visible only on the last
            // one, so only there can it finish the activity.
            finishImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.finish();
                }
            });

            switch (position) {
                case 0:
                    centerImageView.setImageResource(R.drawable.intro_pic_1_bae);
                    bottomTextImageView.setImageResource(R.drawable.intro_text_1);
                    finishImageView.setVisibility(View.GONE);

                    break;

                case 1:
                    centerImageView.setImageResource(R.drawable.intro_pic_2_timesetting);
                    bottomTextImageView.setImageResource(R.drawable.intro_text_2);
                    finishImageView.setVisibility(View.GONE);

                    break;

                case 2:
                    centerImageView.setImageResource(R.drawable.intro_pic_3_timesup);
                    bottomTextImageView.setImageResource(R.drawable.intro_text_3);
                    finishImageView.setVisibility(View.GONE);

                    break;

                case 3:

                    // The final picture comes from a raw resource, which Glide decodes and loads
                    // into the view.
                    Glide.with(mActivity).load(R.raw.tutorial_final_ani).into(centerImageView);

                    bottomTextImageView.setImageResource(R.drawable.intro_text_4);
                    finishImageView.setVisibility(View.VISIBLE);

                    break;
            }
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added and returned as the page key.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // Fixed at four to match the cases in instantiateItem; any larger count would give pages
        // whose images are never set.
        return 4;
    }
}
