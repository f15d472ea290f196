/*
 * Typed result of a session refresh, adding nothing to BaseResponse.
 */
package co.welsafen.emberlightandroid.network.response;

public class RefreshSessionResponse extends BaseResponse {}
