// Stand-in for the light socket's GATT link: the RxBleConnection that LightSocket.establishConnection
// hands out; reads and writes go to the light's characteristics while this link is open.
package standin;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble.NotificationSetupMode;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleCustomOperation;
import com.polidea.rxandroidble.RxBleDeviceServices;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;

public class LightConnection implements RxBleConnection {

    private final LightSocket light;

    LightConnection(LightSocket light) {
        this.light = light;
    }

    @Override public Observable<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) {
        return Observable.fromCallable(() -> {
            light.checkLink(this);
            // Always builds a new characteristic with permissions 0 and does no service discovery,
            // whereas RxAndroidBle discovers the device's services and emits an error for a UUID
            // it cannot find.
            return new BluetoothGattCharacteristic(uuid, LightSocket.properties(uuid), 0);
        });
    }

    @Override public Observable<byte[]> readCharacteristic(UUID uuid) {
        return Observable.fromCallable(() -> light.read(this, uuid));
    }

    @Override public Observable<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
        return Observable.fromCallable(() -> {
            light.write(this, uuid, data);
            return data;
        });
    }

    @Override public Observable<BluetoothGattCharacteristic> writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        return Observable.fromCallable(() -> {
            light.write(this, characteristic.getUuid(), characteristic.getValue());
            return characteristic;
        });
    }

    static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not called by the app; the light stand-in does not answer it");
    }

    /**
     * These throw as soon as they are called, before any Observable exists, unlike RxAndroidBle,
     * which answers each of these calls.
     */
    @Override public Observable<RxBleDeviceServices> discoverServices() { throw unused(); }
    @Override public Observable<RxBleDeviceServices> discoverServices(long timeout, TimeUnit timeUnit) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupNotification(UUID uuid) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c, NotificationSetupMode mode) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupIndication(UUID uuid) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupIndication(UUID uuid, NotificationSetupMode mode) { throw unused(); }
    @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c, NotificationSetupMode mode) { throw unused(); }
    @Override public Observable<byte[]> readCharacteristic(BluetoothGattCharacteristic c) { throw unused(); }
    @Override public Observable<byte[]> writeCharacteristic(BluetoothGattCharacteristic c, byte[] data) { throw unused(); }
    @Override public LongWriteOperationBuilder createNewLongWriteBuilder() { throw unused(); }
    @Override public Observable<byte[]> readDescriptor(UUID service, UUID characteristic, UUID descriptor) { throw unused(); }
    @Override public Observable<byte[]> readDescriptor(BluetoothGattDescriptor descriptor) { throw unused(); }
    @Override public Observable<byte[]> writeDescriptor(UUID service, UUID characteristic, UUID descriptor, byte[] data) { throw unused(); }
    @Override public Observable<byte[]> writeDescriptor(BluetoothGattDescriptor descriptor, byte[] data) { throw unused(); }
    @Override public Completable requestConnectionPriority(int priority, long delay, TimeUnit timeUnit) { throw unused(); }
    @Override public Observable<Integer> readRssi() { throw unused(); }
    @Override public Observable<Integer> requestMtu(int mtu) { throw unused(); }
    @Override public int getMtu() { throw unused(); }
    @Override public <T> Observable<T> queue(RxBleCustomOperation<T> operation) { throw unused(); }
}
