/*
 * Deferred body of BytesParser.parse. It holds the parser and the bytes and runs
 * splitNullTerminated only when call is invoked. Observable.defer does that once per subscription,
 * so each subscriber gets a fresh parse.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.Observable;
import rx.functions.Func0;

final class ParseBytesCall implements Func0<Observable<String>> {
    private final byte[] bytes;
    private final BytesParser parser;

    private ParseBytesCall(BytesParser bytesParser, byte[] rawBytes) {
        parser = bytesParser;
        bytes = rawBytes;
    }

    public static Func0<Observable<String>> create(BytesParser bytesParser, byte[] rawBytes) {
        return new ParseBytesCall(bytesParser, rawBytes);
    }

    @Override
    public Observable<String> call() {
        return parser.splitNullTerminated(bytes);
    }
}
