/*
 * Runs the Nest authorization flow. It asks the API repository for an authorization response,
 * takes its URL, parses it into a Uri and opens it through the navigator. Network work is
 * subscribed on the IO scheduler and results are observed on the main thread. Any failure is
 * logged and shown as a toast, then turned into false, so subscribers see true on success and
 * false on failure.
 */
package co.welsafen.emberlightandroid.ui.fragment.integrations;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.MainThread;
import android.text.TextUtils;
import android.widget.Toast;

import javax.inject.Inject;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.core.ApiRepository;
import co.welsafen.emberlightandroid.core.ErrorParser;
import co.welsafen.emberlightandroid.core.Logger;

import com.octo.android.robospice.persistence.exception.SpiceException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NestIntegrationManager {
    private static final String TAG = NestIntegrationManager.class.getSimpleName();

    @Inject ApiRepository nestApi;
    @Inject IntentNavigator navigator;
    @Inject ErrorParser errorMessageParser;
    @Inject Resources resources;
    @Inject Context context;

    NestIntegrationManager() {
        // Keep package protected.
    }

    public Observable<Boolean> fetchNestToken() {
        Logger.i(TAG, "Showing Nest integration.");
        // observeOn has to come before doOnNext and doOnError, because opening the URI and showing
        // a Toast need the main thread. doOnError sits before the compose so it sees an error,
        // including one thrown by either map step, before mapAndRecover replaces it with false.
        return nestApi
                .observeNestAuthUrl()
                .map(NestTokenExtractor.getInstance())
                .map(UriParser.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(UriNavigateAction.create(navigator))
                .doOnError(NestErrorAction.create(this))
                .compose(this.<Uri, Boolean>nestTransformer());
    }

    /**
     * Reached only through NestErrorAction, so it runs on the main thread as showToast requires.
     */
    final void onNestError(Throwable error) {
        Logger.e(TAG, "Failed to get NEST token.");
        showToast(getErrorMessage(error));
    }

    /**
     * Worked cases: a SpiceException whose parsed message is empty or null yields the
     * unable_to_initialize_nest_integration string, while any non-Spice throwable yields that same
     * string without parsing.
     */
    private String getErrorMessage(Throwable error) {
        String serverMessage;
        if (error instanceof SpiceException) {
            final SpiceException spiceError = (SpiceException) error;

            serverMessage = errorMessageParser.parseError(spiceError).getMessage();

            if (TextUtils.isEmpty(serverMessage)) {
                serverMessage = resources.getString(R.string.unable_to_initialize_nest_integration);
            }
        } else {
            serverMessage = resources.getString(R.string.unable_to_initialize_nest_integration);
        }
        return serverMessage;
    }

    private Observable.Transformer<Uri, Boolean> nestTransformer() {
        return NestTransformer.getInstance();
    }

    /**
     * Each emitted item becomes true. onErrorReturn then emits a single false in place of an error
     * and completes.
     */
    static <T> Observable<Boolean> mapAndRecover(Observable<T> input) {
        return input
                .map(NestUriCheck.<T>getInstance())
                .onErrorReturn(NestErrorToFalse.getInstance());
    }

    static Boolean toTrue(Uri uri) {
        return true;
    }

    static Boolean toFalse(Throwable o) {
        return false;
    }

    @MainThread
    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
