/*
 * Abstract binding for the timer layout that exposes seventeen id-carrying views as public final
 * fields. These are countdown, time and close text views, a CountdownView from the cn.iwgang
 * library, a CircularProgressBar, and a TextureVideoView from this app's widget package. The rest
 * are a bottom button, an add-shortcut image and five shortcut slots. Slot 1 has only an icon
 * ImageView, while slots 2 to 5 each pair an icon with a background ImageView. All inflate and
 * bind overloads resolve R.layout.activity_timer2 through ViewDataBinding, and the ones without a
 * component pass DataBindingUtil's default component.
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

import cn.iwgang.countdownview.CountdownView;

import co.kr.sydatro.dokdokkids.R;
import co.kr.sydatro.dokdokkids.widget.TextureVideoView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Typed handles to the views of R.layout.activity_timer2 that carry an id.
 */
public abstract class ActivityTimer2Binding extends ViewDataBinding {
    @NonNull
    public final TextView countdownTextview;
    /**
     * Only the first shortcut slot lacks a matching background view, so code walking slots 1 to 5
     * must treat slot 1 on its own.
     */
    @NonNull
    public final ImageView shortcutAppNo1Imageview;
    @NonNull
    public final ImageView shortcutAppNo2BgImageview;
    @NonNull
    public final ImageView shortcutAppNo2Imageview;
    @NonNull
    public final ImageView shortcutAppNo3BgImageview;
    @NonNull
    public final ImageView shortcutAppNo3Imageview;
    @NonNull
    public final ImageView shortcutAppNo4BgImageview;
    @NonNull
    public final ImageView shortcutAppNo4Imageview;
    @NonNull
    public final ImageView shortcutAppNo5BgImageview;
    @NonNull
    public final ImageView shortcutAppNo5Imageview;
    @NonNull
    public final TextView timeTextview;
    @NonNull
    public final ImageView timerBottomButton;
    @NonNull
    public final TextView timerCloseTextview;
    /**
     * Typed as the cn.iwgang CountdownView, so the view at this id must be that class or the
     * subclass cast fails.
     */
    @NonNull
    public final CountdownView timerCountdownview;
    /**
     * Typed as the mikhaellopez CircularProgressBar rather than a framework ProgressBar.
     */
    @NonNull
    public final CircularProgressBar timerProgressbar;
    @NonNull
    public final ImageView timerShortcutAddImageview;
    /**
     * Typed as this app's TextureVideoView, not the framework VideoView.
     */
    @NonNull
    public final TextureVideoView timerVideoview;
    /**
     * Parameters follow field-name order. The subclass supplies them from slots 4, 7 through 15,
     * 6, 17, 1, 5, 3, 16 and 2, in that order.
     */
    protected ActivityTimer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countdownTextview, ImageView shortcutAppNo1Imageview,
        ImageView shortcutAppNo2BgImageview, ImageView shortcutAppNo2Imageview,
        ImageView shortcutAppNo3BgImageview, ImageView shortcutAppNo3Imageview,
        ImageView shortcutAppNo4BgImageview, ImageView shortcutAppNo4Imageview,
        ImageView shortcutAppNo5BgImageview, ImageView shortcutAppNo5Imageview,
        TextView timeTextview, ImageView timerBottomButton, TextView timerCloseTextview,
        CountdownView timerCountdownview, CircularProgressBar timerProgressbar,
        ImageView timerShortcutAddImageview, TextureVideoView timerVideoview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countdownTextview = countdownTextview;
        this.shortcutAppNo1Imageview = shortcutAppNo1Imageview;
        this.shortcutAppNo2BgImageview = shortcutAppNo2BgImageview;
        this.shortcutAppNo2Imageview = shortcutAppNo2Imageview;
        this.shortcutAppNo3BgImageview = shortcutAppNo3BgImageview;
        this.shortcutAppNo3Imageview = shortcutAppNo3Imageview;
        this.shortcutAppNo4BgImageview = shortcutAppNo4BgImageview;
        this.shortcutAppNo4Imageview = shortcutAppNo4Imageview;
        this.shortcutAppNo5BgImageview = shortcutAppNo5BgImageview;
        this.shortcutAppNo5Imageview = shortcutAppNo5Imageview;
        this.timeTextview = timeTextview;
        this.timerBottomButton = timerBottomButton;
        this.timerCloseTextview = timerCloseTextview;
        this.timerCountdownview = timerCountdownview;
        this.timerProgressbar = timerProgressbar;
        this.timerShortcutAddImageview = timerShortcutAddImageview;
        this.timerVideoview = timerVideoview;
    }

    /**
     * Inflates without a parent, so the returned root must be placed by the caller.
     */
    public static ActivityTimer2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimer2Binding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        return (ActivityTimer2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer2, null, false, component);
    }

    /**
     * root gives layout parameters and, with attachToRoot true, also receives the inflated tree as
     * a child.
     */
    public static ActivityTimer2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimer2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTimer2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_timer2, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_timer2.
     */
    public static ActivityTimer2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimer2Binding bind(@NonNull View view, Object component) {
        // ViewDataBinding's static bind is chosen because the component comes first. The cast
        // fails for a view from any other layout.
        return (ActivityTimer2Binding) bind(component, view, R.layout.activity_timer2);
    }
}
