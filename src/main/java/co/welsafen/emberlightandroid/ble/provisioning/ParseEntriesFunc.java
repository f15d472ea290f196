/*
 * Func1 that binds one parser and maps each byte array to the Observable of zero-separated strings
 * that BytesParser.parse returns.
 */
package co.welsafen.emberlightandroid.ble.provisioning;

import rx.Observable;
import rx.functions.Func1;

final class ParseEntriesFunc implements Func1<byte[], Observable<String>> {
    private final BytesParser parser;

    private ParseEntriesFunc(BytesParser bytesParser) {
        parser = bytesParser;
    }

    public static Func1<byte[], Observable<String>> create(BytesParser parser) {
        return new ParseEntriesFunc(parser);
    }

    @Override
    public Observable<String> call(byte[] rawBytes) {
        return parser.parse(rawBytes);
    }
}
