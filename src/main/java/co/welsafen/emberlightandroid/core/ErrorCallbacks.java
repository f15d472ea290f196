package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.ErrorResponse;

/**
 * Callbacks used by the SpiceErrorHandler.
 */
public interface ErrorCallbacks {

    /**
     * Called when the error has been detected as a negative HTTP response.
     *
     * @param response the parsed error response
     * @return true if the error could be handled, false otherwise
     */
    boolean onServiceError(ErrorResponse response);

    /**
     * Called when the timeout error is detected.
     *
     * @return true if the error could be handled, false otherwise
     */
    boolean onTimeout();

    /**
     * Called when no network error is detected.
     *
     * @return true if the error could be handled, false otherwise
     */
    boolean onNoNetwork();

    /**
     * Called when other network errors happen.
     *
     * @return true if the error could be handled, false otherwise
     */
    boolean onNetworkError();


    /**
     * Called when no error can be detected.
     *
     * @return true if the error could be handled, false otherwise
     */
    boolean onUnknownError();

}
