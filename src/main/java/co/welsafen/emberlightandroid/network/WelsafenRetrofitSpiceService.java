/*
 * RoboSpice service that builds its Retrofit adapter against the base_url string resource, with an
 * OkHttp client, basic logging and the injected AuthInterceptor.
 */
package co.welsafen.emberlightandroid.network;

import co.welsafen.emberlightandroid.WelsafenApp;
import co.welsafen.emberlightandroid.R;

import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class WelsafenRetrofitSpiceService extends RetrofitGsonSpiceService {
	/**
	 * Package-private so ServiceMembersInjector can assign it.
	 */
	AuthInterceptor requestInterceptor;

	@Override protected String getServerUrl() {
		return getString( R.string.base_url );
	}

	@Override
	protected RestAdapter.Builder createRestAdapterBuilder() {
		// Must run before setRequestInterceptor below, or the field is still null when the builder
		// takes it.
		WelsafenApp.getComponent( this ).inject( this );

		RestAdapter.Builder builder = super.createRestAdapterBuilder();

		builder.setRequestInterceptor( requestInterceptor );
		builder.setLogLevel( RestAdapter.LogLevel.BASIC );
		builder.setClient( new OkClient() );

		return builder;
	}
}
