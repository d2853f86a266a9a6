/*
 * Builds the concrete binding for activity_alarm. A static table gives each id'd view a slot,
 * mapBindings walks the root's tree into a slot array, and the private constructor casts those
 * slots into the parent's typed fields. One dirty-flag long, guarded by the instance lock, marks
 * whether a rebind is pending. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivityAlarmBindingImpl extends ActivityAlarmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root view, which is why mapBindings below is
        // told 7: six views plus the root.
        sViewsWithIds.put(R.id.sleep_message_textview1, 1);
        sViewsWithIds.put(R.id.sleep_message_textview2, 2);
        sViewsWithIds.put(R.id.alarm_videoview, 3);
        sViewsWithIds.put(R.id.alarm_finish_textview, 4);
        sViewsWithIds.put(R.id.alarm_remain_time_textview, 5);
        sViewsWithIds.put(R.id.close_10min_imageview, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // alarmFinishTextview comes from bindings[4], the slot its id was given above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (co.kr.sydatro.dokdokkids.widget.TextureVideoView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows them to 0x1 and
        // schedules the first rebind pass.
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
        synchronized(this) {
            // Copying and zeroing under the same lock as invalidateAll means an invalidation made
            // at the same time is either taken here or stays set for the next pass. Once this
            // runs, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
