// Stands in for the Restock Rocket back-in-stock app (api/v1/intents.json), which can't be reached here: a small
// server on 127.0.0.1 that knows the one store it is installed on (X-Shopify-Shop-Domain) and stores each
// back-in-stock intent in memory, once per customer contact (e-mail or phone) and variant; a repeat is refused.
package restockrocket;

import base.Call;
import base.Servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RestockRocketServer implements Servers.Backend {
    private final String shop;
    public final List<JsonObject> intents = new CopyOnWriteArrayList<>();

    /** shop: the store's myshopify host. */
    public RestockRocketServer(String shop) {
        this.shop = shop;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("POST") || !call.path.equals("api/v1/intents.json")) {
            call.reply(404, error("Not found"));
            return;
        }
        if (!shop.equals(call.header("X-Shopify-Shop-Domain"))) {
            call.reply(401, error("Shop is not installed"));
            return;
        }
        JsonObject body = call.json();
        JsonObject intent = object(body, "intent");
        JsonObject customer = object(body, "customer");
        String variant = text(intent, "shopify_variant_id");
        String contact = !text(customer, "email").isEmpty() ? text(customer, "email") : text(customer, "phone");
        if (variant.isEmpty() || text(intent, "shopify_product_id").isEmpty()) {
            call.reply(422, error("Variant can't be blank"));
        } else if (contact.isEmpty()) {
            call.reply(422, error("Email or phone can't be blank"));
        } else if (intents.stream().anyMatch(old -> text(object(old, "intent"), "shopify_variant_id").equals(variant)
                && contact.equalsIgnoreCase(!text(object(old, "customer"), "email").isEmpty()
                ? text(object(old, "customer"), "email") : text(object(old, "customer"), "phone")))) {
            call.reply(422, error("You are already subscribed to this product"));
        } else {
            intent.addProperty("id", intents.size() + 1);
            intents.add(body);
            JsonObject answer = new JsonObject();
            answer.add("intent", intent);
            call.reply(201, answer);
        }
    }

    private static JsonObject object(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static JsonObject error(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("error", text);
        return error;
    }
}
