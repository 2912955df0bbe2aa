// Stands in for the Rewardify API (store credit), which can't be reached here: a small server on 127.0.0.1 holding
// each customer's credit account, transactions and discount codes in memory (rewardify.json beside this file), by
// Shopify customer id. It issues OAuth access tokens to the client id and secret of the store's Rewardify app
// (client credentials) and answers the account calls only to the holder of such a token. Redeeming subtracts the
// amount from the balance, records the transaction and issues a discount code of that amount; an amount above the
// balance is refused. Transactions (newest first) and discounts are paged.
package rewardify;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class RewardifyServer implements Servers.Backend {
    private final String clientId;
    private final String clientSecret;
    private final JsonObject data;
    private final Set<String> tokens = new HashSet<>();

    /** clientId, clientSecret: the store's Rewardify API credentials; file: the customers' accounts. */
    public RewardifyServer(String clientId, String clientSecret, Path file) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /** The customer's account (amount, transactions, discounts) by Shopify customer id, or null. */
    public JsonObject account(String customerId) {
        JsonElement account = data.getAsJsonObject("accounts").get(String.valueOf(customerId));
        return account == null ? null : account.getAsJsonObject();
    }

    @Override
    public void handle(Call call) throws IOException {
        if (call.path.equals("oauth/v2/token")) {
            token(call, call.form());
            return;
        }
        if (!tokens.contains(String.valueOf(call.header("authorization")))) {
            call.reply(401, oauthError("invalid_grant", "The access token provided is invalid."));
            return;
        }
        String[] parts = call.path.split("/", 3);
        JsonObject account = parts.length == 3 && parts[0].equals("customer") ? account(parts[1]) : null;
        if (account == null) {
            call.reply(404, Call.message("Customer not found"));
            return;
        }
        switch (call.method + " " + parts[2]) {
            case "GET account": {
                JsonObject body = new JsonObject();
                body.add("amount", account.get("amount"));
                body.add("currency", data.get("currency"));
                call.reply(200, body);
                break;
            }
            case "GET account/transactions":
                call.reply(200, page(account.getAsJsonArray("transactions"), call.query));
                break;
            case "GET discounts":
                call.reply(200, page(account.getAsJsonArray("discounts"), call.query));
                break;
            case "POST account/redeem":
                redeem(call, parts[1], account, call.json());
                break;
            default:
                call.reply(404, Call.message("Not found"));
        }
    }

    private void token(Call call, Map<String, String> form) throws IOException {
        if (!"client_credentials".equals(form.get("grant_type"))
                || !clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
            call.reply(400, oauthError("invalid_client", "The client credentials are invalid"));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add("Bearer " + token);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        // The reply gives expires_in 3600, which OAuth 2 defines as the token's lifetime in
        // seconds, but this stub never removes a token from tokens, so each token it issues is
        // accepted for as long as the stub runs.
        body.addProperty("expires_in", 3600);
        body.addProperty("token_type", "bearer");
        body.add("scope", null);
        call.reply(200, body);
    }

    private void redeem(Call call, String customerId, JsonObject account, JsonObject request) throws IOException {
        BigDecimal balance = new BigDecimal(account.get("amount").getAsString());
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.get("amount").getAsString()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
            JsonObject refusal = Call.message("Validation Failed");
            JsonArray reasons = new JsonArray();
            reasons.add(amount.signum() <= 0 ? "The amount must be greater than 0."
                    : "The amount can not be more than the account balance of " + balance.toPlainString() + ".");
            refusal.add("amount", reasons);
            call.reply(422, refusal);
            return;
        }
        String left = balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        account.addProperty("amount", left);
        JsonObject discount = new JsonObject();
        discount.addProperty("code", "RWD-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        discount.addProperty("amount", amount.toPlainString());
        discount.addProperty("amountType", "Fixed");
        discount.add("currency", request.get("currency"));
        discount.addProperty("minOrderAmount", "0.00");
        discount.addProperty("tag", "rewardify");
        discount.add("endsAt", null);
        JsonArray discounts = account.getAsJsonArray("discounts");
        discount.addProperty("shopifyId", String.valueOf(9100 + discounts.size()));
        discount.addProperty("shopifyPriceRuleId", String.valueOf(9200 + discounts.size()));
        prepend(account, "discounts", discount);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", account.getAsJsonArray("transactions").size() + 1);
        transaction.addProperty("transactionType", "Redeem");
        transaction.addProperty("amount", amount.negate().toPlainString());
        transaction.add("amountCurrency", request.get("currency"));
        transaction.addProperty("customerOpenBalance", left);
        transaction.add("memo", request.get("memo"));
        transaction.addProperty("shopifyCustomerId", customerId);
        transaction.addProperty("effectiveAt",
                OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
        prepend(account, "transactions", transaction);
        JsonObject body = new JsonObject();
        body.add("discount", discount);
        body.add("transaction", transaction);
        call.reply(200, body);
    }

    private static void prepend(JsonObject account, String list, JsonObject item) {
        JsonArray items = new JsonArray();
        items.add(item);
        items.addAll(account.getAsJsonArray(list));
        account.add(list, items);
    }

    private static JsonArray page(JsonArray items, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("itemsPerPage", "20"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) result.add(items.get(i));
        return result;
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return body;
    }
}
