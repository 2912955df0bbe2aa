// Stands in for the Glow Loyalty API, which can't be reached here: a small server on 127.0.0.1 holding the store's
// rewards (glow.json beside this file) and each member's points, point log and discount codes in memory. Every
// call must carry the store's api_key and api_secret. Redeeming a reward subtracts its points, logs the redemption
// and issues a discount code; a redemption above the balance is refused. The point log is paged, newest first.
package glow;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

public final class GlowServer implements Servers.Backend {
    private static final int PAGE = 10;

    private final String apiKey;
    private final String apiSecret;
    private final JsonObject program;

    /** apiKey, apiSecret: the store's Glow API key and secret; data: the rewards and the members. */
    public GlowServer(String apiKey, String apiSecret, Path data) throws IOException {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        program = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
    }

    /** The member's record, found by id or email, or null. */
    public JsonObject member(String key, String value) {
        for (JsonElement member : program.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(String.valueOf(value))) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!apiKey.equals(call.header("api_key")) || !apiSecret.equals(call.header("api_secret"))) {
            call.reply(401, Call.message("Unauthenticated."));
            return;
        }
        if (call.path.equals("rewards")) {
            call.reply(200, data(program.getAsJsonArray("rewards")));
            return;
        }
        JsonObject member = call.path.equals("member") ? member("email", call.query.get("email"))
                : member("id", call.query.get(call.path.equals("redeem-reward") ? "member_id" : "id"));
        if (member == null) {
            call.reply(404, Call.message("Member not found"));
            return;
        }
        switch (call.method + " " + call.path) {
            case "GET member": {
                JsonObject body = new JsonObject();
                for (String key : new String[]{"id", "email", "first_name", "point_balance"}) body.add(key, member.get(key));
                call.reply(200, body);
                break;
            }
            case "GET point-log": {
                JsonArray log = member.getAsJsonArray("point_log");
                int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * PAGE; i < Math.min(log.size(), page * PAGE); i++) {
                    items.add(log.get("asc".equals(call.query.get("ordering")) ? log.size() - 1 - i : i));
                }
                JsonObject body = data(items);
                body.addProperty("page", page);
                body.addProperty("total", log.size());
                call.reply(200, body);
                break;
            }
            case "GET discount-codes":
                call.reply(200, data(member.getAsJsonArray("discount_codes")));
                break;
            case "POST redeem-reward":
                redeem(call, member, call.query.get("id"));
                break;
            default:
                call.reply(404, Call.message("Not found"));
        }
    }

    private void redeem(Call call, JsonObject member, String rewardId) throws IOException {
        JsonObject reward = null;
        for (JsonElement item : program.getAsJsonArray("rewards")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(rewardId)) reward = item.getAsJsonObject();
        }
        if (reward == null) {
            call.reply(404, Call.message("Reward not found"));
            return;
        }
        long cost = reward.get("points").getAsLong();
        long balance = member.get("point_balance").getAsLong();
        if (cost > balance) {
            call.reply(422, Call.message("Insufficient points to redeem " + reward.get("name").getAsString()));
            return;
        }
        member.addProperty("point_balance", balance - cost);
        JsonObject entry = new JsonObject();
        entry.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString().replace("Z", ".000000Z"));
        entry.addProperty("points", -cost);
        entry.addProperty("type", "redemption");
        JsonArray log = new JsonArray();
        log.add(entry);
        log.addAll(member.getAsJsonArray("point_log"));
        member.add("point_log", log);
        JsonObject code = new JsonObject();
        code.addProperty("name", reward.get("name").getAsString());
        code.addProperty("code", "GLOW-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        member.getAsJsonArray("discount_codes").add(code);
        JsonObject body = Call.message("Reward redeemed");
        body.add("data", code);
        call.reply(200, body);
    }

    private static JsonObject data(JsonArray items) {
        JsonObject body = new JsonObject();
        body.add("data", items);
        return body;
    }
}
