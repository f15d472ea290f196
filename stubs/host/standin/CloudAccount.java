// Part of the stand-in for the cloud service: one account as the cloud keeps it (its single
// structure, its groups and its moods), held in memory by CloudStandIn.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudAccount {
    public final String email;
    /** The account's own id, answered as the session's token. */
    public final String accountId;
    public final String structureId;
    public volatile String password;
    /** By group id, in creation order. */
    public final Map<String, Group> groups = new LinkedHashMap<>();
    /** By mood id, in creation order: the mood as it was posted, with mood_id and structure_id. */
    public final Map<String, JsonObject> moods = new LinkedHashMap<>();

    CloudAccount(String email, String password, String accountId, String structureId) {
        this.email = email;
        this.password = password;
        this.accountId = accountId;
        this.structureId = structureId;
    }

    /** One group of lights as the cloud keeps it. */
    public static class Group {
        public final String groupId;
        public final String structureId;
        public volatile String name;
        public final List<String> deviceIds = new ArrayList<>();
        public volatile boolean on;
        public volatile int dim;

        Group(String groupId, String structureId, String name) {
            this.groupId = groupId;
            this.structureId = structureId;
            this.name = name;
        }
    }
}
