/*
 * Builds a custom action bar by inflating a layout into a FrameLayout and offering setters for its
 * title, left and right texts, images and background color. Mapper looks up the child views once
 * after inflation, and every setter goes through it. Each side keeps one click callback on its
 * button; the text and image on that side pass their clicks to the button through performClick, so
 * one listener serves all three.
 */
package co.kr.sydatro.dokdokkids.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import co.kr.sydatro.dokdokkids.R;

public class CustomActionBarView extends FrameLayout {


    /**
     * Holds the most recent view made by getInstance; each call replaces it with a new one.
     */
    static CustomActionBarView mCustomActionBarView;


    Mapper mMapper;

    public CustomActionBarView(Context context) {
        super(context);
        init(context);

    }

    /**
     * Always builds a fresh view instead of reusing the stored one, and returns it as View, so
     * callers must cast it to reach the setters.
     */
    public static View getInstance(Context context) {
        mCustomActionBarView = new CustomActionBarView(context);
        return mCustomActionBarView;
    }



    /**
     * Inflation has to come first, because Mapper finds the children by id inside this view.
     */
    public void init(Context context) {
        inflate(context, R.layout.view_custom_actionbar, this);
        mMapper = new Mapper(this);
    }

    @Deprecated
    public void setImageHeaderType() {}

    @Deprecated
    public void setTextHeaderType() {}

    @Deprecated
    public void setHeaderTextType() {}

    /**
     * Each setter also makes its target view VISIBLE, so setting text, a color or an image is what
     * shows that element.
     */
    public void setTitleHeader(String s) {
        mMapper.titleTextView.setVisibility(VISIBLE);
        mMapper.titleTextView.setText(s);
    }

    public void setLeftText(String s) {
        mMapper.leftTextView.setVisibility(VISIBLE);
        mMapper.leftTextView.setText(s);

    }

    public void setRightText(String s) {
        mMapper.rightTextView.setVisibility(VISIBLE);
        mMapper.rightTextView.setText(s);

    }

    public void setLeftTextColor(int color) {
        mMapper.leftTextView.setVisibility(VISIBLE);
        mMapper.leftTextView.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        mMapper.rightTextView.setVisibility(VISIBLE);
        mMapper.rightTextView.setTextColor(color);
    }

    public void setLeftImage(int srcId) {
        mMapper.leftImageView.setVisibility(VISIBLE);
        mMapper.leftImageView.setImageResource(srcId);
    }

    public void setRightImage(int srcId) {
        mMapper.rightImageView.setVisibility(VISIBLE);
        mMapper.rightImageView.setImageResource(srcId);
    }

    public void setBackgroundOrange() {
        mMapper.customActionbarContainerView.setBackgroundColor(Color.parseColor("#ffcb54"));
    }

    /**
     * Overloads View.setBackgroundColor(int) with a string form and colors the inner container,
     * not this frame; Color.parseColor accepts a value such as "#ffcb54" and throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void setBackgroundColor(String s) {
        mMapper.customActionbarContainerView.setBackgroundColor(Color.parseColor(s));
    }

    private LeftEventListener mLeftEventListener = null;

    /**
     * Stores the listener and wires three views: the button calls it, and the left text and image
     * click the button. Calling this again replaces the callback for all three.
     */
    public void setOnLeftButtonEvent(LeftEventListener listener) {

        mLeftEventListener = listener;
        mMapper.leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLeftEventListener.onLeftButtonEvent();
            }
        });

        mMapper.leftTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapper.leftButton.performClick();
            }
        });

        mMapper.leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapper.leftButton.performClick();
            }
        });
    }

    private RightEventListener mRightEventListener = null;

    /**
     * Uses the same wiring as the left side, with the right button, text and image.
     */
    public void setOnRightButtonEvent(RightEventListener listener) {
        mRightEventListener = listener;
        mMapper.rightButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRightEventListener.onRightButtonEvent();
            }
        });

        mMapper.rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapper.rightButton.performClick();
            }
        });

        mMapper.rightImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapper.rightButton.performClick();
            }
        });
    }


    public interface LeftEventListener {
        public void onLeftButtonEvent();
    }

    public interface RightEventListener {
        public void onRightButtonEvent();
    }


    /**
     * Holds the child views found by id so the setters skip repeated lookups; it must be built
     * after the layout is inflated into the given view.
     */
    class Mapper {

        FrameLayout customActionbarContainerView;
        ImageView leftImageView;
        TextView leftTextView;
        Button leftButton;

        TextView titleTextView;

        ImageView rightImageView;
        TextView rightTextView;
        TextView testTextView;
        Button rightButton;

        public Mapper(ViewGroup v) {
            leftImageView = v.findViewById(R.id.imageView_left);
            rightImageView = v.findViewById(R.id.imageView_right);

            leftButton = v.findViewById(R.id.button_left);
            rightButton = v.findViewById(R.id.button_right);

            leftTextView = v.findViewById(R.id.textView_left);
            rightTextView = v.findViewById(R.id.textView_right);

            titleTextView = v.findViewById(R.id.textview_title);
            customActionbarContainerView = v.findViewById(R.id.custom_actionbar_container_view);
        }

    }


}
