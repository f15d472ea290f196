package co.welsafen.emberlightandroid.core;

import co.welsafen.emberlightandroid.model.DimState;
import co.welsafen.emberlightandroid.model.Group;
import co.welsafen.emberlightandroid.model.Mood;
import co.welsafen.emberlightandroid.model.WelsafenDevice;
import co.welsafen.emberlightandroid.network.AuthInterceptor;
import co.welsafen.emberlightandroid.network.request.ActivateRequest;
import co.welsafen.emberlightandroid.network.request.AddDevicesRequest;
import co.welsafen.emberlightandroid.network.request.ChangeNameRequest;
import co.welsafen.emberlightandroid.network.request.DeleteRequest;
import co.welsafen.emberlightandroid.network.request.FetchConfigRequest;
import co.welsafen.emberlightandroid.network.request.FetchStatusRequest;
import co.welsafen.emberlightandroid.network.request.GetCurrentUserRequest;
import co.welsafen.emberlightandroid.network.request.GetDevicesRequest;
import co.welsafen.emberlightandroid.network.request.GetListRequest;
import co.welsafen.emberlightandroid.network.request.GetPairRequest;
import co.welsafen.emberlightandroid.network.request.LookupRequest;
import co.welsafen.emberlightandroid.network.request.RemoveDevicesRequest;
import co.welsafen.emberlightandroid.network.request.RenameRequest;
import co.welsafen.emberlightandroid.network.request.ResolveRequest;
import co.welsafen.emberlightandroid.network.request.SaveListsRequest;
import co.welsafen.emberlightandroid.network.request.UnlinkRequest;
import co.welsafen.emberlightandroid.network.request.UpdateModelRequest;
import co.welsafen.emberlightandroid.network.request.UpdateWithDataRequest;
import co.welsafen.emberlightandroid.network.request.VerifyRequest;
import co.welsafen.emberlightandroid.network.response.DeviceCredentials;
import co.welsafen.emberlightandroid.network.response.EmailResponse;
import co.welsafen.emberlightandroid.network.response.EmptyResponse;
import co.welsafen.emberlightandroid.network.response.ErrorResponse;
import co.welsafen.emberlightandroid.network.response.OfflineTokenResponse;
import co.welsafen.emberlightandroid.network.response.NestAuthorizationResponse;
import co.welsafen.emberlightandroid.network.response.MoodsResponse;
import co.welsafen.emberlightandroid.network.response.StatusResponse;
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
    AuthInterceptor authInterceptor;

    ApiRepository() {
    }

    /**
     * The observe methods send nothing until subscription; each subscriber triggers its own
     * request.
     */
    public Observable<StructuresResponse> observeStructures () {
        return Observable.create(StructuresOnSubscribe.create(this));
    }

    void fetchStructures(final Subscriber<? super StructuresResponse> o) {
        executeWithCallback(new FetchStatusRequest(), new StructuresListener(this, o));
    }

    /**
     * CreateDeviceOnSubscribe takes name, structureId, physicalId in that argument order.
     */
    public Observable<DeviceCredentials> observeDeviceCreation (String name, String physicalId, String structureId) {
        return Observable.create(new CreateDeviceOnSubscribe(this, name, structureId, physicalId));
    }

    public void renameDevice(String emberId, String name, final ResultCallback<Response> callback) {
        RenameRequest request = new RenameRequest(emberId, name);
        executeWithCallback(request, callback);
    }

    public Observable<Object> observeDeviceDeletion(String emberId) {
        return Observable.create(DeleteDeviceOnSubscribe.create(this, emberId));
    }

    void deleteDevice(String emberId, final Subscriber<? super Object> o) {
        final DeleteRequest request = new DeleteRequest(emberId);
        executeWithCallback(request, new ResponseListener(this, o));
    }

    public void setDeviceState(String emberId, DimState profile, final ResultCallback callback) {
        UpdateModelRequest request = new UpdateModelRequest(emberId, profile);
        executeWithCallback(request, callback);
    }

    public Observable<Boolean> observeDeviceState(String emberId, DimState profile) {
        return Observable.create(SaveModelOnSubscribe.create(this, emberId, profile));
    }

    void sendDeviceState(String emberId, DimState state, final Subscriber<? super Boolean> o) {
        setDeviceState(emberId, state, new ObjectListener(this, o));
    }

    void fetchOfflineKey(String emberId, final Subscriber<? super OfflineTokenResponse> o) {
        final ResolveRequest request = new ResolveRequest(emberId);
        executeWithCallback(request, new OfflineKeyListener(this, o));
    }

    public Observable<OfflineTokenResponse> observeOfflineKey(String emberId) {
        return Observable.create(FetchItemOnSubscribe.create(this, emberId));
    }

    void fetchNestAuthUrl(final Subscriber<? super NestAuthorizationResponse> o) {
        executeWithCallback(new FetchConfigRequest(), new NestAuthUrlListener(this, o));
    }

    public Observable<NestAuthorizationResponse> observeNestAuthUrl () {
        return Observable.create(FetchAllOnSubscribe.create(this));
    }

    public void createGroup(String name, String structureId, String[] deviceIds, final ResultCallback<EmptyResponse> callback) {
        GetListRequest request = new GetListRequest(name, structureId, deviceIds);
        executeWithCallback(request, callback);
    }
    
    public void renameGroup(String groupId, String name, final ResultCallback callback) {
        ChangeNameRequest request = new ChangeNameRequest(groupId, name);
        executeWithCallback(request, callback);
    }

    public void addDevicesToGroup(String groupId, String[] deviceIds, final ResultCallback callback) {
        AddDevicesRequest request = new AddDevicesRequest(groupId, deviceIds);
        executeWithCallback(request, callback);
    }
    
    public void removeDevicesFromGroup(String groupId, String[] deviceIds, final ResultCallback callback) {
        RemoveDevicesRequest request = new RemoveDevicesRequest(groupId, deviceIds);
        executeWithCallback(request, callback);
    }

    public void deleteGroup(String groupId, final ResultCallback callback) {
        GetDevicesRequest request = new GetDevicesRequest(groupId);
        executeWithCallback(request, callback);
    }

    public Observable<Boolean> observeGroupState(String groupId, DimState state) {
        return Observable.create(new GroupStateOnSubscribe(this, groupId, state));
    }

    public void getMoods(String id, final ResultCallback<MoodsResponse> callback) {
        LookupRequest request = new LookupRequest(id);
        executeWithCallback(request, callback);
    }

    public Observable<MoodsResponse> observeMoods(String tag) {
        return Observable.create(FetchDetailsOnSubscribe.create(this, tag));
    }

    void fetchMoods(String tag, final Subscriber<? super MoodsResponse> o) {
        getMoods(tag, new MoodsListener(this, o));
    }

    /**
     * The request is built from the converter's output, not from the caller's lists.
     */
    public void createMood(String name, String structureId, List<Group> items, List<WelsafenDevice> entries, final ResultCallback<MoodsResponse> callback) {
        List<WelsafenDevice> entryCopy = converter.copyDevices(entries);
        List<Group> itemCopy = converter.copyGroups(items);
        SaveListsRequest request = new SaveListsRequest(name, structureId, itemCopy, entryCopy);
        executeWithCallback(request, callback);
    }

    public void updateMood(String id, String name, List<Group> items, List<WelsafenDevice> entries, final ResultCallback<Mood> callback) {
        List<WelsafenDevice> entryCopy = converter.copyDevices(entries);
        List<Group> itemCopy = converter.copyGroups(items);

        UpdateWithDataRequest request = new UpdateWithDataRequest(id, name, itemCopy, entryCopy);
        executeWithCallback(request, callback);
    }

    public void deleteMood(String id, final ResultCallback callback) {
        UnlinkRequest request = new UnlinkRequest(id);
        executeWithCallback(request, callback);
    }
    
    public void enableMood(String id, final ResultCallback callback) {
        ActivateRequest request = new ActivateRequest(id);
        executeWithCallback(request, callback);
    }

    public void getUser(final ResultCallback<EmailResponse> callback) {
        GetCurrentUserRequest request = new GetCurrentUserRequest();
        executeWithCallback(request, callback);
    }

    /**
     * Uses CallbackRequestListener instead of the adapter in executeWithCallback, but still goes
     * through the 401 retry path.
     */
    public void changePassword(String oldPassword, String newPassword, final ResultCallback<StatusResponse> callback) {
        GetPairRequest request = new GetPairRequest(oldPassword, newPassword);

        RequestListener<StatusResponse> listener = new CallbackRequestListener(this, callback);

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
    <RESULT> void refreshThenExecute(String refreshToken, SpiceRequest<RESULT> request,  RequestListener<RESULT> listener) {
        // Runs before the verify request is queued, so it applies to that request.
        authInterceptor.allowNextRequest();

        // The verify request also goes through executeRequest, so a 401 on it starts another
        // refresh.
        VerifyRequest authRequest = new VerifyRequest(refreshToken);
        executeRequest(authRequest, new SaveAndForwardListener(this, listener, request));
    }

    boolean isUnauthorized(SpiceException exception) {
        // A failure whose body cannot be parsed into an error response yields null and counts as
        // not unauthorized.
        final ErrorResponse errorResponse = errorParser.parseError(exception);
        return (errorResponse != null) && (errorResponse.getStatusCode() == 401);
    }
}
