/*
 * Ties an injected SpiceManager to the fragment's start and stop: the manager starts with the
 * hosting activity in onStart and is asked to stop in onStop only if it is running.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import com.octo.android.robospice.SpiceManager;

import javax.inject.Inject;

public abstract class SpiceFragment extends BaseFragment {

    @Inject SpiceManager spiceManager;

    @Override
    public void onStart() {
        super.onStart();
        spiceManager.start(getActivity());
    }

    public SpiceManager getSpiceManager() {
        return spiceManager;
    }

    @Override
    public void onStop() {
        if (spiceManager.isStarted()) {
            spiceManager.shouldStop();
        }
        super.onStop();
    }
}
