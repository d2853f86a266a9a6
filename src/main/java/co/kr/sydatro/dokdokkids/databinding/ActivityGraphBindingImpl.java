/*
 * Builds the activity_graph binding. Each of 42 view ids gets a fixed slot, mapBindings collects
 * the found views into a 43-entry array with the root at index 0, and the private constructor
 * casts the slots into the parent's fields. A single dirty-flag long, read and written under the
 * instance lock, tracks whether a rebind is pending. invalidateAll sets it and schedules a pass,
 * and executeBindings clears it. Other than those flags, the class holds only the static slot
 * table and the root reference.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.kr.sydatro.dokdokkids.R;

public class ActivityGraphBindingImpl extends ActivityGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow the order the ids are registered in, not the field order. The array indexes
        // used in the constructor come from here.
        sViewsWithIds.put(R.id.today_time_textview, 1);
        sViewsWithIds.put(R.id.now_time_textview, 2);
        // Each time text view and its bar take consecutive slots. For set N, the text view is slot
        // 2N+1 and the bar is slot 2N+2, so set 3 uses slots 7 and 8 and set 8 uses 17 and 18.
        sViewsWithIds.put(R.id.used_time_textview1, 3);
        sViewsWithIds.put(R.id.used_time_bar_view1, 4);
        sViewsWithIds.put(R.id.used_time_textview2, 5);
        sViewsWithIds.put(R.id.used_time_bar_view2, 6);
        sViewsWithIds.put(R.id.used_time_textview3, 7);
        sViewsWithIds.put(R.id.used_time_bar_view3, 8);
        sViewsWithIds.put(R.id.used_time_textview4, 9);
        sViewsWithIds.put(R.id.used_time_bar_view4, 10);
        sViewsWithIds.put(R.id.used_time_textview5, 11);
        sViewsWithIds.put(R.id.used_time_bar_view5, 12);
        sViewsWithIds.put(R.id.used_time_textview6, 13);
        sViewsWithIds.put(R.id.used_time_bar_view6, 14);
        sViewsWithIds.put(R.id.used_time_textview7, 15);
        sViewsWithIds.put(R.id.used_time_bar_view7, 16);
        sViewsWithIds.put(R.id.used_time_textview8, 17);
        sViewsWithIds.put(R.id.used_time_bar_view8, 18);
        // Day text views follow the sixteen time slots, so used_day_textviewN sits at slot 18+N.
        // For example, N=1 gives 19 and N=8 gives 26.
        sViewsWithIds.put(R.id.used_day_textview1, 19);
        sViewsWithIds.put(R.id.used_day_textview2, 20);
        sViewsWithIds.put(R.id.used_day_textview3, 21);
        sViewsWithIds.put(R.id.used_day_textview4, 22);
        sViewsWithIds.put(R.id.used_day_textview5, 23);
        sViewsWithIds.put(R.id.used_day_textview6, 24);
        sViewsWithIds.put(R.id.used_day_textview7, 25);
        sViewsWithIds.put(R.id.used_day_textview8, 26);
        sViewsWithIds.put(R.id.banner_imageview, 27);
        sViewsWithIds.put(R.id.compare_last_week_yoil_textview, 28);
        sViewsWithIds.put(R.id.compare_last_week_day_textview, 29);
        // The before pairs interleave the same way as the main sets: text view at 30 and bar at 31
        // for the first pair, then 32 and 33 for the second.
        sViewsWithIds.put(R.id.before_used_time_textview1, 30);
        sViewsWithIds.put(R.id.before_used_time_bar_view1, 31);
        sViewsWithIds.put(R.id.before_used_time_textview2, 32);
        sViewsWithIds.put(R.id.before_used_time_bar_view2, 33);
        sViewsWithIds.put(R.id.before_used_day_textview1, 34);
        sViewsWithIds.put(R.id.before_used_day_textview2, 35);
        sViewsWithIds.put(R.id.compare_last_week_avg_textview, 36);
        // The avg pairs also alternate text view then bar, at 37 and 38 and then 39 and 40.
        sViewsWithIds.put(R.id.avg_used_time_textview1, 37);
        sViewsWithIds.put(R.id.avg_used_time_bar_view1, 38);
        sViewsWithIds.put(R.id.avg_used_time_textview2, 39);
        sViewsWithIds.put(R.id.avg_used_time_bar_view2, 40);
        sViewsWithIds.put(R.id.cover_graph_layout, 41);
        sViewsWithIds.put(R.id.start_alarm_imageview, 42);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 mapped ids plus the root at index 0. A smaller size would not leave room
        // for the highest slot, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so indexes jump around. For
        // example, avgUsedTimeBarView1 reads slot 38, usedDayTextview1 reads 19, and
        // usedTimeBarView1 reads 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root view, kept as a private RelativeLayout field rather than exposed like
        // the id'd views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can be found again from that view.
        setRootTag(root);
        // Runs after every field is assigned and overwrites the all-ones initial flags with 0x1,
        // scheduling one rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true, and 0x1 is the only bit
                // this class sets.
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
     * Reports any variable id as set without keeping the value, since no variable fields exist
     * here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every localFieldId falls through to return false, so no field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with invalidateAll and hasPendingBindings. The copy and the reset happen
        // as one step, so an invalidation is never half-applied. After this, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
