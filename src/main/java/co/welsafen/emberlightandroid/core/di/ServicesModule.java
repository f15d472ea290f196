/*
 * Supplies app-level helpers, each built new on every call, and links them through method
 * parameters. Gson feeds ErrorParser and SessionManager; SharedPreferences feeds LoginPrefs, which
 * feeds SessionManager, and SessionManager in turn feeds AuthInterceptor and AnalyticsTracker.
 * DataHolder underlies CollectionUtils, which ValueLookup and EntryCopier reuse. Only the email
 * intent and log exporter bindings read the stored Context.
 */
package co.welsafen.emberlightandroid.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import co.welsafen.emberlightandroid.ble.AesEncryptor;
import co.welsafen.emberlightandroid.core.AnalyticsTracker;
import co.welsafen.emberlightandroid.core.CollectionUtils;
import co.welsafen.emberlightandroid.core.DataHolder;
import co.welsafen.emberlightandroid.core.EmailIntentFactory;
import co.welsafen.emberlightandroid.core.EntryCopier;
import co.welsafen.emberlightandroid.core.ErrorParser;
import co.welsafen.emberlightandroid.core.FileZipper;
import co.welsafen.emberlightandroid.core.InputLayoutHelper;
import co.welsafen.emberlightandroid.core.KeyboardHelper;
import co.welsafen.emberlightandroid.core.LogExporter;
import co.welsafen.emberlightandroid.core.LoginPrefs;
import co.welsafen.emberlightandroid.core.PasswordValidator;
import co.welsafen.emberlightandroid.core.EmailValidator;
import co.welsafen.emberlightandroid.core.SessionManager;
import co.welsafen.emberlightandroid.core.SnackbarHelper;
import co.welsafen.emberlightandroid.core.SpiceErrorHandler;
import co.welsafen.emberlightandroid.core.ValueLookup;
import co.welsafen.emberlightandroid.network.AuthInterceptor;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.NoSuchPaddingException;

@Module
public class ServicesModule {
    private Context context;

    public ServicesModule(Context context) {
        this.context = context;
    }

    @Provides
    Bus provideBus() {
        // ThreadEnforcer.ANY allows posting and registering from any thread, so the bus does no
        // main-thread checking. Each call creates a separate Bus, so posters and subscribers meet
        // only if they are handed the same instance.
        return new Bus(ThreadEnforcer.ANY);
    }

    @Provides
    CollectionUtils provideCollectionUtils(DataHolder dataHolder) {
        return new CollectionUtils(dataHolder);
    }

    @Provides
    SnackbarHelper provideSnackbarHelper() {
        return new SnackbarHelper();
    }

    @Provides
    com.google.gson.Gson provideGson() {
        return new com.google.gson.Gson();
    }

    @Provides
    ErrorParser provideErrorParser(com.google.gson.Gson gson) {
        return new ErrorParser(gson);
    }

    @Provides
    EmailValidator provideEmailValidator() {
        return new EmailValidator();
    }

    @Provides
    PasswordValidator providePasswordValidator() {
        return new PasswordValidator();
    }

    @Provides
    InputLayoutHelper provideInputLayoutHelper() {
        return new InputLayoutHelper();
    }

    @Provides
    LoginPrefs provideLoginPrefs(SharedPreferences sharedPreferences) {
        return new LoginPrefs(sharedPreferences);
    }

    @Provides
    SessionManager provideSessionManager(LoginPrefs loginPrefs, com.google.gson.Gson gson) {
        return new SessionManager(loginPrefs, gson);
    }

    @Provides
    AuthInterceptor provideAuthInterceptor(SessionManager sessionManager) {
        return new AuthInterceptor(sessionManager);
    }

    @Provides
    KeyboardHelper provideKeyboardHelper(InputMethodManager inputMethodManager) {
        return new KeyboardHelper(inputMethodManager);
    }

    @Provides
    AesEncryptor provideAesEncryptor() {
        try {
            return new AesEncryptor();
        } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
            // The two checked exceptions from the cipher setup become an unchecked
            // RuntimeException, since this method declares no throws clause. The failure therefore
            // shows up when an AesEncryptor is requested.
            throw new RuntimeException("can't provide " + AesEncryptor.class.getName());
        }
    }

    @Provides
    SpiceErrorHandler provideSpiceErrorHandler(ErrorParser errorParser) {
        return new SpiceErrorHandler(errorParser);
    }

    @Provides
    ValueLookup provideValueLookup(CollectionUtils collectionUtils) {
        return new ValueLookup(collectionUtils);
    }

    @Provides
    EntryCopier provideEntryCopier(CollectionUtils collectionUtils) {
        return new EntryCopier(collectionUtils);
    }

    @Provides
    DataHolder provideDataHolder() {
        return new DataHolder();
    }

    @Provides
    EmailIntentFactory provideEmailIntentFactory() {
        return new EmailIntentFactory(context);
    }

    @Provides
    LogExporter provideLogExporter(Bus bus) {
        return new LogExporter(context, bus);
    }

    @Provides
    FileZipper provideFileZipper(Bus bus) {
        return new FileZipper(bus);
    }

    @Provides
    AnalyticsTracker provideAnalyticsTracker(SessionManager sessionManager) {
        return new AnalyticsTracker(sessionManager);
    }

    @Provides
    Executor provideExecutor() {
        // A single worker thread runs submitted tasks one at a time, in submission order. Each
        // call of this method starts a new executor with its own thread.
        return Executors.newSingleThreadExecutor();
    }

}
