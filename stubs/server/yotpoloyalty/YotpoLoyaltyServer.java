// Stands in for the Yotpo Loyalty & Referrals API (v2), which can't be reached here: a small server on 127.0.0.1
// holding the store's program (yotpo-loyalty.json beside this file: campaigns, redemption options) and each
// customer's points in memory. Every call must carry the store's x-guid and x-api-key. A redemption subtracts the
// option's points and issues a coupon code, which Yotpo mails to the customer; a redemption above the balance is
// not approved and leaves the points as they were.
package yotpoloyalty;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

public final class YotpoLoyaltyServer implements Servers.Backend {
    private final String apiKey;
    private final String guid;
    private final JsonObject program;
    /** The redemptions made, each with the coupon code mailed to the customer. */
    public final JsonArray redemptions = new JsonArray();

    /** apiKey, guid: the store's Yotpo Loyalty API key and GUID; data: the program and its customers. */
    public YotpoLoyaltyServer(String apiKey, String guid, Path data) throws IOException {
        this.apiKey = apiKey;
        this.guid = guid;
        program = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
    }

    /** The customer's record, or null when the program doesn't know the email. */
    public JsonObject customer(String email) {
        for (JsonElement customer : program.getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!apiKey.equals(call.header("x-api-key")) || !guid.equals(call.header("x-guid"))) {
            call.reply(401, error("Unauthorized: check your GUID and API key"));
            return;
        }
        switch (call.method + " " + call.path) {
            case "GET api/v2/customers": {
                JsonObject customer = customer(call.query.get("customer_email"));
                if (customer == null) call.reply(404, error("Customer not found"));
                else call.reply(200, customer);
                break;
            }
            case "GET api/v2/campaigns":
                call.reply(200, program.getAsJsonArray("campaigns"));
                break;
            case "GET api/v2/redemption_options":
                call.reply(200, program.getAsJsonArray("redemption_options"));
                break;
            case "POST api/v2/redemptions":
                redeem(call, call.json());
                break;
            default:
                call.reply(404, error("Not found"));
        }
    }

    private void redeem(Call call, JsonObject request) throws IOException {
        JsonObject customer = customer(request.get("customer_email").getAsString());
        JsonObject option = null;
        for (JsonElement item : program.getAsJsonArray("redemption_options")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(request.get("redemption_option_id").getAsString())) {
                option = item.getAsJsonObject();
            }
        }
        if (customer == null || option == null) {
            call.reply(404, error(customer == null ? "Customer not found" : "Redemption option not found"));
            return;
        }
        long cost = option.get("amount").getAsLong();
        long balance = customer.get("points_balance").getAsLong();
        JsonObject redemption = new JsonObject();
        redemption.addProperty("id", redemptions.size() + 1);
        redemption.addProperty("customer_email", customer.get("email").getAsString());
        redemption.addProperty("redemption_option_id", option.get("id").getAsString());
        redemption.addProperty("point_cost", cost);
        redemption.addProperty("approved", cost <= balance);
        if (cost <= balance) {
            customer.addProperty("points_balance", balance - cost);
            customer.addProperty("perks_redeemed", customer.get("perks_redeemed").getAsLong() + 1);
            redemption.addProperty("reward_text", option.get("name").getAsString());
            // The code is random and only recorded in redemptions. This stub sends no mail, unlike
            // Yotpo, which delivers the reward to the customer.
            redemption.addProperty("coupon_code", "YL-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
            redemptions.add(redemption);
        }
        call.reply(200, redemption);
    }

    private static JsonObject error(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("error", text);
        return body;
    }
}
