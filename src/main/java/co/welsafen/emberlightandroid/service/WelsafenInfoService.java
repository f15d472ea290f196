/*
 * Started service that, on each start command, loads session data through SessionRepository off
 * the main thread and reports the outcome on the main thread via two singleton actions, each of
 * which ends in a log line. Dependencies are injected in onCreate before the SpiceManager is
 * started, and onDestroy stops it only if it is running.
 */
package co.welsafen.emberlightandroid.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.core.Logger;
import co.welsafen.emberlightandroid.core.SessionRepository;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelsafenInfoService extends Service {

    private static final String TAG = WelsafenInfoService.class.getSimpleName();
    @Inject
    Bus bus;

    @Inject
    SpiceManager spiceManager;

    @Inject
    SessionRepository infoRepository;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, since spiceManager is null until the component fills it in.
        WelsafenApp.getComponent(this).fragmentComponent().inject(this);
        spiceManager.start(this);
    }

    @Override
    public void onDestroy() {
        if(spiceManager.isStarted())
            spiceManager.shouldStop();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command opens a new subscription: work runs on the io scheduler and results
        // are delivered on the main thread.
        infoRepository.getSessionObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StructuresLoadedAction.getInstance(), ErrorLoggingAction.getInstance());
        return super.onStartCommand(intent, flags, startId);
    }

    static void onInfoFetched(StructuresResponse infoResponse) {
        Logger.i(TAG, "Fetched welsafen info.");
    }


    static void onInfoError(Throwable t) {
        Logger.i(TAG, "Unable to fetch welsafen info.");
    }
}
