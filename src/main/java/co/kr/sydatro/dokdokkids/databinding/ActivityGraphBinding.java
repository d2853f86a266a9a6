/*
 * Gives direct, typed access to the many views of the activity_graph layout so callers can fill
 * them without lookups by id. They form numbered groups: eight sets of a day text view, a time
 * text view and a plain View used as a bar, a pair of "before" sets, a pair of "avg" sets, and
 * several single text views, image views and a RelativeLayout. The static inflate and bind
 * factories all route through ViewDataBinding with R.layout.activity_graph. The concrete subclass
 * supplies every view to the protected constructor in one call.
 */
package co.kr.sydatro.dokdokkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.kr.sydatro.dokdokkids.R;

public abstract class ActivityGraphBinding extends ViewDataBinding {
    /**
     * The bar fields are typed as plain View, so only View methods such as layout parameter or
     * background changes are available on them without a cast.
     */
    @NonNull
    public final View avgUsedTimeBarView1;
    @NonNull
    public final View avgUsedTimeBarView2;
    @NonNull
    public final TextView avgUsedTimeTextview1;
    @NonNull
    public final TextView avgUsedTimeTextview2;
    @NonNull
    public final ImageView bannerImageview;
    /**
     * The "before" day, time and bar fields come in pairs numbered 1 and 2. Each number ties a day
     * text to its time text and bar.
     */
    @NonNull
    public final TextView beforeUsedDayTextview1;
    @NonNull
    public final TextView beforeUsedDayTextview2;
    @NonNull
    public final View beforeUsedTimeBarView1;
    @NonNull
    public final View beforeUsedTimeBarView2;
    @NonNull
    public final TextView beforeUsedTimeTextview1;
    @NonNull
    public final TextView beforeUsedTimeTextview2;
    /**
     * The three compareLastWeek text views are separate fields with no numbering and are not tied
     * to any group.
     */
    @NonNull
    public final TextView compareLastWeekAvgTextview;
    @NonNull
    public final TextView compareLastWeekDayTextview;
    @NonNull
    public final TextView compareLastWeekYoilTextview;
    /**
     * The only field typed as a RelativeLayout, which makes ViewGroup methods available on it,
     * such as adding or removing children.
     */
    @NonNull
    public final RelativeLayout coverGraphLayout;
    @NonNull
    public final TextView nowTimeTextview;
    @NonNull
    public final ImageView startAlarmImageview;
    @NonNull
    public final TextView todayTimeTextview;
    /**
     * usedDayTextview1 to 8, usedTimeBarView1 to 8 and usedTimeTextview1 to 8 share the same
     * index. For example, usedDayTextview3, usedTimeBarView3 and usedTimeTextview3 are one set.
     */
    @NonNull
    public final TextView usedDayTextview1;
    @NonNull
    public final TextView usedDayTextview2;
    @NonNull
    public final TextView usedDayTextview3;
    @NonNull
    public final TextView usedDayTextview4;
    @NonNull
    public final TextView usedDayTextview5;
    @NonNull
    public final TextView usedDayTextview6;
    @NonNull
    public final TextView usedDayTextview7;
    @NonNull
    public final TextView usedDayTextview8;
    @NonNull
    public final View usedTimeBarView1;
    @NonNull
    public final View usedTimeBarView2;
    @NonNull
    public final View usedTimeBarView3;
    @NonNull
    public final View usedTimeBarView4;
    @NonNull
    public final View usedTimeBarView5;
    @NonNull
    public final View usedTimeBarView6;
    @NonNull
    public final View usedTimeBarView7;
    @NonNull
    public final View usedTimeBarView8;
    @NonNull
    public final TextView usedTimeTextview1;
    @NonNull
    public final TextView usedTimeTextview2;
    @NonNull
    public final TextView usedTimeTextview3;
    @NonNull
    public final TextView usedTimeTextview4;
    @NonNull
    public final TextView usedTimeTextview5;
    @NonNull
    public final TextView usedTimeTextview6;
    @NonNull
    public final TextView usedTimeTextview7;
    @NonNull
    public final TextView usedTimeTextview8;
    /**
     * The constructor takes 42 views in the same alphabetical order as the fields. The subclass
     * must match this order exactly, because many neighbouring parameters share a type and a swap
     * would not be caught at compile time.
     */
    protected ActivityGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View avgUsedTimeBarView1, View avgUsedTimeBarView2, TextView avgUsedTimeTextview1,
        TextView avgUsedTimeTextview2, ImageView bannerImageview, TextView beforeUsedDayTextview1,
        TextView beforeUsedDayTextview2, View beforeUsedTimeBarView1, View beforeUsedTimeBarView2,
        TextView beforeUsedTimeTextview1, TextView beforeUsedTimeTextview2,
        TextView compareLastWeekAvgTextview, TextView compareLastWeekDayTextview,
        TextView compareLastWeekYoilTextview, RelativeLayout coverGraphLayout,
        TextView nowTimeTextview, ImageView startAlarmImageview, TextView todayTimeTextview,
        TextView usedDayTextview1, TextView usedDayTextview2, TextView usedDayTextview3,
        TextView usedDayTextview4, TextView usedDayTextview5, TextView usedDayTextview6,
        TextView usedDayTextview7, TextView usedDayTextview8, View usedTimeBarView1,
        View usedTimeBarView2, View usedTimeBarView3, View usedTimeBarView4, View usedTimeBarView5,
        View usedTimeBarView6, View usedTimeBarView7, View usedTimeBarView8,
        TextView usedTimeTextview1, TextView usedTimeTextview2, TextView usedTimeTextview3,
        TextView usedTimeTextview4, TextView usedTimeTextview5, TextView usedTimeTextview6,
        TextView usedTimeTextview7, TextView usedTimeTextview8) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avgUsedTimeBarView1 = avgUsedTimeBarView1;
        this.avgUsedTimeBarView2 = avgUsedTimeBarView2;
        this.avgUsedTimeTextview1 = avgUsedTimeTextview1;
        this.avgUsedTimeTextview2 = avgUsedTimeTextview2;
        this.bannerImageview = bannerImageview;
        this.beforeUsedDayTextview1 = beforeUsedDayTextview1;
        this.beforeUsedDayTextview2 = beforeUsedDayTextview2;
        this.beforeUsedTimeBarView1 = beforeUsedTimeBarView1;
        this.beforeUsedTimeBarView2 = beforeUsedTimeBarView2;
        this.beforeUsedTimeTextview1 = beforeUsedTimeTextview1;
        this.beforeUsedTimeTextview2 = beforeUsedTimeTextview2;
        this.compareLastWeekAvgTextview = compareLastWeekAvgTextview;
        this.compareLastWeekDayTextview = compareLastWeekDayTextview;
        this.compareLastWeekYoilTextview = compareLastWeekYoilTextview;
        this.coverGraphLayout = coverGraphLayout;
        this.nowTimeTextview = nowTimeTextview;
        this.startAlarmImageview = startAlarmImageview;
        this.todayTimeTextview = todayTimeTextview;
        this.usedDayTextview1 = usedDayTextview1;
        this.usedDayTextview2 = usedDayTextview2;
        this.usedDayTextview3 = usedDayTextview3;
        this.usedDayTextview4 = usedDayTextview4;
        this.usedDayTextview5 = usedDayTextview5;
        this.usedDayTextview6 = usedDayTextview6;
        this.usedDayTextview7 = usedDayTextview7;
        this.usedDayTextview8 = usedDayTextview8;
        this.usedTimeBarView1 = usedTimeBarView1;
        this.usedTimeBarView2 = usedTimeBarView2;
        this.usedTimeBarView3 = usedTimeBarView3;
        this.usedTimeBarView4 = usedTimeBarView4;
        this.usedTimeBarView5 = usedTimeBarView5;
        this.usedTimeBarView6 = usedTimeBarView6;
        this.usedTimeBarView7 = usedTimeBarView7;
        this.usedTimeBarView8 = usedTimeBarView8;
        this.usedTimeTextview1 = usedTimeTextview1;
        this.usedTimeTextview2 = usedTimeTextview2;
        this.usedTimeTextview3 = usedTimeTextview3;
        this.usedTimeTextview4 = usedTimeTextview4;
        this.usedTimeTextview5 = usedTimeTextview5;
        this.usedTimeTextview6 = usedTimeTextview6;
        this.usedTimeTextview7 = usedTimeTextview7;
        this.usedTimeTextview8 = usedTimeTextview8;
    }

    /**
     * Delegates with the default component, producing a detached tree the caller must attach
     * itself.
     */
    public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent means the layout root's layout_ attributes are not converted into layout
        // parameters.
        return (ActivityGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_graph, null, false, component);
    }

    public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Passing a parent lets its layout parameters apply. attachToRoot decides whether the tree
        // is also added to that parent.
        return (ActivityGraphBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_graph, root, attachToRoot, component);
    }

    public static ActivityGraphBinding bind(@NonNull View view) {
        // Uses the default component, like the matching inflate overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGraphBinding bind(@NonNull View view, Object component) {
        // Builds the binding over a view already inflated from activity_graph. The layout id
        // selects the binding type.
        return (ActivityGraphBinding) bind(component, view, R.layout.activity_graph);
    }
}
