/*
 * Turns raw bytes into an Observable of the strings separated by zero bytes. parse defers the work
 * through ParseBytesCall, so splitting happens at each subscription rather than when parse is
 * called.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.Observable;

public class BytesParser {
    BytesParser() {

    }

    public Observable<String> parse(byte[] bytes) {
        return Observable.defer(ParseBytesCall.create(this, bytes));
    }

    // Emits each null-separated string held in the bytes
    final Observable splitNullTerminated(byte[] rawBytes) {
        Observable observable;
        if (!isValid(rawBytes)) {
            observable = Observable.error(new IllegalArgumentException());
        } else {
            // Decodes with the platform default charset.
            String ssidStr = new String(rawBytes);
            if (ssidStr.isEmpty()) {
                observable = Observable.error(new IllegalArgumentException());
            } else {
                // split drops trailing empty pieces, so home\0guest\0 yields home and guest, and
                // bytes that are all zeros yield no pieces and take the error branch. A leading
                // zero still gives an empty first string.
                String[] split = ssidStr.split("\0");
                if (split.length != 0) {
                    observable = Observable.from(split);
                } else {
                    observable = Observable.error(new IllegalArgumentException());
                }
            }
        }
        return observable;
    }

    private boolean isValid(byte[] rawBytes) {
        boolean valid;
        if (rawBytes == null) {
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }
}
