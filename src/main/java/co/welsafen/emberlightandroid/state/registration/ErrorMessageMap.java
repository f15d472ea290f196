/*
 * A single-entry map from "Message" to the error's message, used as analytics properties. A null
 * error throws NullPointerException in the constructor.
 */
package co.welsafen.emberlightandroid.state.registration;

import co.welsafen.emberlightandroid.network.response.ErrorResponse;

import java.util.HashMap;

class ErrorMessageMap extends HashMap<String, String> {

    final RegistrationSubmitState outer;
    final ErrorResponse error;

    ErrorMessageMap(RegistrationSubmitState outer, ErrorResponse error) {
        this.outer = outer;
        this.error = error;
        put("Message", error.getMessage());
    }

}
