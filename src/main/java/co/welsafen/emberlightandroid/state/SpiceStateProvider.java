package co.welsafen.emberlightandroid.state;

import com.octo.android.robospice.SpiceManager;
import com.polidea.statemachine.StateProvider;

/**
 * Providers for states that execute, or reattach to, requests through a spice manager.
 */
public interface SpiceStateProvider extends StateProvider {
	/**
	 * Provide network spice manager to the network network state
	 *
	 * @return spice
	 */
	public SpiceManager getSpiceManager();
}
