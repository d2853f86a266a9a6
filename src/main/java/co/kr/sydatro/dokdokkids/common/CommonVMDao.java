/*
 * Holds a reference to whoever asked for work, either a context, a fragment or a view model. On
 * finishDao it passes itself to that requester's onSuccess callback.
 */
package co.kr.sydatro.dokdokkids.common;

import android.content.Context;

import co.kr.sydatro.dokdokkids.utils.GLLog;

public class CommonVMDao {

    public CommonVMDao(Context context) {
        mContext = context;
    }
    public CommonVMDao(CommonFragment fragment) {
        mFragment = fragment;
    }
    public CommonVMDao(CommonViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    Context mContext = null;
    CommonFragment mFragment = null;
    public CommonViewModel mViewModel = null;

    public Context getContext() {
        return mContext;
    }

    /**
     * Each constructor sets one target, but every non-null field is notified, in the order view
     * model, context, fragment.
     */
    public void finishDao() {
        GLLog.e("finish dao1");
        if(mViewModel != null) finishDao(mViewModel);
        if(mContext != null){
            GLLog.e("finish dao2");
            finishDao(mContext);
        }
        if(mFragment != null) finishDao(mFragment);
    }


    public void finishDao(CommonViewModel viewModel) {
        viewModel.onSuccess(getCurrentDao());
    }
    /**
     * The context must be a CommonActivity, or the cast throws ClassCastException.
     */
    public void finishDao(Context context) {
        ((CommonActivity)context).onSuccess(getCurrentDao());
    }
    public void finishDao(CommonFragment fragment) {
        fragment.onSuccess(getCurrentDao());
    }


    public CommonVMDao getCurrentDao() {
        return this;
    }


}
