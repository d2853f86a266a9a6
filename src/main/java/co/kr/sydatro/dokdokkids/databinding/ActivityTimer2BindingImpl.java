/*
 * Binds the timer layout. Seventeen view ids map to slots 1 to 17, and mapBindings fills an
 * eighteen-slot array from the inflated tree. The private constructor casts each slot to its
 * concrete class, including the library and app widget types, and passes them to the superclass in
 * field-name order. A single dirty-flag long under the object's lock is set by invalidateAll,
 * tested by hasPendingBindings and cleared by executeBindings, which updates no views.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivityTimer2BindingImpl extends ActivityTimer2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 to 17; slot 0 is kept for the root RelativeLayout, and each number here
        // must match an index cast in the private constructor.
        sViewsWithIds.put(R.id.timer_close_textview, 1);
        sViewsWithIds.put(R.id.timer_videoview, 2);
        sViewsWithIds.put(R.id.timer_progressbar, 3);
        sViewsWithIds.put(R.id.countdown_textview, 4);
        sViewsWithIds.put(R.id.timer_countdownview, 5);
        sViewsWithIds.put(R.id.time_textview, 6);
        sViewsWithIds.put(R.id.shortcut_app_no1_imageview, 7);
        sViewsWithIds.put(R.id.shortcut_app_no2_bg_imageview, 8);
        sViewsWithIds.put(R.id.shortcut_app_no2_imageview, 9);
        sViewsWithIds.put(R.id.shortcut_app_no3_bg_imageview, 10);
        sViewsWithIds.put(R.id.shortcut_app_no3_imageview, 11);
        sViewsWithIds.put(R.id.shortcut_app_no4_bg_imageview, 12);
        sViewsWithIds.put(R.id.shortcut_app_no4_imageview, 13);
        sViewsWithIds.put(R.id.shortcut_app_no5_bg_imageview, 14);
        sViewsWithIds.put(R.id.shortcut_app_no5_imageview, 15);
        sViewsWithIds.put(R.id.timer_shortcut_add_imageview, 16);
        sViewsWithIds.put(R.id.timer_bottom_button, 17);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTimer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus seventeen ids, so the count has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTimer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // countdown_textview is slot 4 in the table, so bindings[4] fills countdownTextview, the
        // first argument. Likewise timer_close_textview at slot 1 becomes timerCloseTextview, the
        // thirteenth. A wrong index here casts the wrong view and throws ClassCastException when
        // the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (cn.iwgang.countdownview.CountdownView) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (co.kr.sydatro.dokdokkids.widget.TextureVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags drops from all ones to 1 and the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 replaces whatever bits were set before.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field id can arrive here and every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock; the copy is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
