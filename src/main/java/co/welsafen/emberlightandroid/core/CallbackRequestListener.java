package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.network.response.StatusResponse;

class CallbackRequestListener extends RequestListenerAdapter {

    final ApiRepository repository;

    CallbackRequestListener(ApiRepository repository, ResultCallback resultCallback) {
        super(resultCallback);
        this.repository = repository;
    }

    @Override
    public void onRequestSuccess(Object result) {
        // A result that is not a StatusResponse throws ClassCastException.
        handleSuccess((StatusResponse) result);
    }

    public void handleSuccess(StatusResponse result) {
        // The callback sees the result before the session store is updated.
        super.onRequestSuccess(result);
        repository.authStore.setSession(result);
    }

}
