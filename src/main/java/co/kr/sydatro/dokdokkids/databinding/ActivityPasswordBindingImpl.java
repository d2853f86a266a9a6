/*
 * Fills ActivityPasswordBinding from an inflated password view. A static table maps each view id
 * to a slot, mapBindings fills an array by those slots with the root in slot 0, and the
 * constructor casts each slot into its field. No variables or observable fields are bound. The
 * dirty flag only records a requested rebind, and executeBindings clears it.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table runs in layout order, not digit order. Digits 1 to 9 take slots 5 to 13, digit 0
     * takes slot 14, and back and next follow at 15 and 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.password_header_textview, 1);
        sViewsWithIds.put(R.id.radom_number1_textview, 2);
        sViewsWithIds.put(R.id.radom_number2_textview, 3);
        sViewsWithIds.put(R.id.answer_textview, 4);
        sViewsWithIds.put(R.id.password_number1_imageview, 5);
        sViewsWithIds.put(R.id.password_number2_imageview, 6);
        sViewsWithIds.put(R.id.password_number3_imageview, 7);
        sViewsWithIds.put(R.id.password_number4_imageview, 8);
        sViewsWithIds.put(R.id.password_number5_imageview, 9);
        sViewsWithIds.put(R.id.password_number6_imageview, 10);
        sViewsWithIds.put(R.id.password_number7_imageview, 11);
        sViewsWithIds.put(R.id.password_number8_imageview, 12);
        sViewsWithIds.put(R.id.password_number9_imageview, 13);
        sViewsWithIds.put(R.id.password_number0_imageview, 14);
        sViewsWithIds.put(R.id.password_back_imageview, 15);
        sViewsWithIds.put(R.id.alarm_time_next_imageview, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, alarmTimeNextImageview, reads bindings[16], and
        // passwordNumber0Imageview reads bindings[14] while passwordNumber1Imageview reads
        // bindings[5]. Each index must match the table entry for that id, or a digit field gets
        // the wrong image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root of activity_password must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, because hasPendingBindings only tests for non-zero.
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

    /**
     * There are no variables for this layout, so nothing is kept and any id returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the empty switch falls through to false and nothing is rebound
        // on a field change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under the lock that invalidateAll uses, so a concurrent
        // request is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
