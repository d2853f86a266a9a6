/*
 * Binds the select-character screen's views. A static table maps eight view ids to slots 1 to 8,
 * and mapBindings fills a nine-slot array from the inflated tree. The private constructor then
 * casts each slot and passes it to the superclass, keeping slot 0, the root LinearLayout, as its
 * own field. One dirty-flag long is shared under the object's lock: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings tests it, and executeBindings clears it without touching any
 * view.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivitySelectCharacterBindingImpl extends ActivitySelectCharacterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must match the indices cast in the private constructor. Slot 0 is kept
        // for the root, so the ids start at 1.
        sViewsWithIds.put(R.id.select_alarm_time_textview, 1);
        sViewsWithIds.put(R.id.sleep_aling_select_view, 2);
        sViewsWithIds.put(R.id.sleep_aling_imageview, 3);
        sViewsWithIds.put(R.id.sleep_aling_preview_view, 4);
        sViewsWithIds.put(R.id.sick_aling_select_view, 5);
        sViewsWithIds.put(R.id.sick_aling_imageview, 6);
        sViewsWithIds.put(R.id.sick_aling_preview_view, 7);
        sViewsWithIds.put(R.id.alarm_time_finish_imageview, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is slot 0 for the root plus the eight ids in sViewsWithIds. A new id needs
        // both a table entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 comes first,
        // then 1, 6, 7, 5, 3, 4 and 2. The 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root view
        // so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts every variable id and keeps nothing, so callers always get true.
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
        // Reads and resets the flags under the lock so hasPendingBindings turns false. The copied
        // value is not used after this.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
