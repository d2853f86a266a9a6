/*
 * Fills ActivityMenuBinding from an inflated menu view. A static id-to-slot table tells
 * mapBindings where each view goes in an array, and the constructor casts the slots into fields.
 * The layout has no variables or observable fields. The dirty flag only shows whether a rebind was
 * requested since the last executeBindings.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because mapBindings puts the root view in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closed_imageview, 1);
        sViewsWithIds.put(R.id.menu_shortcut_view, 2);
        sViewsWithIds.put(R.id.menu_shortcut_onoff_textview, 3);
        sViewsWithIds.put(R.id.menu_app_name_textview, 4);
        sViewsWithIds.put(R.id.aling_meet_count_textview, 5);
        sViewsWithIds.put(R.id.meet_aling_view, 6);
        sViewsWithIds.put(R.id.start_alarm_view, 7);
        sViewsWithIds.put(R.id.menu_time_textview, 8);
        sViewsWithIds.put(R.id.menu_aling_textview, 9);
        sViewsWithIds.put(R.id.menu_start_alarm_imageview, 10);
        sViewsWithIds.put(R.id.share_imageview, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are used: the root in slot 0 and the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, but each reads the slot from the table. For example,
        // alingMeetCountTextview is first and reads bindings[5], because
        // R.id.aling_meet_count_textview maps to 5, and closedImageview reads bindings[1]. The
        // table and these indexes must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // The cast requires the root of activity_menu to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind, so 1 is enough with no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so a field change
        // never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset under the same lock invalidateAll writes them with, so a request
        // from another thread is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
