/*
 * Lets Dagger fill the interceptor field of an existing WelsafenRetrofitSpiceService instance
 * instead of passing it through a constructor.
 */
package co.welsafen.emberlightandroid.network;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector that fills WelsafenRetrofitSpiceService.requestInterceptor. That field
 * must stay non-private for this to compile.
 */
public final class ServiceMembersInjector implements MembersInjector<WelsafenRetrofitSpiceService> {
	private final Provider<AuthInterceptor> requestInterceptorProvider;

	public ServiceMembersInjector( Provider<AuthInterceptor> requestInterceptorProvider ) {
		// Checked only when Java assertions are enabled; otherwise a null provider fails later
		// inside injectMembers.
		assert requestInterceptorProvider != null;
		this.requestInterceptorProvider = requestInterceptorProvider;
	}

	public static MembersInjector<WelsafenRetrofitSpiceService> create( Provider<AuthInterceptor> requestInterceptorProvider ) {
		return new ServiceMembersInjector( requestInterceptorProvider );
	}

	@Override
	public void injectMembers( WelsafenRetrofitSpiceService instance ) {
		if ( instance == null ) {
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else {
			// Asks the provider on every call, so whether services share one AuthInterceptor
			// depends on the provider's scope.
			instance.requestInterceptor = requestInterceptorProvider.get();
		}
	}
}
