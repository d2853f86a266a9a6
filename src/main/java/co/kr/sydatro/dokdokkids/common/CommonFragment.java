/*
 * Fragment base whose getLifecycle returns its own LifecycleRegistry, which is fed every event
 * from the fragment's built-in lifecycle. It also offers an empty onSuccess hook that CommonVMDao
 * calls when it finishes.
 */
package co.kr.sydatro.dokdokkids.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class CommonFragment extends Fragment implements LifecycleOwner {

    /**
     * getLifecycle returns this registry rather than the fragment's own. The fragment's own events
     * are passed on to it, so observers see the fragment's states.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    {
        // The initializer runs at construction, before any lifecycle event, so the registry
        // receives events from the start. super.getLifecycle() is needed because the overridden
        // getLifecycle would return the registry itself.
        super.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                lifecycleRegistry.handleLifecycleEvent(event);
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Empty by default; subclasses override it to receive the finished dao.
     */
    public void onSuccess(final CommonVMDao dao) {}
}
