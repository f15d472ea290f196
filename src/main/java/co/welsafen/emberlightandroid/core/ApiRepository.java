package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.network.AuthInterceptor;
import co.welsafen.emberlightandroid.network.request.ActivateMoodRequest;
import co.welsafen.emberlightandroid.network.request.AddDevicesRequest;
import co.welsafen.emberlightandroid.network.request.ChangePasswordRequest;
import co.welsafen.emberlightandroid.network.request.CreateGroupRequest;
import co.welsafen.emberlightandroid.network.request.CreateMoodRequest;
import co.welsafen.emberlightandroid.network.request.DeleteDeviceRequest;
import co.welsafen.emberlightandroid.network.request.DeleteGroupRequest;
import co.welsafen.emberlightandroid.network.request.DeleteMoodRequest;
import co.welsafen.emberlightandroid.network.request.FetchMoodsRequest;
import co.welsafen.emberlightandroid.network.request.FetchNestAuthUrlRequest;
import co.welsafen.emberlightandroid.network.request.FetchOfflineKeyRequest;
import co.welsafen.emberlightandroid.network.request.FetchStructuresRequest;
import co.welsafen.emberlightandroid.network.request.GetCurrentUserRequest;
import co.welsafen.emberlightandroid.network.request.RefreshSessionRequest;
import co.welsafen.emberlightandroid.network.request.RemoveDevicesRequest;
import co.welsafen.emberlightandroid.network.request.RenameDeviceRequest;
import co.welsafen.emberlightandroid.network.request.RenameGroupRequest;
import co.welsafen.emberlightandroid.network.request.SetDeviceStateRequest;
import co.welsafen.emberlightandroid.network.request.UpdateMoodRequest;
import co.welsafen.emberlightandroid.network.response.ChangePasswordResponse;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;
import co.welsafen.emberlightandroid.network.response.EmailResponse;
import co.welsafen.emberlightandroid.network.response.EmptyResponse;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;
import co.welsafen.emberlightandroid.network.response.NestAuthorizationResponse;
import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;
import co.welsafen.emberlightandroid.network.response.StructuresResponse;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.List;

import retrofit.client.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * Entry point for every server call; each request is routed through executeRequest so that a 401
 * response triggers re-authentication and a replay.
 */
public class ApiRepository {
    /**
     * These fields are not set by the constructor and must be assigned before any request runs.
     */
    SpiceManager spiceManager;
    ErrorParser errorParser;
    EntryCopier converter;
    SessionManager authStore;
    AuthInterceptor networkState;

    ApiRepository() {
    }

    /**
     * The observe methods send nothing until subscription; each subscriber triggers its own
     * request.
     */
    public Observable<StructuresResponse> observeLogout () {
        return Observable.create(LogoutOnSubscribe.create(this));
    }

    void performLogout(final Subscriber<? super StructuresResponse> o) {
        executeWithCallback(new FetchStructuresRequest(), new SessionCallback(this, o));
    }

    /**
     * LoginOnSubscribe takes email, firebaseToken, password in that argument order.
     */
    public Observable<DeviceCredentials> observeLogin (String email, String password, String firebaseToken) {
        return Observable.create(new LoginOnSubscribe(this, email, firebaseToken, password));
    }

    public void sendAuthRequest(String email, String password, final ResultCallback<Response> callback) {
        RenameDeviceRequest request = new RenameDeviceRequest(email, password);
        executeWithCallback(request, callback);
    }

    public Observable<Object> observeHandshake(String emberId) {
        return Observable.create(FetchResourceOnSubscribe.create(this, emberId));
    }

    void fetchResource(String emberId, final Subscriber<? super Object> o) {
        final DeleteDeviceRequest request = new DeleteDeviceRequest(emberId);
        executeWithCallback(request, new ResponseListener(this, o));
    }

    public void sendModelRequest(String emberId, DimState profile, final ResultCallback callback) {
        SetDeviceStateRequest request = new SetDeviceStateRequest(emberId, profile);
        executeWithCallback(request, callback);
    }

    public Observable<Boolean> observeModelSave(String emberId, DimState profile) {
        return Observable.create(SaveModelOnSubscribe.create(this, emberId, profile));
    }

    void saveModel(String emberId, DimState mood, final Subscriber<? super Boolean> o) {
        sendModelRequest(emberId, mood, new ObjectListener(this, o));
    }

    void fetchItem(String emberId, final Subscriber<? super OfflineTokenResponse> o) {
        final FetchOfflineKeyRequest request = new FetchOfflineKeyRequest(emberId);
        executeWithCallback(request, new UserListener(this, o));
    }

    public Observable<OfflineTokenResponse> observeItem(String rfid) {
        return Observable.create(FetchItemOnSubscribe.create(this, rfid));
    }

    void fetchAll(final Subscriber<? super NestAuthorizationResponse> o) {
        executeWithCallback(new FetchNestAuthUrlRequest(), new GroupListener(this, o));
    }

    public Observable<NestAuthorizationResponse> observeList () {
        return Observable.create(FetchAllOnSubscribe.create(this));
    }

    public void requestWithTags(String emberId, String clientId, String[] tags, final ResultCallback<EmptyResponse> callback) {
        CreateGroupRequest request = new CreateGroupRequest(emberId, clientId, tags);
        executeWithCallback(request, callback);
    }
    
    public void sendUpdate(String emberId, String moodName, final ResultCallback callback) {
        RenameGroupRequest request = new RenameGroupRequest(emberId, moodName);
        executeWithCallback(request, callback);
    }

    public void sendBatch(String emberId, String[] profileIds, final ResultCallback callback) {
        AddDevicesRequest request = new AddDevicesRequest(emberId, profileIds);
        executeWithCallback(request, callback);
    }
    
    public void sendBatchUpdate(String emberId, String[] profileIds, final ResultCallback callback) {
        RemoveDevicesRequest request = new RemoveDevicesRequest(emberId, profileIds);
        executeWithCallback(request, callback);
    }

    public void requestById(String emberId, final ResultCallback callback) {
        DeleteGroupRequest request = new DeleteGroupRequest(emberId);
        executeWithCallback(request, callback);
    }

    public Observable<Boolean> observeModelUpdate(String emberId, DimState profile) {
        return Observable.create(new LoginObservable(this, emberId, profile));
    }

    public void requestDetails(String id, final ResultCallback<MoodsResponse> callback) {
        FetchMoodsRequest request = new FetchMoodsRequest(id);
        executeWithCallback(request, callback);
    }

    public Observable<MoodsResponse> observeDetails(String tag) {
        return Observable.create(FetchDetailsOnSubscribe.create(this, tag));
    }

    void fetchDetails(String tag, final Subscriber<? super MoodsResponse> o) {
        requestDetails(tag, new FeedListener(this, o));
    }

    /**
     * The request is built from the converter's output, not from the caller's lists.
     */
    public void submitForm(String clientId, String clientScope, List<Group> items, List<WelsafenDevice> entries, final ResultCallback<MoodsResponse> callback) {
        List<WelsafenDevice> entryCopy = converter.copyEntries(entries);
        List<Group> itemCopy = converter.copyItems(items);
        CreateMoodRequest request = new CreateMoodRequest(clientId, clientScope, itemCopy, entryCopy);
        executeWithCallback(request, callback);
    }

    public void submitFormUpdate(String id, String emberId, List<Group> items, List<WelsafenDevice> entries, final ResultCallback<Mood> callback) {
        List<WelsafenDevice> entryCopy = converter.copyEntries(entries);
        List<Group> itemCopy = converter.copyItems(items);

        UpdateMoodRequest request = new UpdateMoodRequest(id, emberId, itemCopy, entryCopy);
        executeWithCallback(request, callback);
    }

    public void deleteById(String id, final ResultCallback callback) {
        DeleteMoodRequest request = new DeleteMoodRequest(id);
        executeWithCallback(request, callback);
    }
    
    public void removeByName(String username, final ResultCallback callback) {
        ActivateMoodRequest request = new ActivateMoodRequest(username);
        executeWithCallback(request, callback);
    }

    public void requestSummary(final ResultCallback<EmailResponse> callback) {
        GetCurrentUserRequest request = new GetCurrentUserRequest();
        executeWithCallback(request, callback);
    }

    /**
     * Uses CallbackRequestListener instead of the adapter in executeWithCallback, but still goes
     * through the 401 retry path.
     */
    public void requestPreview(String emberId, String emberScope, final ResultCallback<ChangePasswordResponse> callback) {
        ChangePasswordRequest request = new ChangePasswordRequest(emberId, emberScope);

        RequestListener<ChangePasswordResponse> listener = new CallbackRequestListener(this, callback);

        executeRequest(request, listener);
    }

    <RESULT> void executeWithCallback(SpiceRequest<RESULT> request, final ResultCallback<RESULT> callback) {
        // Adapts the callback style to RoboSpice's listener interface.
        RequestListener<RESULT> listener = new RequestListenerAdapter(callback);
        executeRequest(request, listener);
    }

    <RESULT> void executeRequest(SpiceRequest<RESULT> request, RequestListener<RESULT> listener) {
        // Every request gets this wrapper. The listener sees success or failure only after any
        // re-authentication has been tried.
        final RequestListener<RESULT> retryingListener = new RetryingRequestListener<>(this, request, listener);
        spiceManager.execute(request, retryingListener);
    }

    // Re-authenticates the session, then runs the original request again.
    <RESULT> void refreshThenExecute(String emberId, SpiceRequest<RESULT> request,  RequestListener<RESULT> listener) {
        // Runs before the verify request is queued, so it applies to that request.
        networkState.allowNextRequest();

        // The verify request also goes through executeRequest, so a 401 on it starts another
        // refresh.
        RefreshSessionRequest authRequest = new RefreshSessionRequest(emberId);
        executeRequest(authRequest, new SaveAndForwardListener(this, listener, request));
    }

    boolean isUnauthorized(SpiceException exception) {
        // A failure whose body cannot be parsed into an error response yields null and counts as
        // not unauthorized.
        final ErrorResponse errorResponse = errorParser.parseError(exception);
        return (errorResponse != null) && (errorResponse.getStatusCode() == 401);
    }
}
