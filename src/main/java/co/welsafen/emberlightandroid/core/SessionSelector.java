/*
 * Extracts one value from a session response. SessionManager.select calls it only when a session
 * exists.
 */
package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.BaseResponse;

interface SessionSelector<RESULT> {

    RESULT apply(BaseResponse session);

}
