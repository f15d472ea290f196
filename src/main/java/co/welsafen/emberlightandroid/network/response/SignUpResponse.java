/*
 * Typed result of a sign-up call, adding nothing to BaseResponse.
 */
package co.welsafen.emberlightandroid.network.response;

public class SignUpResponse extends BaseResponse {}
