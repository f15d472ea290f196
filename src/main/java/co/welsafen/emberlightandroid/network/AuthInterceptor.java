/*
 * Retrofit interceptor that adds a Bearer token from SessionManager to outgoing requests while a
 * session exists, with a one-shot flag to skip it.
 */
package co.welsafen.emberlightandroid.network;

import co.welsafen.emberlightandroid.core.SessionManager;

import retrofit.RequestInterceptor;

public class AuthInterceptor implements RequestInterceptor {
	private SessionManager session;
	/**
	 * Reset by intercept after one request has skipped the header.
	 */
	private boolean skipNextAuth;

	public AuthInterceptor( SessionManager session ) {
		this.session = session;
	}

	@Override
	public void intercept( RequestInterceptor.RequestFacade request ) {
		// A single request is sent without the Authorization header after allowNextRequest()
		if (skipNextAuth) {
			skipNextAuth = false;
		} else {
			// With no session, the request carries no Authorization header at all.
			if ( session.hasSession() ) {
				request.addHeader( "Authorization", "Bearer " + session.getToken() );
			}
		}
	}

	public void allowNextRequest() {
		skipNextAuth = true;
	}
}
