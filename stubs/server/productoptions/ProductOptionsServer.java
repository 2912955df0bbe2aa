// Stands in for the Hulk Product Options app (productoption.hulkapps.com), which can't be reached here: a small
// server on 127.0.0.1 that holds the option sets of the one store's products (options.json beside this file). It
// serves the options form page that the product page shows in its web view; the page's script answers the app's
// sendMessage({type: "submit_click"}) by sending the chosen values to submit, which checks them against the option
// set (required, allowed values) and prices them, and hands the answer to the app's JS bridge (AndroidBridge.pushJSON).
// With the Volume Discount replacement it prices the cart, each line with its options, and makes the store's draft order.
package productoptions;

import base.Call;
import base.Servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import volumediscount.VolumeDiscountServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProductOptionsServer implements Servers.Backend {
    private final String shop;
    private final JsonObject data;
    private final VolumeDiscountServer volumeDiscount;
    /** The option choices the page submitted, as checked and priced. */
    public final List<JsonObject> submissions = new CopyOnWriteArrayList<>();
    /** The carts the app sent to be priced. */
    public final List<JsonObject> carts = new CopyOnWriteArrayList<>();

    /**
     * shop: the store's myshopify host; options: the option sets and the products each belongs to; volumeDiscount:
     * the Volume Discount replacement, whose cart calls (cart details, draft order) this app answers as well.
     */
    public ProductOptionsServer(String shop, Path options, VolumeDiscountServer volumeDiscount) throws IOException {
        this.shop = shop;
        this.volumeDiscount = volumeDiscount;
        this.data = JsonParser.parseString(Files.readString(options)).getAsJsonObject();
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.path.isEmpty() && !call.path.equals("submit")) {
            if (call.path.equals("get_cart_details")) carts.add(call.json());
            volumeDiscount.handleCart(call, this::optionsPrice);
            return;
        }
        if (!shop.equals(call.query.get("shop"))) {
            call.reply(404, "text/html", "<html><body>Shop not found</body></html>");
            return;
        }
        JsonObject set = optionSet(call.query.getOrDefault("product_id", ""));
        if (call.method.equals("GET") && call.path.isEmpty()) {
            call.reply(200, "text/html", page(set, call.query.get("product_id")));
        } else if (call.method.equals("POST") && call.path.equals("submit")) {
            call.reply(200, submit(set, call.json()));
        } else {
            call.reply(404, Call.message("Not found"));
        }
    }

    /** The price in cents of the options a cart line carries (its properties). */
    private double optionsPrice(JsonObject item) {
        JsonObject set = optionSet(item.has("product_id") ? item.get("product_id").getAsString() : "");
        JsonElement properties = item.get("properties");
        if (set == null || properties == null || !properties.isJsonObject()) return 0;
        double price = 0;
        for (JsonElement option : set.getAsJsonArray("options")) {
            JsonElement value = properties.getAsJsonObject().get(option.getAsJsonObject().get("name").getAsString());
            if (value != null && !value.isJsonNull() && !value.getAsString().isBlank()) price += option.getAsJsonObject().get("price").getAsDouble();
        }
        return price * 100;
    }

    private JsonObject optionSet(String productId) {
        for (JsonElement set : data.getAsJsonArray("option_sets")) {
            for (JsonElement id : set.getAsJsonObject().getAsJsonArray("products")) {
                if (id.getAsString().equals(productId)) return set.getAsJsonObject();
            }
        }
        return null;
    }

    /** The form of the product's options and the script that talks to the app. */
    private static String page(JsonObject set, String productId) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<script>\n"
                + "function values() {\n"
                + "  var chosen = {};\n"
                + "  document.querySelectorAll('.hulkapps_option_value').forEach(function (field) { chosen[field.name] = field.value; });\n"
                + "  return chosen;\n"
                + "}\n"
                + "function sendMessage(message) {\n"
                + "  if (message.type === 'setup_styles') {\n"
                + "    document.body.style.color = message.typography.body.color;\n"
                + "  } else if (message.type === 'submit_click') {\n"
                + "    fetch('submit' + location.search, {method: 'POST', body: JSON.stringify(values())})\n"
                + "      .then(function (answer) { return answer.json(); })\n"
                + "      .then(function (answer) { AndroidBridge.pushJSON(JSON.stringify(answer)); });\n"
                + "  }\n"
                + "}\n"
                + "window.onload = function () { console.log('Hulkapps-Android'); };\n"
                + "</script></head><body><form class=\"hulkapps_option_set\" data-product-id=\"" + productId + "\">");
        if (set != null) {
            for (JsonElement element : set.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject();
                String name = option.get("name").getAsString();
                html.append("<div class=\"hulkapps_option\"><label class=\"hulkapps_option_name\">").append(name)
                        .append(option.get("required").getAsBoolean() ? " *" : "")
                        .append(price(option)).append("</label>");
                if (option.has("values")) {
                    html.append("<select class=\"hulkapps_option_value\" name=\"").append(name).append("\"><option value=\"\"></option>");
                    option.getAsJsonArray("values").forEach(value ->
                            html.append("<option>").append(value.getAsString()).append("</option>"));
                    html.append("</select>");
                } else {
                    html.append("<input class=\"hulkapps_option_value\" type=\"text\" name=\"").append(name).append("\">");
                }
                html.append("</div>");
            }
        }
        return html.append("</form></body></html>").toString();
    }

    private static String price(JsonObject option) {
        double price = option.get("price").getAsDouble();
        return price > 0 ? " (+" + String.format("%.2f", price) + ")" : "";
    }

    /** Checks the chosen values against the option set and prices them, as the page hands them to the app. */
    private JsonObject submit(JsonObject set, JsonObject chosen) {
        JsonObject answer = new JsonObject();
        JsonObject properties = new JsonObject();
        double price = 0;
        if (set != null) {
            for (JsonElement element : set.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject();
                String name = option.get("name").getAsString();
                String value = chosen.has(name) && !chosen.get(name).isJsonNull() ? chosen.get(name).getAsString().trim() : "";
                if (value.isEmpty()) {
                    if (option.get("required").getAsBoolean()) {
                        answer.addProperty("type", "error");
                        answer.addProperty("message", name + " is required");
                        return answer;
                    }
                    continue;
                }
                boolean allowed = !option.has("values");
                if (option.has("values")) {
                    for (JsonElement allowedValue : option.getAsJsonArray("values")) allowed |= allowedValue.getAsString().equals(value);
                }
                if (!allowed) {
                    answer.addProperty("type", "error");
                    answer.addProperty("message", value + " is not a choice of " + name);
                    return answer;
                }
                properties.addProperty(name, value);
                price += option.get("price").getAsDouble();
            }
        }
        answer.addProperty("type", "success");
        answer.add("properties", properties);
        answer.addProperty("price", String.format("%.2f", price));
        submissions.add(answer);
        return answer;
    }
}
