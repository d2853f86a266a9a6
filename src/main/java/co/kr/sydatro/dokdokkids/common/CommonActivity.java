package co.kr.sydatro.dokdokkids.common;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import co.kr.sydatro.dokdokkids.utils.GLActivityStackManager;
import co.kr.sydatro.dokdokkids.widget.CustomActionBarView;

/**
 * Base of every screen. It is kept in GLActivityStackManager from creation to destruction, and its
 * action bar stays hidden unless the screen puts CustomActionBarView on it.
 */
public class CommonActivity extends FragmentActivity {

    private CustomActionBarView mCustomActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GLActivityStackManager.add(this);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GLActivityStackManager.remove(this);
    }

    /**
     * Shows the activity's action bar with a new CustomActionBarView as its whole content.
     */
    public void setCustomActionBarActivity(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        mCustomActionBar = (CustomActionBarView) CustomActionBarView.getInstance(activity);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(mCustomActionBar, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        actionBar.show();
    }

    public CustomActionBarView getCustomActionBar() {
        return mCustomActionBar;
    }

    /**
     * Callback for CommonVMDao.finishDao. It does nothing by default and screens override it.
     */
    public void onSuccess(final CommonVMDao dao) {
    }
}
