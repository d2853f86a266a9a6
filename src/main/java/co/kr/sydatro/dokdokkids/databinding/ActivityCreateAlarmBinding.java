/*
 * Exposes the views of the activity_create_alarm layout as final fields: two NumberPickers, the
 * LinearLayout around them, two text views and an image view. It also supplies the usual inflate
 * and bind factories for that layout. Every factory ends in a ViewDataBinding call that receives
 * R.layout.activity_create_alarm. The overloads without a component argument substitute
 * DataBindingUtil's default component first, so they behave the same as the deprecated forms they
 * call.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.kr.sydatro.dokdokkids.R;

public abstract class ActivityCreateAlarmBinding extends ViewDataBinding {
    @NonNull
    public final TextView alarmButtonTextview;
    @NonNull
    public final ImageView alarmTimeNextImageview;
    @NonNull
    public final NumberPicker minute00Numberpicker;
    @NonNull
    public final NumberPicker minute0Numberpicker;
    @NonNull
    public final LinearLayout numberPickerView;
    @NonNull
    public final TextView timeMessageTextview;
    /**
     * The concrete subclass supplies the views in this parameter order. Swapping two arguments of
     * the same type, such as the two NumberPickers, would still compile but point the fields at
     * the wrong views.
     */
    protected ActivityCreateAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alarmButtonTextview, ImageView alarmTimeNextImageview,
        NumberPicker minute00Numberpicker, NumberPicker minute0Numberpicker,
        LinearLayout numberPickerView, TextView timeMessageTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmButtonTextview = alarmButtonTextview;
        this.alarmTimeNextImageview = alarmTimeNextImageview;
        this.minute00Numberpicker = minute00Numberpicker;
        this.minute0Numberpicker = minute0Numberpicker;
        this.numberPickerView = numberPickerView;
        this.timeMessageTextview = timeMessageTextview;
    }

    public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // No parent is given, so the new tree is detached and its root's layout_ attributes are
        // not applied as layout parameters.
        return (ActivityCreateAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_alarm, null, false, component);
    }

    public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is added to root as well as returned inside
        // the binding.
        return (ActivityCreateAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_alarm, root, attachToRoot, component);
    }

    public static ActivityCreateAlarmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAlarmBinding bind(@NonNull View view, Object component) {
        // Relies on the view having been inflated from activity_create_alarm, since that layout id
        // is what picks the binding type.
        return (ActivityCreateAlarmBinding) bind(component, view, R.layout.activity_create_alarm);
    }
}
