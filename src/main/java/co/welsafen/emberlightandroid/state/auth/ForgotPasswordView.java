/*
 * View contract for the forgot-password screen: it toggles a loading indicator and shows the raw
 * server response.
 */
package co.welsafen.emberlightandroid.state.auth;

import co.welsafen.emberlightandroid.state.ActionView;

import retrofit.client.Response;

public interface ForgotPasswordView extends ActionView {

	public void showResponse(Response r);

	public void setLoading(boolean loading);
}
