/*
 * Gives the menu screen typed, non-null handles to eleven of its views, and two ways to get them:
 * inflate R.layout.activity_menu, or wrap a view already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its component-taking twin.
 * Those twins alone cast the result of ViewDataBinding's inflate or bind to this type. Every
 * handle is final and assigned once in the constructor.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.kr.sydatro.dokdokkids.R;

/**
 * Typed handles to the views of R.layout.activity_menu that carry an id.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
    /**
     * Three of the handles are ImageViews: closedImageview, menuStartAlarmImageview and
     * shareImageview. The other eight are TextViews, including meetAlingView, menuShortcutView and
     * startAlarmView despite their names.
     */
    @NonNull
    public final TextView alingMeetCountTextview;
    @NonNull
    public final ImageView closedImageview;
    @NonNull
    public final TextView meetAlingView;
    @NonNull
    public final TextView menuAlingTextview;
    @NonNull
    public final TextView menuAppNameTextview;
    @NonNull
    public final TextView menuShortcutOnoffTextview;
    @NonNull
    public final TextView menuShortcutView;
    @NonNull
    public final ImageView menuStartAlarmImageview;
    @NonNull
    public final TextView menuTimeTextview;
    @NonNull
    public final ImageView shareImageview;
    @NonNull
    public final TextView startAlarmView;
    /**
     * The views are passed in alphabetical field order. A subclass must keep this order, because
     * same-typed TextViews passed in swapped order raise no error and only fill the wrong fields.
     */
    protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alingMeetCountTextview, ImageView closedImageview, TextView meetAlingView,
        TextView menuAlingTextview, TextView menuAppNameTextview,
        TextView menuShortcutOnoffTextview, TextView menuShortcutView,
        ImageView menuStartAlarmImageview, TextView menuTimeTextview, ImageView shareImageview,
        TextView startAlarmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alingMeetCountTextview = alingMeetCountTextview;
        this.closedImageview = closedImageview;
        this.meetAlingView = meetAlingView;
        this.menuAlingTextview = menuAlingTextview;
        this.menuAppNameTextview = menuAppNameTextview;
        this.menuShortcutOnoffTextview = menuShortcutOnoffTextview;
        this.menuShortcutView = menuShortcutView;
        this.menuStartAlarmImageview = menuStartAlarmImageview;
        this.menuTimeTextview = menuTimeTextview;
        this.shareImageview = shareImageview;
        this.startAlarmView = startAlarmView;
    }

    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the menu
        // view goes.
        return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu, null, false, component);
    }

    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // When root is non-null and attachToRoot is false, root still supplies the layout params
        // the menu's top view is measured with.
        return (ActivityMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
    }

    public static ActivityMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuBinding bind(@NonNull View view, Object component) {
        // The view must have been inflated from activity_menu for the cast to this binding type to
        // hold.
        return (ActivityMenuBinding) bind(component, view, R.layout.activity_menu);
    }
}
