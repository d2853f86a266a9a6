package co.kr.sydatro.dokdokkids.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class CommonFragment extends Fragment implements LifecycleOwner {

    /**
     * getLifecycle returns this registry rather than the fragment's own, so observers see only the
     * states moved on it.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Callback for CommonVMDao.finishDao. It does nothing by default and subclasses override it.
     */
    public void onSuccess(final CommonVMDao dao) {}
}
