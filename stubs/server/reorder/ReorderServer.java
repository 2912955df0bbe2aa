// Stands in for the Reorder Master API (base AppFeatures.urlReorder), which can't be reached here: the app's banner
// settings and the products of a past order of the store to buy again, answered from the store's orders as its Admin
// API gives them (handed in) with today's price and image from the catalogue. A line the order gave for nothing is a
// free gift. The key is the one the config gives the app (sent as "Bearer <key>"); another is refused.
package reorder;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import shopify.Catalogue;
import shopify.Catalogue.Product;
import shopify.Catalogue.ProductVariant;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class ReorderServer implements Servers.Backend {
    private final String key;
    private final String buttonText;
    private final Catalogue catalogue;
    private final Supplier<List<JsonObject>> orders;
    /** The orders whose products were asked for, by id. */
    public final List<String> asked = new CopyOnWriteArrayList<>();

    /** key: the app's key in the config; buttonText: the merchant's label of the reorder button. */
    public ReorderServer(String key, String buttonText, Catalogue catalogue, Supplier<List<JsonObject>> orders) {
        this.key = key;
        this.buttonText = buttonText;
        this.catalogue = catalogue;
        this.orders = orders;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!("Bearer " + key).equals(call.header("Authorization"))) {
            call.reply(401, Call.message("Unauthenticated."));
        } else if (call.path.equals("get-banner-settings")) {
            JsonObject display = new JsonObject();
            display.addProperty("reorder_button_text", buttonText);
            JsonObject body = new JsonObject();
            body.addProperty("is_store_enabled", true);
            body.add("reorder_display_type", display);
            call.reply(200, body);
        } else if (call.path.startsWith("order/")) {
            String id = call.path.substring("order/".length());
            asked.add(id);
            Optional<JsonObject> order = orders.get().stream()
                    .filter(o -> String.valueOf(o.get("id").getAsLong()).equals(id)).findFirst();
            if (order.isEmpty()) {
                call.reply(404, Call.message("Order not found"));
                return;
            }
            JsonArray products = new JsonArray();
            for (JsonElement element : order.get().getAsJsonArray("line_items")) {
                products.add(product(element.getAsJsonObject()));
            }
            JsonObject body = new JsonObject();
            body.add("products", products);
            call.reply(200, body);
        } else {
            call.reply(404, Call.message("Not Found"));
        }
    }

    private JsonObject product(JsonObject line) {
        long productId = line.get("product_id").getAsLong();
        long variantId = line.get("variant_id").getAsLong();
        Optional<ProductVariant> variant = catalogue.variant(variantId);
        Optional<Product> product = catalogue.product(productId);
        JsonObject item = new JsonObject();
        item.addProperty("product_id", String.valueOf(productId));
        item.addProperty("variant_id", String.valueOf(variantId));
        item.addProperty("product_title", product.map(p -> p.title).orElse(line.get("title").getAsString()));
        item.addProperty("variant_title", variant.map(v -> v.title)
                .orElse(line.has("variant_title") && !line.get("variant_title").isJsonNull()
                        ? line.get("variant_title").getAsString() : null));
        item.addProperty("product_image", product.flatMap(p -> p.images.stream().findFirst()).map(i -> i.url).orElse(null));
        item.addProperty("product_price", variant.map(v -> v.price).orElse(line.get("price").getAsString()));
        item.addProperty("product_quantity", line.get("quantity").getAsInt());
        item.addProperty("free_gift", Double.parseDouble(line.get("price").getAsString()) == 0);
        return item;
    }
}
