/*
 * Gives the password screen typed, non-null handles to sixteen of its views: a header, an answer
 * text, two text fields, ten digit images, a back image and a next image. Three static inflate
 * paths share one body. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * ViewDataBinding and casts the result to this type. bind takes the same route for a view that is
 * already inflated. All handles are final and set only in the constructor.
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
 * Typed handles to the views of R.layout.activity_password that carry an id.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmTimeNextImageview;
    @NonNull
    public final TextView answerTextview;
    @NonNull
    public final ImageView passwordBackImageview;
    @NonNull
    public final TextView passwordHeaderTextview;
    /**
     * Each digit from 0 to 9 has its own ImageView field, so code that handles a digit press picks
     * the field by digit. There is no array of these views.
     */
    @NonNull
    public final ImageView passwordNumber0Imageview;
    @NonNull
    public final ImageView passwordNumber1Imageview;
    @NonNull
    public final ImageView passwordNumber2Imageview;
    @NonNull
    public final ImageView passwordNumber3Imageview;
    @NonNull
    public final ImageView passwordNumber4Imageview;
    @NonNull
    public final ImageView passwordNumber5Imageview;
    @NonNull
    public final ImageView passwordNumber6Imageview;
    @NonNull
    public final ImageView passwordNumber7Imageview;
    @NonNull
    public final ImageView passwordNumber8Imageview;
    @NonNull
    public final ImageView passwordNumber9Imageview;
    /**
     * radomNumber1Textview and radomNumber2Textview are TextViews named after the ids
     * radom_number1_textview and radom_number2_textview.
     */
    @NonNull
    public final TextView radomNumber1Textview;
    @NonNull
    public final TextView radomNumber2Textview;
    /**
     * Parameters are in alphabetical field order. That puts passwordNumber0Imageview before
     * passwordNumber1Imageview, and alarmTimeNextImageview first. All ten digit parameters are
     * ImageViews, so a swapped pair would compile and silently misassign digits.
     */
    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView alarmTimeNextImageview, TextView answerTextview, ImageView passwordBackImageview,
        TextView passwordHeaderTextview, ImageView passwordNumber0Imageview,
        ImageView passwordNumber1Imageview, ImageView passwordNumber2Imageview,
        ImageView passwordNumber3Imageview, ImageView passwordNumber4Imageview,
        ImageView passwordNumber5Imageview, ImageView passwordNumber6Imageview,
        ImageView passwordNumber7Imageview, ImageView passwordNumber8Imageview,
        ImageView passwordNumber9Imageview, TextView radomNumber1Textview,
        TextView radomNumber2Textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmTimeNextImageview = alarmTimeNextImageview;
        this.answerTextview = answerTextview;
        this.passwordBackImageview = passwordBackImageview;
        this.passwordHeaderTextview = passwordHeaderTextview;
        this.passwordNumber0Imageview = passwordNumber0Imageview;
        this.passwordNumber1Imageview = passwordNumber1Imageview;
        this.passwordNumber2Imageview = passwordNumber2Imageview;
        this.passwordNumber3Imageview = passwordNumber3Imageview;
        this.passwordNumber4Imageview = passwordNumber4Imageview;
        this.passwordNumber5Imageview = passwordNumber5Imageview;
        this.passwordNumber6Imageview = passwordNumber6Imageview;
        this.passwordNumber7Imageview = passwordNumber7Imageview;
        this.passwordNumber8Imageview = passwordNumber8Imageview;
        this.passwordNumber9Imageview = passwordNumber9Imageview;
        this.radomNumber1Textview = radomNumber1Textview;
        this.radomNumber2Textview = radomNumber2Textview;
    }

    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // The inflated view has no parent, and the caller must attach it.
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, null, false, component);
    }

    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added to root, and with it false root only lends
        // layout params.
        return (ActivityPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
    }

    public static ActivityPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding bind(@NonNull View view, Object component) {
        // The given view must come from activity_password for the cast to succeed.
        return (ActivityPasswordBinding) bind(component, view, R.layout.activity_password);
    }
}
