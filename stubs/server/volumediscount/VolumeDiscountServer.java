// Stands in for the Hulk Volume & Tiered Discounts app (volumediscount.hulkapps.com), which can't be reached here:
// a small server on 127.0.0.1 that holds the one store's quantity offers (offers.json beside this file). It answers
// the tiers of a product for the product page (get_mobile_details), prices a cart with the tier each line reaches
// (get_cart_details, amounts in cents as the app sends them), and turns a discounted cart into a draft order held
// in memory, whose invoice page (the checkout the app opens) ends on a thank-you page when the order is placed.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToDoubleFunction;

public final class VolumeDiscountServer implements Servers.Backend {
    private final String shop;
    private final JsonObject data;
    public final List<JsonObject> draftOrders = new ArrayList<>();

    /** shop: the store's myshopify host; offers: its display settings and the tiered offers of its products. */
    public VolumeDiscountServer(String shop, Path offers) throws IOException {
        this.shop = shop;
        this.data = JsonParser.parseString(Files.readString(offers)).getAsJsonObject();
    }

    @Override
    public void handle(Call call) throws IOException {
        if (call.method.equals("GET") && call.path.equals("get_mobile_details")) {
            if (!shop.equals(call.query.get("shop"))) call.reply(404, Call.message("Shop not found"));
            else call.reply(200, mobileDetails(call.query.getOrDefault("product_id", "")));
        } else {
            handleCart(call, "volume-discount", item -> 0);
        }
    }

    /**
     * The cart calls that the Hulk apps share (the Product Options app answers them too, adding the price of each
     * line's options): get_cart_details, create_draft_order and the draft order's invoice pages under mount. The
     * tiers apply when the cart says the store uses volume discounts (is_volume_discount).
     */
    public void handleCart(Call call, String mount, ToDoubleFunction<JsonObject> addOn) throws IOException {
        if (call.method.equals("GET") && call.path.startsWith("invoices/")) {
            invoice(call, call.path.substring("invoices/".length()));
            return;
        }
        if (call.method.equals("POST") && call.path.startsWith("invoices/")) {
            placeOrder(call, mount, call.path.substring("invoices/".length()).replace("/complete", ""));
            return;
        }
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
                else createDraftOrder(call, mount, body, addOn);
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
            discounts.addProperty("discount_code", code);
            discounts.addProperty("discount_error", "Discount code is not valid");
        }
        JsonObject body = new JsonObject();
        body.add("discounts", discounts);
        return body;
    }

    private void createDraftOrder(Call call, String mount, JsonObject body, ToDoubleFunction<JsonObject> addOn) throws IOException {
        JsonObject discounts = cartDetails(body, object(body, "cart_json"), addOn).getAsJsonObject("discounts");
        JsonObject items = discounts.getAsJsonObject("cart").getAsJsonObject("items");
        if (items.size() == 0) {
            call.reply(422, Call.message("The cart is empty"));
            return;
        }
        String id = String.valueOf(1001 + draftOrders.size());
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("name", "#D" + (draftOrders.size() + 1));
        order.addProperty("status", "open");
        order.addProperty("tag", text(body, "hulk_mobile_tag"));
        order.add("line_items", items);
        order.addProperty("total_price", discounts.get("final_with_discounted_price").getAsString());
        draftOrders.add(order);
        JsonObject answer = new JsonObject();
        answer.addProperty("draft_order_id", id);
        answer.addProperty("invoice_url", "http://" + call.header("Host") + "/" + mount + "/invoices/" + id);
        call.reply(200, answer);
    }

    /** The draft order's checkout: its lines and total, and the button that places the order. */
    private void invoice(Call call, String id) throws IOException {
        JsonObject order = draftOrder(id.replace("/thank_you", ""));
        if (order == null) {
            call.reply(404, "text/html", "<html><body><h1>Not found</h1></body></html>");
            return;
        }
        String symbol = data.get("currency_symbol").getAsString();
        if (id.endsWith("/thank_you")) {
            call.reply(200, "text/html", "<html><body><h1>Thank you!</h1><p>Order " + order.get("name").getAsString()
                    + " is placed.</p></body></html>");
            return;
        }
        StringBuilder html = new StringBuilder("<html><body><h1>Checkout " + order.get("name").getAsString() + "</h1><table>");
        for (Map.Entry<String, JsonElement> line : order.getAsJsonObject("line_items").entrySet()) {
            JsonObject item = line.getValue().getAsJsonObject();
            html.append("<tr><td>").append(text(item, "title")).append(" x ").append(text(item, "quantity"))
                    .append("</td><td>").append(symbol).append(format2(number(item, "final_line_price") / 100)).append("</td></tr>");
        }
        html.append("</table><p>Total ").append(symbol).append(format2(Double.parseDouble(order.get("total_price").getAsString()) / 100))
                .append("</p><form method=\"post\" action=\"").append(id).append("/complete\"><button>Place order</button></form></body></html>");
        call.reply(200, "text/html", html.toString());
    }

    private void placeOrder(Call call, String mount, String id) throws IOException {
        JsonObject order = draftOrder(id);
        if (order == null) {
            call.reply(404, Call.message("Not found"));
            return;
        }
        order.addProperty("status", "completed");
        call.exchange.getResponseHeaders().set("Location", "/" + mount + "/invoices/" + id + "/thank_you");
        call.reply(303, "text/html", "");
    }

    private JsonObject draftOrder(String id) {
        for (JsonObject order : draftOrders) {
            if (order.get("id").getAsString().equals(id)) return order;
        }
        return null;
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
