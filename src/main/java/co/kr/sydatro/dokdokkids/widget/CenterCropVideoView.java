package co.kr.sydatro.dokdokkids.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Crops the video instead of letterboxing it: the view is enlarged past its bounds so the video
 * fills them, then shifted so the overflow splits evenly on both sides.
 */
public class CenterCropVideoView extends VideoView {
    private int leftAdjustment;
    private int topAdjustment;

    public CenterCropVideoView(Context context) {
        super(context);
    }

    public CenterCropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterCropVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CenterCropVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Scales the measured video size so that it fills the available space while
     * keeping its aspect ratio, and remembers the offset needed to center it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        // Reset on every pass so an offset from an earlier measure never carries into a layout
        // that no longer needs it.
        leftAdjustment = 0;
        topAdjustment = 0;

        // Width already fills the space, so the height was the side that shrank. Example: space
        // 1080x1920, measured 1080x608 gives width 3410 and a left shift of -1165.
        if (measuredWidth == width) {
            int newMeasuredWidth = (int) ((float) measuredWidth / (float) measuredHeight * (float) height);
            setMeasuredDimension(newMeasuredWidth, height);
            leftAdjustment = -(newMeasuredWidth - width) / 2;
        } else {
            int newMeasuredHeight = (int) ((float) measuredHeight / (float) measuredWidth * (float) width);
            setMeasuredDimension(width, newMeasuredHeight);
            topAdjustment = -(newMeasuredHeight - height) / 2;
        }
    }

    /**
     * Shifts the view by the offsets computed in {@link #onMeasure(int, int)}
     * so the cropped video stays centered.
     *
     * @param l Left position, relative to parent
     * @param t Top position, relative to parent
     * @param r Right position, relative to parent
     * @param b Bottom position, relative to parent
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        // All four edges move by the same offset, so the enlarged size from onMeasure is kept and
        // only the position changes.
        super.layout(l + leftAdjustment, t + topAdjustment, r + leftAdjustment, b + topAdjustment);
    }
}
