// Stands in for the CreditYards API (store credit), which can't be reached here: a small server on 127.0.0.1
// holding each customer's credit balance and activity in memory (credit-yards.json beside this file), by email.
// Every call must carry the store's X-Shop-Api-Key. A credit checkout makes the store's draft order (the Shopify
// replacement's, for the customer of that email) of the cart's items with the chosen credit applied, subtracts that
// credit from the balance and answers the draft order's invoice, the store's checkout page where it is paid; credit
// above the balance, an empty cart or a variant the store doesn't sell is refused.
package credityards;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopify.Catalogue.ProductVariant;
import shopify.Checkouts;
import shopify.ShopifyServer;

public final class CreditYardsServer implements Servers.Backend {
    private final String apiKey;
    private final JsonObject data;
    private final ShopifyServer store;
    /** The draft orders made by credit checkouts. */
    public final JsonArray orders = new JsonArray();

    /**
     * apiKey: the store's CreditYards API key; file: the store and its customers' credit; store: the Shopify
     * replacement, where the draft orders are made.
     */
    public CreditYardsServer(String apiKey, Path file, ShopifyServer store) throws IOException {
        this.apiKey = apiKey;
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        this.store = store;
    }

    /** The customer's record (balance, activity) by email, or null. */
    public JsonObject customer(String email) {
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!apiKey.equals(call.header("X-Shop-Api-Key"))) {
            call.reply(401, Call.message("Invalid API key"));
            return;
        }
        JsonObject request = call.json();
        JsonObject customer = customer(request.has("email") ? request.get("email").getAsString() : null);
        if (customer == null) {
            call.reply(404, Call.message("Customer not found"));
            return;
        }
        switch (call.method + " " + call.path) {
            case "POST common/customers/get": {
                JsonObject body = new JsonObject();
                body.add("balance", customer.get("balance"));
                body.add("activity", customer.get("activity"));
                call.reply(200, body);
                break;
            }
            case "POST common/credits/checkout":
                checkout(call, customer, request);
                break;
            default:
                call.reply(404, Call.message("Not found"));
        }
    }

    private void checkout(Call call, JsonObject customer, JsonObject request) throws IOException {
        JsonArray items = request.has("cart") ? request.getAsJsonObject("cart").getAsJsonArray("cart_items") : null;
        long balance = customer.get("balance").getAsLong();
        long credit;
        try {
            credit = (long) Math.ceil(Double.parseDouble(request.get("expected_balance").getAsString()));
        } catch (RuntimeException e) {
            credit = 0;
        }
        if (items == null || items.isEmpty()) {
            call.reply(422, Call.message("The cart is empty"));
            return;
        }
        if (credit <= 0 || credit > balance) {
            call.reply(422, Call.message("You can use from 1 to " + balance + " of your credit"));
            return;
        }
        List<Checkouts.Line> lines = new ArrayList<>();
        for (JsonElement line : items) {
            JsonObject item = line.getAsJsonObject();
            ProductVariant variant = store.catalogue.variant(item.get("variant_id").getAsLong()).orElse(null);
            if (variant == null) {
                call.reply(422, Call.message("Variant " + item.get("variant_id").getAsString() + " is not available"));
                return;
            }
            Map<String, String> properties = new LinkedHashMap<>();
            if (item.has("properties")) {
                item.getAsJsonObject("properties").entrySet().forEach(p -> properties.put(p.getKey(), p.getValue().getAsString()));
            }
            lines.add(new Checkouts.Line(variant, item.get("quantity").getAsInt(), new BigDecimal(variant.price), properties));
        }
        Checkouts.DraftOrder draftOrder = store.checkouts.createDraftOrder(
                store.customers.customer(customer.get("email").getAsString()).orElse(null), lines);
        draftOrder.appliedDiscount = BigDecimal.valueOf(credit);
        draftOrder.appliedDiscountTitle = "Store credit";
        String orderId = String.valueOf(draftOrder.id);
        customer.addProperty("balance", balance - credit);
        JsonObject used = new JsonObject();
        used.addProperty("amount", -credit);
        used.addProperty("date", LocalDate.now().toString());
        used.addProperty("reason", "Used on draft order " + orderId);
        JsonArray activity = new JsonArray();
        activity.add(used);
        activity.addAll(customer.getAsJsonArray("activity"));
        customer.add("activity", activity);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", orderId);
        order.addProperty("email", customer.get("email").getAsString());
        order.add("line_items", items);
        order.addProperty("credit", credit);
        order.addProperty("checkout_url", store.checkouts.invoiceUrl(draftOrder));
        orders.add(order);
        JsonObject body = new JsonObject();
        body.add("checkout_url", order.get("checkout_url"));
        body.addProperty("order_id", orderId);
        call.reply(200, body);
    }
}
