/*
 * Fills the fields of ActivityMainBinding from an inflated main screen. A static table gives each
 * view id a slot, mapBindings walks the view tree and fills an array by those slots, and the
 * constructor casts each slot into its field. The layout binds no variables and no observable
 * fields. So the dirty-flag methods only record that a rebind was asked for, and executeBindings
 * clears that record.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slots in the bindings array. Slot 0 is kept for the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_imageview, 1);
        sViewsWithIds.put(R.id.memo_imageview, 2);
        sViewsWithIds.put(R.id.time_highlight_imageview, 3);
        sViewsWithIds.put(R.id.main_today_used_time, 4);
        sViewsWithIds.put(R.id.time_changed_imageview, 5);
        sViewsWithIds.put(R.id.time_changed_textview, 6);
        sViewsWithIds.put(R.id.alram_info_layout, 7);
        sViewsWithIds.put(R.id.time_highlight_imageview2, 8);
        sViewsWithIds.put(R.id.notify_imageview, 9);
        sViewsWithIds.put(R.id.start_alarm_ani_imageview, 10);
        sViewsWithIds.put(R.id.start_alarm_imageview2, 11);
        sViewsWithIds.put(R.id.meet_aling_ani_imageview, 12);
        sViewsWithIds.put(R.id.meet_aling_imageview, 13);
        sViewsWithIds.put(R.id.graph_imageview2, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id got in the table, so argument order and slot order
        // differ. For example, alramInfoLayout comes first but reads bindings[7], because
        // R.id.alram_info_layout was put at 7. Changing a slot here without changing the table, or
        // the reverse, gives a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // The cast requires the root of activity_main to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag marks the root with this binding,
        // so DataBindingUtil can find the binding from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1, not all bits, is enough here because any non-zero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read uses the same lock as every write, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. Nothing is stored, and true is returned whatever id is
     * passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock keeps a concurrent invalidateAll from
        // being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
