// Stands in for the Hulk Volume & Tiered Discounts app (volumediscount.hulkapps.com), which can't be reached here:
// a small server on 127.0.0.1 that holds the one store's quantity offers (offers.json beside this file). It answers
// the tiers of a product for the product page (get_mobile_details), prices a cart with the tier each line reaches
// (get_cart_details, amounts in cents as the app sends them), and turns a discounted cart into a draft order of the
// store (the Shopify replacement's, at the lines' discounted prices, for the cart's customer), whose invoice is the
// store's checkout page that the app opens, and whose status the app reads from the store's Admin API.
// The Product Options replacement answers the same cart calls through it.
package volumediscount;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;

import shopify.Catalogue.ProductVariant;
import shopify.Checkouts;
import shopify.Customers.Customer;
import shopify.ShopifyServer;

public final class VolumeDiscountServer implements Servers.Backend {
    private final String shop;
    private final JsonObject data;
    private final ShopifyServer store;

    /**
     * shop: the store's myshopify host; offers: its display settings and the tiered offers of its products; store: the
     * Shopify replacement, where the draft orders are made.
     */
    public VolumeDiscountServer(String shop, Path offers, ShopifyServer store) throws IOException {
        this.shop = shop;
        this.data = JsonParser.parseString(Files.readString(offers)).getAsJsonObject();
        this.store = store;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (call.method.equals("GET") && call.path.equals("get_mobile_details")) {
            if (!shop.equals(call.query.get("shop"))) call.reply(404, Call.message("Shop not found"));
            else call.reply(200, mobileDetails(call.query.getOrDefault("product_id", "")));
        } else {
            handleCart(call, item -> 0);
        }
    }

    /**
     * The cart calls that the Hulk apps share (the Product Options app answers them too, adding the price of each
     * line's options): get_cart_details and create_draft_order. The tiers apply when the cart says the store uses
     * volume discounts (is_volume_discount).
     */
    public void handleCart(Call call, ToDoubleFunction<JsonObject> addOn) throws IOException {
        switch (call.method + " " + call.path) {
            case "POST get_cart_details": {
                JsonObject body = call.json();
                if (!shop.equals(text(body, "store_id"))) call.reply(404, Call.message("Shop not found"));
                else call.reply(200, cartDetails(body, object(body, "cart_data"), addOn));
                break;
            }
            case "POST create_draft_order": {
                JsonObject body = call.json();
                if (!shop.equals(text(body, "store_id"))) call.reply(404, Call.message("Shop not found"));
                else createDraftOrder(call, body, addOn);
                break;
            }
            default:
                call.reply(404, Call.message("Not found"));
        }
    }

    private JsonObject offerOf(String productId) {
        for (JsonElement offer : data.getAsJsonArray("offers")) {
            for (JsonElement id : offer.getAsJsonObject().getAsJsonArray("products")) {
                if (id.getAsString().equals(productId)) return offer.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject mobileDetails(String productId) {
        JsonObject offer = offerOf(productId);
        JsonObject details = new JsonObject();
        details.add("display_settings", data.get("display_settings"));
        details.add("offer_levels", offer == null ? new JsonArray() : offer.getAsJsonArray("offer_levels"));
        return details;
    }

    /** The highest tier of the product's offer that the quantity reaches, or null. */
    private JsonObject tier(String productId, int quantity) {
        JsonObject offer = offerOf(productId);
        JsonObject reached = null;
        if (offer == null) return null;
        for (JsonElement level : offer.getAsJsonArray("offer_levels")) {
            if (level.getAsJsonObject().get("quantity").getAsInt() <= quantity) reached = level.getAsJsonObject();
        }
        return reached;
    }

    /** The unit price in cents after the tier: % Off, an amount off (price_discount) or a fixed price (fix_price). */
    private static double discounted(double price, JsonObject tier) {
        if (tier == null) return price;
        double value = tier.get("price").getAsDouble();
        switch (tier.get("offer_type").getAsString()) {
            case "% Off":
                return Math.round(price * (100 - value)) / 100.0;
            case "price_discount":
                return Math.max(0, price - value * 100);
            case "fix_price":
                return Math.min(price, value * 100);
            default:
                return price;
        }
    }

    private JsonObject cartDetails(JsonObject request, JsonObject cartData, ToDoubleFunction<JsonObject> addOn) {
        boolean tiers = "true".equals(text(cartData, "is_volume_discount"));
        JsonObject cart = object(cartData, "cart");
        JsonObject items = object(cart, "items");
        double original = 0;
        double total = 0;
        String away = null;
        Map<String, JsonElement> lines = new TreeMap<>(items.asMap());
        JsonObject pricedItems = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : lines.entrySet()) {
            JsonObject item = entry.getValue().getAsJsonObject().deepCopy();
            int quantity = (int) number(item, "quantity");
            double options = addOn.applyAsDouble(item);
            double price = number(item, "price") + options;
            JsonObject tier = tiers ? tier(text(item, "product_id"), quantity) : null;
            double unit = discounted(price - options, tier) + options;
            original += price * quantity;
            total += unit * quantity;
            item.addProperty("discounted_price", format(unit));
            item.addProperty("final_price", format(unit));
            item.addProperty("final_line_price", format(unit * quantity));
            item.addProperty("total_discount", format((price - unit) * quantity));
            pricedItems.add(entry.getKey(), item);
            JsonObject offer = tiers ? offerOf(text(item, "product_id")) : null;
            if (offer != null && away == null) {
                for (JsonElement level : offer.getAsJsonArray("offer_levels")) {
                    int needed = level.getAsJsonObject().get("quantity").getAsInt() - quantity;
                    if (needed > 0) {
                        away = "Buy " + needed + " more " + text(item, "product_title") + " to save " + saving(level.getAsJsonObject());
                        break;
                    }
                }
            }
        }
        JsonObject discounts = new JsonObject();
        boolean discountedCart = total < original;
        boolean priced = total != original || lines.values().stream().anyMatch(item -> addOn.applyAsDouble(item.getAsJsonObject()) > 0);
        JsonObject pricedCart = cart.deepCopy();
        pricedCart.add("items", pricedItems);
        discounts.add("cart", pricedCart);
        discounts.addProperty("original_price_total", format(original));
        discounts.addProperty("discounted_price_total", format(original - total));
        discounts.addProperty("final_with_discounted_price", format(total));
        discounts.addProperty("discount_cut_price", (original - total) / 100);
        discounts.addProperty("discount_show", discountedCart);
        discounts.addProperty("is_draft_order", priced);
        discounts.addProperty("plan", "paid");
        if (discountedCart) discounts.addProperty("cart_discount_msg", "You save " + data.get("currency_symbol").getAsString() + format2((original - total) / 100));
        else if (away != null) discounts.addProperty("cart_discount_away_msg", away);
        String code = text(request, "discount_code");
        if (!code.isEmpty()) {
            // Every non-empty discount code is answered as not valid in this stub, whatever the
            // code. The app itself accepts a code that the store's discounts know.
            discounts.addProperty("discount_code", code);
            discounts.addProperty("discount_error", "Discount code is not valid");
        }
        JsonObject body = new JsonObject();
        body.add("discounts", discounts);
        return body;
    }

    /** The store's draft order of the priced cart: each line at its unit price after the tier (and options). */
    private void createDraftOrder(Call call, JsonObject body, ToDoubleFunction<JsonObject> addOn) throws IOException {
        JsonObject cartJson = object(body, "cart_json");
        JsonObject items = cartDetails(body, cartJson, addOn).getAsJsonObject("discounts").getAsJsonObject("cart")
                .getAsJsonObject("items");
        if (items.size() == 0) {
            call.reply(422, Call.message("The cart is empty"));
            return;
        }
        List<Checkouts.Line> lines = new ArrayList<>();
        for (JsonElement line : items.asMap().values()) {
            JsonObject item = line.getAsJsonObject();
            ProductVariant variant = store.catalogue.variant((long) number(item, "variant_id")).orElse(null);
            if (variant == null) {
                call.reply(422, Call.message("Variant " + text(item, "variant_id") + " is not available"));
                return;
            }
            Map<String, String> properties = new LinkedHashMap<>();
            object(item, "properties").entrySet().forEach(p -> properties.put(p.getKey(), p.getValue().getAsString()));
            lines.add(new Checkouts.Line(variant, (int) number(item, "quantity"),
                    BigDecimal.valueOf(number(item, "final_price")).movePointLeft(2), properties));
        }
        String customerId = text(object(cartJson, "customer"), "id");
        Customer customer = store.customers.customers.stream()
                .filter(c -> String.valueOf(c.id).equals(customerId)).findFirst().orElse(null);
        Checkouts.DraftOrder draftOrder = store.checkouts.createDraftOrder(customer, lines);
        JsonObject answer = new JsonObject();
        answer.addProperty("draft_order_id", String.valueOf(draftOrder.id));
        answer.addProperty("invoice_url", store.checkouts.invoiceUrl(draftOrder));
        call.reply(200, answer);
    }

    private String saving(JsonObject level) {
        String symbol = data.get("currency_symbol").getAsString();
        String price = level.get("price").getAsString();
        switch (level.get("offer_type").getAsString()) {
            case "% Off":
                return price + "%";
            case "fix_price":
                return "(" + symbol + price + " each)";
            default:
                return symbol + price + " each";
        }
    }

    private static String format(double cents) {
        return String.valueOf(Math.round(cents));
    }

    private static String format2(double amount) {
        return String.format("%.2f", amount);
    }

    private static double number(JsonObject item, String field) {
        String text = text(item, field);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static JsonObject object(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
