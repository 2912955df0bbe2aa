// Stands in for LogBase's in-store pickup and local delivery page (base AppFeatures.urlLogBase), which can't be reached
// here: the page the cart's web view loads, whose script (loadInStorePickupLocalDelivery(shop, cart), called by the
// app) lists the store's pickup locations (api/locations) and, when the buyer chooses one, asks for the choice
// (api/selection) and posts it to the app's JS bridge (JSBridge.inStorePickupLocalDeliveryCallbackHandler): the cart
// attributes and line item properties of a store pickup, with the location's address. The locations are this
// server's own; another store than the one it serves, an unknown location or an empty cart is refused.
package logbase;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogBaseServer implements Servers.Backend {
    private static final String PAGE = "<!DOCTYPE html>\n<html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<title>Pickup or delivery</title></head><body>\n<h3>Pick up in store</h3><div id=\"locations\"></div>\n"
            + "<script>\n"
            + "var shop, cart;\n"
            + "function loadInStorePickupLocalDelivery(s, c) {\n"
            + "  shop = s; cart = c;\n"
            + "  fetch('api/locations?shop=' + encodeURIComponent(shop)).then(r => r.json()).then(body => {\n"
            + "    document.getElementById('locations').innerHTML = body.locations.map(l =>\n"
            + "      '<label><input type=\"radio\" name=\"l\" onchange=\"choose(' + l.id + ')\"> ' + l.name + ', '\n"
            + "      + l.address1 + ', ' + l.city + '</label><br>').join('');\n"
            + "  });\n"
            + "}\n"
            + "function choose(id) {\n"
            + "  fetch('api/selection', {method: 'POST', headers: {'Content-Type': 'application/json'},\n"
            + "    body: JSON.stringify({shop: shop, location_id: id, cart: cart})}).then(r => r.text())\n"
            + "    .then(message => JSBridge.inStorePickupLocalDeliveryCallbackHandler(message));\n"
            + "}\n"
            + "</script></body></html>\n";

    private final String shop;
    private final JsonArray locations = new JsonArray();
    /** The calls received, as "METHOD path". */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The choices made, as the page posted them to the app. */
    public final List<JsonObject> selections = new CopyOnWriteArrayList<>();

    /** shop: the store's myshopify host. */
    public LogBaseServer(String shop) {
        this.shop = shop;
        locations.add(location(1, "Downtown store", "12 Market Street", "Springfield", "62701"));
        locations.add(location(2, "Riverside store", "8 Mill Road", "Springfield", "62704"));
    }

    @Override
    public void handle(Call call) throws IOException {
        calls.add(call.method + " " + call.path);
        switch (call.path) {
            case "":
                call.reply(200, "text/html; charset=utf-8", PAGE);
                break;
            case "api/locations":
                if (!shop.equals(call.query.get("shop"))) {
                    call.reply(404, Call.message("Store not found"));
                } else {
                    JsonObject body = new JsonObject();
                    body.add("locations", locations);
                    call.reply(200, body);
                }
                break;
            case "api/selection": {
                JsonObject request = call.json();
                String refusal = refusal(request);
                if (refusal != null) {
                    call.reply(422, Call.message(refusal));
                } else {
                    call.reply(200, selection(request.get("location_id").getAsLong()));
                }
                break;
            }
            default:
                call.reply(404, Call.message("Not found"));
        }
    }

    /**
     * What the page posts to the app when the buyer chooses the location of that name for the cart the app gave it
     * (the JSON of its loadInStorePickupLocalDelivery call), as api/selection answers it.
     */
    public synchronized String choose(String shop, String locationName, JsonObject cart) {
        JsonObject request = new JsonObject();
        request.addProperty("shop", shop);
        request.add("cart", cart);
        find(locationName).ifPresent(l -> request.add("location_id", l.get("id")));
        String refusal = refusal(request);
        if (refusal != null) throw new IllegalArgumentException(refusal);
        return selection(request.get("location_id").getAsLong()).toString();
    }

    private String refusal(JsonObject request) {
        if (!request.has("shop") || !shop.equals(request.get("shop").getAsString())) return "Store not found";
        if (!request.has("location_id") || find(request.get("location_id").getAsLong()).isEmpty()) return "Unknown location";
        JsonObject cart = request.has("cart") && request.get("cart").isJsonObject() ? request.getAsJsonObject("cart") : null;
        if (cart == null || !cart.has("items") || cart.getAsJsonArray("items").size() == 0) return "The cart is empty";
        return null;
    }

    private synchronized JsonObject selection(long locationId) {
        JsonObject location = find(locationId).orElseThrow();
        String date = LocalDate.now().plusDays(1).toString();
        JsonObject attributes = new JsonObject();
        attributes.addProperty("Order Fulfillment Type", "Store Pickup");
        attributes.addProperty("Pickup Location", location.get("name").getAsString());
        attributes.addProperty("Pickup Date", date);
        JsonObject properties = new JsonObject();
        properties.addProperty("_Pickup Location", location.get("name").getAsString());
        JsonObject address = location.deepCopy();
        address.remove("id");
        JsonObject details = new JsonObject();
        details.add("location", address);
        JsonObject data = new JsonObject();
        data.add("cart_attributes", attributes);
        data.add("line_item_property", properties);
        data.add("additional_details", details);
        JsonObject message = new JsonObject();
        message.add("data", data);
        selections.add(message);
        return message;
    }

    private Optional<JsonObject> find(long id) {
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getAsJsonObject().get("id").getAsLong() == id) return Optional.of(locations.get(i).getAsJsonObject());
        }
        return Optional.empty();
    }

    private Optional<JsonObject> find(String name) {
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getAsJsonObject().get("name").getAsString().equals(name)) return Optional.of(locations.get(i).getAsJsonObject());
        }
        return Optional.empty();
    }

    private static JsonObject location(long id, String name, String address1, String city, String zip) {
        JsonObject location = new JsonObject();
        location.addProperty("id", id);
        location.addProperty("name", name);
        location.addProperty("address1", address1);
        location.addProperty("city", city);
        location.addProperty("zip", zip);
        location.addProperty("province", "Illinois");
        location.addProperty("country", "United States");
        return location;
    }
}
