/*
 * Keeps a static list of live activities in the order they were added. getRecently returns the
 * last one added, and other utilities use it as their Context. finishApp finishes every listed
 * activity and then empties the list.
 */
package co.kr.sydatro.dokdokkids.utils;

import co.kr.sydatro.dokdokkids.common.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class GLActivityStackManager {

    private static List<CommonActivity> mActivityList = new ArrayList<>();


    public static void add(CommonActivity activity) {
        mActivityList.add(activity);
    }


    public static void remove(CommonActivity activity) {
        // Removes only the first matching entry, so an activity added twice stays listed once.
        mActivityList.remove(activity);
    }


    public static CommonActivity getRecently() {
        // Throws IndexOutOfBoundsException when no activity has been added.
        return mActivityList.get(mActivityList.size() - 1);
    }


    public static void finishApp() {

        for (CommonActivity activity : mActivityList) {
            activity.finish();
        }

        mActivityList.clear();
    }

}
