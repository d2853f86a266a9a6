/*
 * Gives the preview screen typed, non-null handles to seven of its views, among them a
 * TextureVideoView and a plain View. There are two ways to get them: inflate
 * R.layout.activity_preview_aling, or wrap an already inflated view. Every overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload casts ViewDataBinding's result to this type.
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
import co.kr.sydatro.dokdokkids.widget.TextureVideoView;

/**
 * Typed handles to the views of R.layout.activity_preview_aling that carry an id.
 */
public abstract class ActivityPreviewAlingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView previewClosedImageview;
    @NonNull
    public final TextView previewHeaderTextview;
    @NonNull
    public final TextView previewTitleTextview;
    /**
     * previewTrimView is typed as View, so the id can sit on a view of any class in the layout.
     */
    @NonNull
    public final View previewTrimView;
    /**
     * This is the project's own TextureVideoView widget, so the layout must place that class, or a
     * subclass, under this id.
     */
    @NonNull
    public final TextureVideoView previewVideoview;
    @NonNull
    public final ImageView previewVolumeImageview;
    @NonNull
    public final ImageView replayImageview;
    /**
     * Parameters follow alphabetical field order, which differs from the order of the views in the
     * layout.
     */
    protected ActivityPreviewAlingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView previewClosedImageview, TextView previewHeaderTextview,
        TextView previewTitleTextview, View previewTrimView, TextureVideoView previewVideoview,
        ImageView previewVolumeImageview, ImageView replayImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewClosedImageview = previewClosedImageview;
        this.previewHeaderTextview = previewHeaderTextview;
        this.previewTitleTextview = previewTitleTextview;
        this.previewTrimView = previewTrimView;
        this.previewVideoview = previewVideoview;
        this.previewVolumeImageview = previewVolumeImageview;
        this.replayImageview = replayImageview;
    }

    public static ActivityPreviewAlingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewAlingBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // No parent is given, so the caller attaches the returned view.
        return (ActivityPreviewAlingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_aling, null, false, component);
    }

    public static ActivityPreviewAlingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewAlingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params whether or not attachToRoot is true, but it only adopts the
        // view when attachToRoot is true.
        return (ActivityPreviewAlingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_aling, root, attachToRoot, component);
    }

    public static ActivityPreviewAlingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewAlingBinding bind(@NonNull View view, Object component) {
        // The view must have been inflated from activity_preview_aling, or the cast to this type
        // fails.
        return (ActivityPreviewAlingBinding) bind(component, view, R.layout.activity_preview_aling);
    }
}
