/*
 * Builds the app-wide dependency component when the application starts and exposes it to any
 * Context, and turns on debug logging for the BLE library.
 */
package co.welsafen.emberlightandroid;

import android.app.Application;
import android.content.Context;

import co.welsafen.emberlightandroid.core.di.AppComponent;
import co.welsafen.emberlightandroid.core.di.AppComponentFactory;

import com.polidea.rxandroidble.internal.RxBleLog;

public class WelsafenApp extends Application {
	private AppComponent component;

	/**
	 * The cast requires the manifest's application class to be WelsafenApp; the component is null
	 * until onCreate runs.
	 */
	public static AppComponent getComponent(Context context) {
		WelsafenApp application = (WelsafenApp) context.getApplicationContext();
		return application.component;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initComponent(this);
		RxBleLog.setLogLevel(RxBleLog.DEBUG);
	}

	private void initComponent(Context context) {
		component = AppComponentFactory.create(context);
	}

}
