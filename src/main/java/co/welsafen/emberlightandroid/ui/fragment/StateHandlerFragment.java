/*
 * Forwards the fragment's create, resume, pause and save-state callbacks to a STATE_HANDLER that
 * the subclass builds in createStateHandler.
 */
package co.welsafen.emberlightandroid.ui.fragment;

import android.os.Bundle;

import com.polidea.statemachine.handler.BaseStateableHandler;

public abstract class StateHandlerFragment<STATE_HANDLER extends BaseStateableHandler>
        extends SpiceFragment {

    private STATE_HANDLER stateHandler;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built after super.onCreate, so injection from onAttach has already run. The resume,
        // pause and save forwards below all need this handler to exist.
        stateHandler = createStateHandler();
        stateHandler.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        stateHandler.onResume();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateHandler.onSaveInstanceState(outState);
    }

    protected abstract STATE_HANDLER createStateHandler();

    @Override public void onPause() {
        super.onPause();
        stateHandler.onPause();
    }
}
