/*
 * Abstract binding for the shortcut-setting layout that exposes its RecyclerView and TextView as
 * public final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_setting_shortcut. The data binding library therefore picks the
 * concrete type for that layout id. The overloads without a component parameter supply
 * DataBindingUtil's default component and delegate to the Deprecated ones.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.kr.sydatro.dokdokkids.R;

/**
 * Typed handles to the views of R.layout.activity_setting_shortcut that carry an id.
 */
public abstract class ActivitySettingShortcutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView instailledAppRecyclerview;
    @NonNull
    public final TextView loadTextview;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the shortcut
     * subclass passes 0.
     */
    protected ActivitySettingShortcutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView instailledAppRecyclerview, TextView loadTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instailledAppRecyclerview = instailledAppRecyclerview;
        this.loadTextview = loadTextview;
    }

    /**
     * Inflates with no parent and no attach, so the returned root is detached and its layout
     * params are not resolved against any container.
     */
    public static ActivitySettingShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingShortcutBinding inflate(@NonNull LayoutInflater inflater,
        Object component) {
        // The cast holds only when the binding that the library creates for this layout id is of
        // this type.
        return (ActivitySettingShortcutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_shortcut, null, false, component);
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ActivitySettingShortcutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingShortcutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySettingShortcutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_shortcut, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_setting_shortcut instead of inflating a new one.
     */
    public static ActivitySettingShortcutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingShortcutBinding bind(@NonNull View view, Object component) {
        // The unqualified bind here is ViewDataBinding's static bind(Object, View, int), not a
        // recursive call into this class, because the component comes first.
        return (ActivitySettingShortcutBinding) bind(component, view, R.layout.activity_setting_shortcut);
    }
}
