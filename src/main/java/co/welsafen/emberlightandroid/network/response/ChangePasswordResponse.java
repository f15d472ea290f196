/*
 * Typed result of a password change, carrying only what BaseResponse declares.
 */
package co.welsafen.emberlightandroid.network.response;

public class ChangePasswordResponse extends BaseResponse {}
