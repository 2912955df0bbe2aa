// Stands in for Klaviyo's v2 list API (https://a.klaviyo.com/api/v2/), which can't be reached here: the lists of one
// account and their subscribed profiles, in memory. POST list/{list_id}/subscribe subscribes the profiles of the
// body with the private API key given in it; a profile already on the list is answered again as it stands (Klaviyo
// answers a repeat subscription with the existing profile), a wrong key or an unknown list is refused with
// Klaviyo's {"detail": ...}.
package klaviyo;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KlaviyoServer implements Servers.Backend {
    private static final Pattern SUBSCRIBE = Pattern.compile("list/([^/]+)/subscribe");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final String apiKey;
    /** list id -> (email -> profile id) */
    public final Map<String, Map<String, String>> lists = new LinkedHashMap<>();

    /** apiKey: the account's private API key; lists: the ids of its lists. */
    public KlaviyoServer(String apiKey, String... lists) {
        this.apiKey = apiKey;
        for (String list : lists) this.lists.put(list, new LinkedHashMap<>());
    }

    @Override
    public void handle(Call call) throws IOException {
        Matcher subscribe = SUBSCRIBE.matcher(call.path);
        if (!subscribe.matches() || !call.method.equals("POST")) {
            call.reply(404, detail("Not found."));
            return;
        }
        JsonObject body = call.json();
        if (!body.has("api_key") || !apiKey.equals(body.get("api_key").getAsString())) {
            call.reply(403, detail("The API key specified is invalid."));
            return;
        }
        Map<String, String> list = lists.get(subscribe.group(1));
        if (list == null) {
            call.reply(404, detail("List " + subscribe.group(1) + " does not exist."));
            return;
        }
        JsonArray profiles = body.has("profiles") ? body.getAsJsonArray("profiles") : new JsonArray();
        for (JsonElement profile : profiles) {
            String email = profile.getAsJsonObject().has("email")
                    ? profile.getAsJsonObject().get("email").getAsString() : "";
            if (!EMAIL.matcher(email).matches()) {
                call.reply(400, detail("Invalid email address: " + email));
                return;
            }
        }
        JsonArray subscribed = new JsonArray();
        for (JsonElement profile : profiles) {
            String email = profile.getAsJsonObject().get("email").getAsString();
            String id = list.computeIfAbsent(email, e -> UUID.randomUUID().toString().substring(0, 6).toUpperCase());
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("email", email);
            subscribed.add(answer);
        }
        call.reply(200, subscribed);
    }

    private static JsonObject detail(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", text);
        return body;
    }
}
