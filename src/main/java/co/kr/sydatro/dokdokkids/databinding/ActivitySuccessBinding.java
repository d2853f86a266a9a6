/*
 * Abstract binding for the success layout that exposes three ImageViews: an ad banner, a
 * background and a memo image. Each inflate and bind overload funnels into ViewDataBinding with
 * R.layout.activity_success. The overloads without a component argument supply DataBindingUtil's
 * default component. The Deprecated ones cast the library's result to this type.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.kr.sydatro.dokdokkids.R;

/**
 * Typed handles to the views of R.layout.activity_success that carry an id.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adBannerImageview;
    @NonNull
    public final ImageView successBackgroundImageview;
    @NonNull
    public final ImageView successMemoImageview;
    /**
     * Parameters arrive in field-name order, not view order; the subclass feeds them from slots 3,
     * 1 and 2.
     */
    protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adBannerImageview, ImageView successBackgroundImageview,
        ImageView successMemoImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerImageview = adBannerImageview;
        this.successBackgroundImageview = successBackgroundImageview;
        this.successMemoImageview = successMemoImageview;
    }

    /**
     * Inflates detached from any parent, leaving placement to the caller.
     */
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return (ActivitySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_success, null, false, component);
    }

    /**
     * When attachToRoot is true the new tree is added to root; otherwise root only shapes the
     * layout parameters.
     */
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from activity_success.
     */
    public static ActivitySuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuccessBinding bind(@NonNull View view, Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int) because the component comes
        // first. A view from another layout makes the cast fail.
        return (ActivitySuccessBinding) bind(component, view, R.layout.activity_success);
    }
}
