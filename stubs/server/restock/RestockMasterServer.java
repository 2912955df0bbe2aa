// Stands in for the Restock Master back-in-stock app (restock_notifier/frontend API), which can't be reached here:
// a small server on 127.0.0.1 that answers only the store's key (Authorization). It gives the app the subscription
// popup settings (popup-settings.json beside this file) and stores each back-in-stock alert in memory, once per
// e-mail (or phone) and variant of the store; a repeat is refused as already subscribed.
package restock;

import base.Call;
import base.Servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RestockMasterServer implements Servers.Backend {
    private final String shop;
    private final String key;
    private final JsonObject settings;
    public final List<JsonObject> notifiers = new CopyOnWriteArrayList<>();

    /** shop: the store's myshopify host; key: the store's Restock Master key as the config gives it. */
    public RestockMasterServer(String shop, String key, Path settings) throws IOException {
        this.shop = shop;
        this.key = key;
        this.settings = JsonParser.parseString(Files.readString(settings)).getAsJsonObject();
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!key.equals(call.header("Authorization"))) {
            call.reply(401, Call.message("Unauthorized"));
            return;
        }
        switch (call.method + " " + call.path) {
            case "POST restock_notifier/frontend/mobile_app_api":
                call.reply(200, settings);
                break;
            case "POST restock_notifier/frontend/add_notifier":
                addNotifier(call);
                break;
            default:
                call.reply(404, Call.message("Not found"));
        }
    }

    private void addNotifier(Call call) throws IOException {
        JsonObject notifier = call.json();
        String email = text(notifier, "email");
        String phone = text(notifier, "phone_no");
        String variant = text(notifier, "variant_id");
        if (!shop.equals(text(notifier, "shopify_domain"))) {
            call.reply(422, Call.message("Shop not found"));
        } else if (variant.isEmpty() || text(notifier, "product_id").isEmpty()) {
            call.reply(422, Call.message("Please select a variant"));
        } else if (email.isEmpty() && phone.isEmpty()) {
            call.reply(422, Call.message("Please enter your email or phone number"));
        } else if (notifiers.stream().anyMatch(old -> text(old, "variant_id").equals(variant)
                && (!email.isEmpty() && text(old, "email").equalsIgnoreCase(email) || !phone.isEmpty() && text(old, "phone_no").equals(phone)))) {
            call.reply(422, Call.message("You have already subscribed for this product."));
        } else {
            notifiers.add(notifier);
            call.reply(200, Call.message("You will be notified when this product is back in stock."));
        }
    }

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
