/*
 * Retries a failed request once after 2500 ms, with a backoff multiplier of 1.
 */
package co.welsafen.emberlightandroid.network.request;

import com.octo.android.robospice.retry.DefaultRetryPolicy;

public class SimpleRetryPolicy extends DefaultRetryPolicy {

    public SimpleRetryPolicy() {
        super(1,2500,1f);
    }

}
