/*
 * Wraps ConnectPresenter.deleteDevice as a Func1, so a chain can map each emitted value to the
 * result of that call; the presenter is fixed when create builds the instance.
 */
package co.welsafen.emberlightandroid.ble.wifisetup;

import rx.functions.Func1;

/**
 * Casts the item to Boolean; a non-Boolean item fails the chain with ClassCastException.
 */
final class DeleteDeviceFunc implements Func1 {
    private final ConnectPresenter presenter;

    private DeleteDeviceFunc(final ConnectPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(final ConnectPresenter presenter) {
        return new DeleteDeviceFunc(presenter);
    }

    @Override
    public Object call(final Object param) {
        return presenter.deleteDevice((Boolean) param);
    }
}
