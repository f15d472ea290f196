package co.welsafen.emberlightandroid.network.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

/**
 * SpiceRequest for the server REST API; all requests share the same retry policy.
 *
 */
public abstract class BaseRetrofitRequest<RESULT, CLIENT> extends RetrofitSpiceRequest<RESULT,CLIENT> {
    /**
     * Create a request for the REST API.
     *
     * @param clazz
     *                The expected result object that will be created from the http json data.
     *
     */
    public BaseRetrofitRequest(Class<RESULT> clazz, Class<CLIENT> service) {
        super(clazz,service);
        // Each request gets its own SimpleRetryPolicy here. A subclass that needs another policy
        // must set it after this constructor runs.
        setRetryPolicy(new SimpleRetryPolicy());
    }
}
