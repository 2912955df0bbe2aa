// Stands in for the Growave API (rewards program), which can't be reached here: a small server on 127.0.0.1 holding
// the store's program (growave.json beside this file: earning rules, spending rules, referral offer) and each
// customer's points in memory. It issues access tokens to the client id and secret of the store's Growave app
// (client credentials) and answers the rewards calls only to the holder of such a token. Earning adds the rule's
// points once, redeeming a spending rule subtracts its price and issues a discount code, and a redemption above the
// balance is refused; every change is written to the customer's activity history.
package growave;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class GrowaveServer implements Servers.Backend {
    private final String clientId;
    private final String clientSecret;
    private final JsonObject program;
    private final Set<String> tokens = new HashSet<>();
    private int codes;

    /** clientId, clientSecret: the store's Growave app credentials; data: the program and its customers. */
    public GrowaveServer(String clientId, String clientSecret, Path data) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        program = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
    }

    /** The customer's record (points, activities, discounts), or null when the program doesn't know the email. */
    public JsonObject user(String email) {
        for (JsonElement user : program.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (call.path.equals("access_token")) {
            token(call);
            return;
        }
        if (!tokens.contains(String.valueOf(call.header("Authorization")))) {
            call.reply(401, answer(401, "Unauthorized", null));
            return;
        }
        if (call.path.equals("reward/spendingRules")) {
            JsonArray rules = new JsonArray();
            for (JsonElement rule : program.getAsJsonArray("spending_rules")) {
                if ("true".equals(call.query.get("show_all")) || rule.getAsJsonObject().get("status").getAsBoolean()) {
                    rules.add(rule);
                }
            }
            call.reply(200, answer(200, "OK", rules));
            return;
        }
        JsonObject body = call.method.equals("POST") ? call.json() : null;
        String email = body != null ? body.get("email").getAsString() : call.query.get("email");
        JsonObject user = user(email);
        if (user == null) {
            call.reply(404, answer(404, "User not found", null));
            return;
        }
        switch (call.path) {
            case "users/search":
                call.reply(200, answer(200, "OK", profile(user)));
                break;
            case "reward/referral":
                JsonObject referral = program.getAsJsonObject("referral").deepCopy();
                referral.add("user", profile(user));
                call.reply(200, answer(200, "OK", referral));
                break;
            case "reward/users-activities":
                call.reply(200, answer(200, "OK", user.getAsJsonArray("activities")));
                break;
            case "reward/discounts":
                call.reply(200, answer(200, "OK", user.getAsJsonArray("discounts")));
                break;
            case "reward/earningRules":
                call.reply(200, answer(200, "OK", program.getAsJsonArray("earning_rules")));
                break;
            case "reward/redeem":
                redeem(call, user, body.get("rule_id").getAsString());
                break;
            case "reward/earn":
                earn(call, user, body.get("rule_type").getAsString());
                break;
            default:
                call.reply(404, answer(404, "Not found", null));
        }
    }

    private void token(Call call) throws IOException {
        java.util.Map<String, String> form = call.form();
        if (!"client_credentials".equals(form.get("grant_type"))
                || !clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("error", "invalid_client");
            refusal.addProperty("error_description", "Client authentication failed");
            call.reply(401, refusal);
            return;
        }
        String token = UUID.randomUUID().toString();
        // Issued tokens are kept for the life of the server and never expire here, although the
        // reply announces expires_in of 3600 seconds, as an OAuth client-credentials grant does.
        tokens.add("Bearer " + token);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires_in", 3600);
        body.addProperty("scope", form.get("scope"));
        call.reply(200, body);
    }

    private void redeem(Call call, JsonObject user, String ruleId) throws IOException {
        JsonObject rule = find(program.getAsJsonArray("spending_rules"), "rule_id", ruleId);
        if (rule == null || !rule.get("status").getAsBoolean()) {
            call.reply(404, answer(404, "Spending rule not found", null));
            return;
        }
        long price = rule.get("price").getAsLong();
        long points = user.get("points").getAsLong();
        if (price > points) {
            call.reply(400, answer(400, "Not enough points: the reward costs " + price + ", you have " + points, null));
            return;
        }
        user.addProperty("points", points - price);
        JsonObject discount = new JsonObject();
        discount.addProperty("title", rule.get("title").getAsString());
        discount.addProperty("discount_code", "GW-" + (++codes) + "-" + UUID.randomUUID().toString().substring(0, 6).toUpperCase());
        user.getAsJsonArray("discounts").add(discount);
        JsonObject spendingRule = new JsonObject();
        spendingRule.addProperty("id", Integer.parseInt(ruleId));
        spendingRule.addProperty("title", rule.get("title").getAsString());
        spendingRule.addProperty("type", rule.get("type").getAsString());
        spendingRule.addProperty("points_price", price);
        JsonObject activity = activity(user, "redeem");
        activity.addProperty("spend", price);
        activity.add("spending_rule", spendingRule);
        activity.add("discount_code", discount.get("discount_code"));
        call.reply(200, answer(200, "OK", discount));
    }

    private void earn(Call call, JsonObject user, String ruleType) throws IOException {
        JsonObject rule = find(program.getAsJsonArray("earning_rules"), "rule_type", ruleType);
        if (rule == null) {
            call.reply(404, answer(404, "Earning rule not found", null));
            return;
        }
        for (JsonElement done : user.getAsJsonArray("activities")) {
            JsonElement earned = done.getAsJsonObject().get("earning_rule");
            if (earned != null && earned.getAsJsonObject().get("type").getAsString().equals(ruleType)) {
                call.reply(400, answer(400, "The reward was already received", null));
                return;
            }
        }
        long points = rule.get("points").getAsLong();
        user.addProperty("points", user.get("points").getAsLong() + points);
        JsonObject earningRule = new JsonObject();
        earningRule.addProperty("id", rule.get("rule_id").getAsInt());
        earningRule.addProperty("title", rule.get("title").getAsString());
        earningRule.addProperty("type", ruleType);
        JsonObject activity = activity(user, "reward");
        activity.addProperty("earned", points);
        activity.add("earning_rule", earningRule);
        call.reply(200, answer(200, "OK", profile(user)));
    }

    /** A new entry at the top of the customer's history. */
    private JsonObject activity(JsonObject user, String type) {
        JsonArray activities = user.getAsJsonArray("activities");
        JsonObject activity = new JsonObject();
        activity.addProperty("id", String.valueOf(activities.size() + 1));
        activity.addProperty("type", type);
        activity.addProperty("user_id", user.get("id").getAsString());
        activity.addProperty("rewarding_type", "points");
        activity.addProperty("creation_time", System.currentTimeMillis());
        JsonArray updated = new JsonArray();
        updated.add(activity);
        updated.addAll(activities);
        user.add("activities", updated);
        return activity;
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String key : new String[]{"id", "email", "first_name", "points", "photo_url", "refer_link"}) {
            profile.add(key, user.get(key));
        }
        return profile;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject answer(int status, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.add("data", data);
        return body;
    }
}
