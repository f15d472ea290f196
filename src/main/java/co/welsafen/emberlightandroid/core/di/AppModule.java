/*
 * Supplies Android system objects to the dependency graph, and derives each one from the Context
 * stored at construction. Most methods read that context directly. provideBluetoothAdapter instead
 * receives the BluetoothManager that provideBluetoothManager resolves, and it may yield null.
 */
package co.welsafen.emberlightandroid.core.di;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.inputmethod.InputMethodManager;

import com.polidea.rxandroidble.RxBleClient;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Nullable
    BluetoothAdapter provideBluetoothAdapter(BluetoothManager bluetoothManager) {
        // BluetoothManager.getAdapter() returns null on devices without Bluetooth, which is why
        // this binding alone in the module is marked @Nullable.
        return bluetoothManager.getAdapter();
    }

    @Provides
    BluetoothManager provideBluetoothManager() {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    Context provideContext() {
        // Returns the application context rather than the stored one, so consumers get a context
        // that lasts as long as the whole process.
        return context.getApplicationContext();
    }

    @Provides
    InputMethodManager provideInputMethodManager() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides
    Handler provideHandler() {
        // Each call builds a new Handler bound to the main looper, so runnables posted to it run
        // on the main thread.
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    Resources provideResources() {
        return context.getResources();
    }

    @Provides
    RxBleClient provideRxBleClient() {
        return RxBleClient.create(context);
    }

    @Provides
    SharedPreferences provideSharedPreferences() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

}
