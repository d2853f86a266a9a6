/*
 * Abstract binding for the tutorial layout with nine public view fields. They are four indicator
 * ImageViews, an indicator LinearLayout, an intro LinearLayout, an intro animation ImageView, a
 * start ImageView and a ViewPager. The static inflate and bind overloads resolve
 * R.layout.activity_tutorial through ViewDataBinding and cast the result to this type. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.kr.sydatro.dokdokkids.R;

/**
 * Typed handles to the views of R.layout.activity_tutorial that carry an id.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
    /**
     * The indicators are four separate fields numbered 1 to 4, so any lookup by page position must
     * map the position to a field by hand.
     */
    @NonNull
    public final ImageView indicatorImageview1;
    @NonNull
    public final ImageView indicatorImageview2;
    @NonNull
    public final ImageView indicatorImageview3;
    @NonNull
    public final ImageView indicatorImageview4;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final LinearLayout introLayout;
    @NonNull
    public final ImageView introNockAnimationImageview;
    @NonNull
    public final ImageView introStartImageview;
    /**
     * Uses the androidx ViewPager, not ViewPager2.
     */
    @NonNull
    public final ViewPager tutorialViewpager;
    /**
     * Parameters come in field-name order; the matching subclass must pass its slots in that same
     * order.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView indicatorImageview1, ImageView indicatorImageview2,
        ImageView indicatorImageview3, ImageView indicatorImageview4, LinearLayout indicatorLayout,
        LinearLayout introLayout, ImageView introNockAnimationImageview,
        ImageView introStartImageview, ViewPager tutorialViewpager) {
        // The base constructor takes the component, root and local field count before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorImageview1 = indicatorImageview1;
        this.indicatorImageview2 = indicatorImageview2;
        this.indicatorImageview3 = indicatorImageview3;
        this.indicatorImageview4 = indicatorImageview4;
        this.indicatorLayout = indicatorLayout;
        this.introLayout = introLayout;
        this.introNockAnimationImageview = introNockAnimationImageview;
        this.introStartImageview = introStartImageview;
        this.tutorialViewpager = tutorialViewpager;
    }

    /**
     * Inflates with no parent and no attach, so the caller places the returned root.
     */
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the new tree.
     */
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_tutorial instead of creating one.
     */
    public static ActivityTutorialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialBinding bind(@NonNull View view, Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int) since the component comes
        // first. A view from another layout makes the cast fail.
        return (ActivityTutorialBinding) bind(component, view, R.layout.activity_tutorial);
    }
}
