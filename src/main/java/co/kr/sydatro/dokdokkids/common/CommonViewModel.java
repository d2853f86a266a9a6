/*
 * View model base with an empty onSuccess hook that CommonVMDao.finishDao calls.
 */
package co.kr.sydatro.dokdokkids.common;

import androidx.lifecycle.ViewModel;

public class CommonViewModel extends ViewModel {

    public void onSuccess(final CommonVMDao dao) {
    }
}
