/*
 * Creates the activity_create_alarm binding by mapping six id'd views plus the root into a
 * seven-entry array and casting each entry to the parent's field. The dirty flags record whether a
 * rebind is outstanding. Reads and writes to them happen under the instance lock, so
 * invalidateAll, hasPendingBindings and executeBindings can be called from different threads.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivityCreateAlarmBindingImpl extends ActivityCreateAlarmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id receives a fixed slot from 1 to 6, and mapBindings places the found view at that
        // index. The root always takes index 0.
        sViewsWithIds.put(R.id.time_message_textview, 1);
        sViewsWithIds.put(R.id.number_picker_view, 2);
        sViewsWithIds.put(R.id.minute_00_numberpicker, 3);
        sViewsWithIds.put(R.id.minute_0_numberpicker, 4);
        sViewsWithIds.put(R.id.alarm_time_next_imageview, 5);
        sViewsWithIds.put(R.id.alarm_button_textview, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each slot's view type. For example, minute00Numberpicker is read
        // from bindings[3] and minute0Numberpicker from bindings[4], matching the slot numbers
        // assigned above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the binding can later be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 rather than keeping the initial all-ones value still makes
                // hasPendingBindings true until executeBindings runs.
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
        // Returns true for any variable id and stores nothing, since this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no observed field ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
