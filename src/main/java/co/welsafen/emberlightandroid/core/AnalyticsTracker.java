/*
 * Sends analytics events to Mixpanel. init must run before any other method, because it creates
 * the MixpanelAPI client that identifyUser, aliasUser and every track call use; until then those
 * calls throw NullPointerException. Screen events are named from a fragment's class through a
 * title map, and event properties are turned into a JSONObject before they are sent.
 */
package co.welsafen.emberlightandroid.core;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;

import co.welsafen.emberlightandroid.R;
import co.welsafen.emberlightandroid.ui.fragment.BaseFragment;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    private static final String TAG = AnalyticsTracker.class.getSimpleName();

    private MixpanelAPI mixpanel;

    private SessionManager userSession;
    /**
     * Maps a fragment's simple class name to a readable screen title; the map is built with a
     * reference to this tracker.
     */
    private Map<String, String> screenTitles = new ControllerNameMap(this);

    public AnalyticsTracker(SessionManager userSession) {
        this.userSession = userSession;
    }

    public void init(Activity activity){
        mixpanel = MixpanelAPI.getInstance(activity, activity.getString(R.string.mixpanel_token));
    }

    /**
     * Identifies the user by the current distinct id, then records the launch event.
     */
    public void identifyUser(){
        mixpanel.identify(mixpanel.getDistinctId());
        track("App Launched");
    }

    public void aliasUser(){
        // The user id becomes the alias of the current distinct id, so call this only once the
        // session is set.
        String aliasId = userSession.getUserId();
        mixpanel.alias(aliasId, mixpanel.getDistinctId());
    }

    /**
     * A fragment whose class has no title entry is tracked under its simple class name, so
     * SettingsFragment gives "SettingsFragment Shown"; a null fragment sends nothing.
     */
    public void trackScreen(BaseFragment fragment){
        if (fragment != null){
            String screenName = fragment.getClass().getSimpleName();
            String screenTitle = screenTitles.get(screenName);
            if(screenTitle == null){
                screenTitle = screenName;
            }
            track(screenTitle + " Shown");
        }
    }

    public void track(String eventName){
        // Sends the event with an empty property map, so it carries no custom properties.
        track(eventName, new HashMap<String, String>());
    }

    public void track(String eventName, @NonNull Map<String, ?> properties){
        JSONObject props = toJson(properties);
        mixpanel.track(eventName, props);
    }

    /**
     * If put throws JSONException, the loop stops there and the properties added so far are still
     * returned and sent.
     */
    private JSONObject toJson(Map<String, ?> properties){
        JSONObject props = new JSONObject();
        try {
            for(Map.Entry<String, ?> entry : properties.entrySet()){
                props.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            Log.e(TAG, "Can't create properties json", e);
        }
        return(props);
    }

}
