/*
 * Field-less type for responses whose body carries nothing the app reads.
 */
package co.welsafen.emberlightandroid.network.response;

public class EmptyResponse {

}
