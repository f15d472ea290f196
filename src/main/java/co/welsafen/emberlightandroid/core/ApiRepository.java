/*
 * Wraps the app's server calls in two styles: callback methods that take a ResultCallback, and
 * observe methods that return an Observable whose OnSubscribe object calls back into a
 * package-private fetch or send method with the subscriber wrapped in a listener. Every request
 * ends in executeRequest, which hands it to the SpiceManager behind a RetryingRequestListener.
 * When a request fails with a 401, that listener calls refreshThenExecute, which sends a session
 * refresh and then replays the original request to the original listener through
 * SaveAndForwardListener. The constructor assigns no field, so all five must be set before any
 * request is made.
 */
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

public class ApiRepository {
    /**
     * Runs every request; only executeRequest uses it.
     */
    SpiceManager spiceManager;
    /**
     * Turns a failure into an ErrorResponse so isUnauthorized can read its status code.
     */
    ErrorParser errorParser;
    /**
     * Supplies the device and group lists that createMood and updateMood put into their requests.
     */
    EntryCopier converter;
    /**
     * Session store: RetryingRequestListener reads the refresh token from it and
     * SaveAndForwardListener writes the refreshed session into it.
     */
    SessionManager authStore;
    /**
     * Its allowNextRequest is called just before each session refresh request is queued.
     */
    AuthInterceptor authInterceptor;

    /**
     * Package-private and empty, so instances come from within this package and their fields stay
     * null until assigned there.
     */
    ApiRepository() {
    }

    public Observable<StructuresResponse> observeStructures () {
        return Observable.create(StructuresOnSubscribe.create(this));
    }

    /**
     * The subscriber is adapted into a StructuresListener, which acts as the ResultCallback for
     * the request.
     */
    void fetchStructures(final Subscriber<? super StructuresResponse> o) {
        executeWithCallback(new FetchStructuresRequest(), new StructuresListener(this, o));
    }

    /**
     * CreateDeviceOnSubscribe takes name, structureId, physicalId in that argument order.
     */
    public Observable<DeviceCredentials> observeDeviceCreation (String name, String physicalId, String structureId) {
        // The public signature takes physicalId before structureId, while the constructor receives
        // structureId first; callers must follow the public order.
        return Observable.create(new CreateDeviceOnSubscribe(this, name, structureId, physicalId));
    }

    /**
     * The callback receives the raw HTTP Response rather than a parsed body.
     */
    public void renameDevice(String emberId, String name, final ResultCallback<Response> callback) {
        RenameDeviceRequest request = new RenameDeviceRequest(emberId, name);
        executeWithCallback(request, callback);
    }

    public Observable<Object> observeDeviceDeletion(String emberId) {
        return Observable.create(DeleteDeviceOnSubscribe.create(this, emberId));
    }

    void deleteDevice(String emberId, final Subscriber<? super Object> o) {
        final DeleteDeviceRequest request = new DeleteDeviceRequest(emberId);
        // ResponseListener serves as the ResultCallback, carrying the outcome of the deletion to
        // the subscriber.
        executeWithCallback(request, new ResponseListener(this, o));
    }

    /**
     * Raw ResultCallback, so the result type is unchecked; sendDeviceState reuses this method for
     * the Observable form.
     */
    public void setDeviceState(String emberId, DimState profile, final ResultCallback callback) {
        SetDeviceStateRequest request = new SetDeviceStateRequest(emberId, profile);
        executeWithCallback(request, callback);
    }

    public Observable<Boolean> observeDeviceState(String emberId, DimState profile) {
        // SaveModelOnSubscribe calls sendDeviceState with the subscriber, so each subscription
        // sends the state again.
        return Observable.create(SaveModelOnSubscribe.create(this, emberId, profile));
    }

    void sendDeviceState(String emberId, DimState state, final Subscriber<? super Boolean> o) {
        // An ObjectListener adapts the Boolean subscriber to the callback that setDeviceState
        // expects.
        setDeviceState(emberId, state, new ObjectListener(this, o));
    }

    void fetchOfflineKey(String emberId, final Subscriber<? super OfflineTokenResponse> o) {
        final FetchOfflineKeyRequest request = new FetchOfflineKeyRequest(emberId);
        executeWithCallback(request, new OfflineKeyListener(this, o));
    }

    public Observable<OfflineTokenResponse> observeOfflineKey(String emberId) {
        // FetchItemOnSubscribe passes its stored id back to fetchOfflineKey once for each
        // subscriber.
        return Observable.create(FetchItemOnSubscribe.create(this, emberId));
    }

    void fetchNestAuthUrl(final Subscriber<? super NestAuthorizationResponse> o) {
        executeWithCallback(new FetchNestAuthUrlRequest(), new NestAuthUrlListener(this, o));
    }

    public Observable<NestAuthorizationResponse> observeNestAuthUrl () {
        // FetchAllOnSubscribe calls fetchNestAuthUrl on each subscription; the request itself
        // takes no arguments.
        return Observable.create(FetchAllOnSubscribe.create(this));
    }

    public void createGroup(String name, String structureId, String[] deviceIds, final ResultCallback<EmptyResponse> callback) {
        CreateGroupRequest request = new CreateGroupRequest(name, structureId, deviceIds);
        executeWithCallback(request, callback);
    }
    
    public void renameGroup(String groupId, String name, final ResultCallback callback) {
        RenameGroupRequest request = new RenameGroupRequest(groupId, name);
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
        DeleteGroupRequest request = new DeleteGroupRequest(groupId);
        executeWithCallback(request, callback);
    }

    public Observable<Boolean> observeGroupState(String groupId, DimState state) {
        return Observable.create(new GroupStateOnSubscribe(this, groupId, state));
    }

    /**
     * Callback form of the moods request; fetchMoods reuses it for the Observable form.
     */
    public void getMoods(String id, final ResultCallback<MoodsResponse> callback) {
        FetchMoodsRequest request = new FetchMoodsRequest(id);
        executeWithCallback(request, callback);
    }

    public Observable<MoodsResponse> observeMoods(String tag) {
        // FetchDetailsOnSubscribe hands tag to fetchMoods, which passes it on to getMoods as the
        // id.
        return Observable.create(FetchDetailsOnSubscribe.create(this, tag));
    }

    void fetchMoods(String tag, final Subscriber<? super MoodsResponse> o) {
        getMoods(tag, new MoodsListener(this, o));
    }

    public void createMood(String name, String structureId, List<Group> items, List<WelsafenDevice> entries, final ResultCallback<MoodsResponse> callback) {
        // The request is built from the lists returned by converter, not from the arguments
        // themselves.
        List<WelsafenDevice> entryCopy = converter.copyDevices(entries);
        List<Group> itemCopy = converter.copyGroups(items);
        CreateMoodRequest request = new CreateMoodRequest(name, structureId, itemCopy, entryCopy);
        executeWithCallback(request, callback);
    }

    public void updateMood(String id, String name, List<Group> items, List<WelsafenDevice> entries, final ResultCallback<Mood> callback) {
        // Same list handling as createMood; the group and device lists go into the request as
        // returned by converter.
        List<WelsafenDevice> entryCopy = converter.copyDevices(entries);
        List<Group> itemCopy = converter.copyGroups(items);

        UpdateMoodRequest request = new UpdateMoodRequest(id, name, itemCopy, entryCopy);
        executeWithCallback(request, callback);
    }

    public void deleteMood(String id, final ResultCallback callback) {
        DeleteMoodRequest request = new DeleteMoodRequest(id);
        executeWithCallback(request, callback);
    }
    
    public void enableMood(String id, final ResultCallback callback) {
        ActivateMoodRequest request = new ActivateMoodRequest(id);
        executeWithCallback(request, callback);
    }

    public void getUser(final ResultCallback<EmailResponse> callback) {
        GetCurrentUserRequest request = new GetCurrentUserRequest();
        executeWithCallback(request, callback);
    }

    public void changePassword(String oldPassword, String newPassword, final ResultCallback<ChangePasswordResponse> callback) {
        ChangePasswordRequest request = new ChangePasswordRequest(oldPassword, newPassword);

        // Unlike the other callback methods, this wraps the callback in a CallbackRequestListener
        // instead of going through executeWithCallback; it still passes through executeRequest, so
        // a 401 here also leads to a refresh and replay.
        RequestListener<ChangePasswordResponse> listener = new CallbackRequestListener(this, callback);

        executeRequest(request, listener);
    }

    <RESULT> void executeWithCallback(SpiceRequest<RESULT> request, final ResultCallback<RESULT> callback) {
        // Adapts the ResultCallback to RoboSpice's listener interface; every request method except
        // changePassword and refreshThenExecute routes through here.
        RequestListener<RESULT> listener = new RequestListenerAdapter(callback);
        executeRequest(request, listener);
    }

    <RESULT> void executeRequest(SpiceRequest<RESULT> request, RequestListener<RESULT> listener) {
        // Every request is wrapped here, the session refresh included, so a 401 triggers a refresh
        // and replay instead of reaching listener directly.
        final RequestListener<RESULT> retryingListener = new RetryingRequestListener<>(this, request, listener);
        // Returns at once; the result arrives later on the wrapped listener.
        spiceManager.execute(request, retryingListener);
    }

    // Re-authenticates the session, then runs the original request again.
    <RESULT> void refreshThenExecute(String refreshToken, SpiceRequest<RESULT> request,  RequestListener<RESULT> listener) {
        authInterceptor.allowNextRequest();

        RefreshSessionRequest authRequest = new RefreshSessionRequest(refreshToken);
        // On success, SaveAndForwardListener stores the refreshed session and replays request to
        // listener; if the refresh fails, listener receives that failure and the original request
        // is not sent again.
        executeRequest(authRequest, new SaveAndForwardListener(this, listener, request));
    }

    boolean isUnauthorized(SpiceException exception) {
        // A null result from parseError counts as not unauthorized, so that failure goes straight
        // to the caller's listener.
        final ErrorResponse errorResponse = errorParser.parseError(exception);
        return (errorResponse != null) && (errorResponse.getStatusCode() == 401);
    }
}
