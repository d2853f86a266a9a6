/*
 * Holds typed references to six views of the activity_alarm layout: four text views, a
 * TextureVideoView and an image view. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to its deprecated twin. That twin
 * hands R.layout.activity_alarm to ViewDataBinding, which builds the matching concrete binding and
 * fills these fields through the constructor.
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

public abstract class ActivityAlarmBinding extends ViewDataBinding {
    @NonNull
    public final TextView alarmFinishTextview;
    @NonNull
    public final TextView alarmRemainTimeTextview;
    @NonNull
    public final TextureVideoView alarmVideoview;
    @NonNull
    public final ImageView close10minImageview;
    @NonNull
    public final TextView sleepMessageTextview1;
    @NonNull
    public final TextView sleepMessageTextview2;
    /**
     * Subclasses pass each view already found in the inflated tree. The fields are final, so they
     * are set only here and point at the same views for the binding's whole lifetime.
     */
    protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alarmFinishTextview, TextView alarmRemainTimeTextview,
        TextureVideoView alarmVideoview, ImageView close10minImageview,
        TextView sleepMessageTextview1, TextView sleepMessageTextview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmFinishTextview = alarmFinishTextview;
        this.alarmRemainTimeTextview = alarmRemainTimeTextview;
        this.alarmVideoview = alarmVideoview;
        this.close10minImageview = close10minImageview;
        this.sleepMessageTextview1 = sleepMessageTextview1;
        this.sleepMessageTextview2 = sleepMessageTextview2;
    }

    /**
     * Inflates a fresh copy of the layout with no parent, so the result must be attached by the
     * caller, for example through setContentView(getRoot()).
     */
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // With a null root and attachToRoot false, the tree stays detached and the layout root's
        // own layout_ attributes are not turned into layout parameters.
        return (ActivityAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
    }

    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Passing a root with attachToRoot false still lets that parent resolve the layout root's
        // layout_ attributes without adding the view to it.
        return (ActivityAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
    }

    public static ActivityAlarmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmBinding bind(@NonNull View view, Object component) {
        // The layout id tells the data binding lookup which binding type to build over the
        // existing view, so the view should be the root of activity_alarm.
        return (ActivityAlarmBinding) bind(component, view, R.layout.activity_alarm);
    }
}
