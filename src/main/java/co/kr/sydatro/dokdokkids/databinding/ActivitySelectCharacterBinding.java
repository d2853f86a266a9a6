/*
 * Gives the character-selection screen typed, non-null handles to eight of its views. They come in
 * two matching groups, sick and sleep, each with an ImageView, a preview TextView and a
 * FrameLayout, plus a finish image and a time text. Each static overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to an overload that takes one. That overload
 * calls ViewDataBinding to inflate or bind R.layout.activity_select_character and casts the result
 * to this type. The fields are final and set once in the constructor.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.kr.sydatro.dokdokkids.R;

/**
 * Typed handles to the views of R.layout.activity_select_character that carry an id.
 */
public abstract class ActivitySelectCharacterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alarmTimeFinishImageview;
    @NonNull
    public final TextView selectAlarmTimeTextview;
    @NonNull
    public final ImageView sickAlingImageview;
    /**
     * The preview views are TextViews, not buttons or images, even though their ids end in
     * preview_view.
     */
    @NonNull
    public final TextView sickAlingPreviewView;
    /**
     * The select views are FrameLayouts, so each can hold other views, such as the matching
     * ImageView, inside it.
     */
    @NonNull
    public final FrameLayout sickAlingSelectView;
    @NonNull
    public final ImageView sleepAlingImageview;
    @NonNull
    public final TextView sleepAlingPreviewView;
    @NonNull
    public final FrameLayout sleepAlingSelectView;
    /**
     * Parameters are in alphabetical field order, so the sick group comes before the sleep group.
     * Same-typed arguments passed in swapped order raise no error and only fill the wrong fields.
     */
    protected ActivitySelectCharacterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView alarmTimeFinishImageview, TextView selectAlarmTimeTextview,
        ImageView sickAlingImageview, TextView sickAlingPreviewView,
        FrameLayout sickAlingSelectView, ImageView sleepAlingImageview,
        TextView sleepAlingPreviewView, FrameLayout sleepAlingSelectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmTimeFinishImageview = alarmTimeFinishImageview;
        this.selectAlarmTimeTextview = selectAlarmTimeTextview;
        this.sickAlingImageview = sickAlingImageview;
        this.sickAlingPreviewView = sickAlingPreviewView;
        this.sickAlingSelectView = sickAlingSelectView;
        this.sleepAlingImageview = sleepAlingImageview;
        this.sleepAlingPreviewView = sleepAlingPreviewView;
        this.sleepAlingSelectView = sleepAlingSelectView;
    }

    public static ActivitySelectCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCharacterBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // With a null root and attachToRoot false, the returned view is not attached anywhere.
        return (ActivitySelectCharacterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_character, null, false, component);
    }

    public static ActivitySelectCharacterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCharacterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true the view is added to root, and otherwise root only provides its
        // layout params.
        return (ActivitySelectCharacterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_character, root, attachToRoot, component);
    }

    public static ActivitySelectCharacterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectCharacterBinding bind(@NonNull View view, Object component) {
        // The view must have been inflated from activity_select_character for the cast to this
        // binding type to hold.
        return (ActivitySelectCharacterBinding) bind(component, view, R.layout.activity_select_character);
    }
}
