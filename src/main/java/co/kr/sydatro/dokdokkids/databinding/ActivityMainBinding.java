/*
 * Gives the main screen typed, non-null handles to fourteen of its views, and two ways to get
 * them: inflating R.layout.activity_main, with or without a parent, or binding a view already
 * inflated from it. Each overload that takes no component fetches
 * DataBindingUtil.getDefaultComponent() and forwards it to the matching overload that does. Those
 * component-taking overloads are the only ones that call into ViewDataBinding. The final fields
 * are set once in the constructor and never change after that.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.kr.sydatro.dokdokkids.R;

/**
 * Typed handles to the views of R.layout.activity_main that carry an id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * alramInfoLayout is the only LinearLayout among these handles. mainTodayUsedTime and
     * timeChangedTextview are TextViews, and the rest are ImageViews.
     */
    @NonNull
    public final LinearLayout alramInfoLayout;
    @NonNull
    public final ImageView graphImageview2;
    @NonNull
    public final TextView mainTodayUsedTime;
    @NonNull
    public final ImageView meetAlingAniImageview;
    @NonNull
    public final ImageView meetAlingImageview;
    @NonNull
    public final ImageView memoImageview;
    @NonNull
    public final ImageView menuImageview;
    @NonNull
    public final ImageView notifyImageview;
    @NonNull
    public final ImageView startAlarmAniImageview;
    @NonNull
    public final ImageView startAlarmImageview2;
    @NonNull
    public final ImageView timeChangedImageview;
    @NonNull
    public final TextView timeChangedTextview;
    @NonNull
    public final ImageView timeHighlightImageview;
    @NonNull
    public final ImageView timeHighlightImageview2;
    /**
     * The view arguments follow the order the fields are declared, which is alphabetical by name,
     * not the order of the views in the layout. A subclass that passes two views of the same type
     * in swapped order gets no error, only wrong fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout alramInfoLayout, ImageView graphImageview2, TextView mainTodayUsedTime,
        ImageView meetAlingAniImageview, ImageView meetAlingImageview, ImageView memoImageview,
        ImageView menuImageview, ImageView notifyImageview, ImageView startAlarmAniImageview,
        ImageView startAlarmImageview2, ImageView timeChangedImageview,
        TextView timeChangedTextview, ImageView timeHighlightImageview,
        ImageView timeHighlightImageview2) {
        // _localFieldCount is how many observable fields ViewDataBinding tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.alramInfoLayout = alramInfoLayout;
        this.graphImageview2 = graphImageview2;
        this.mainTodayUsedTime = mainTodayUsedTime;
        this.meetAlingAniImageview = meetAlingAniImageview;
        this.meetAlingImageview = meetAlingImageview;
        this.memoImageview = memoImageview;
        this.menuImageview = menuImageview;
        this.notifyImageview = notifyImageview;
        this.startAlarmAniImageview = startAlarmAniImageview;
        this.startAlarmImageview2 = startAlarmImageview2;
        this.timeChangedImageview = timeChangedImageview;
        this.timeChangedTextview = timeChangedTextview;
        this.timeHighlightImageview = timeHighlightImageview;
        this.timeHighlightImageview2 = timeHighlightImageview2;
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // With a null root and attachToRoot false, the returned view has no parent, so the caller
        // must attach it.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
     * supplies layout params for the returned view.
     */
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from activity_main instead of inflating a new one, so
     * the view must come from that layout.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, Object component) {
        // This resolves to the inherited static bind(Object, View, int). The cast relies on
        // activity_main mapping to an ActivityMainBinding.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
