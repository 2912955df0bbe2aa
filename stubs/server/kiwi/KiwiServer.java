// Stands in for the Kiwi Size Chart app (getSizingChart), which can't be reached here: a small server on 127.0.0.1
// that holds the size charts of the one store it is installed on (size-charts.json beside this file), each
// assigned to products, and answers the charts of a product of that store.
package kiwi;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class KiwiServer implements Servers.Backend {
    private final String shop;
    private final JsonObject data;

    /** shop: the store's myshopify host; charts: its size charts and the products each is assigned to. */
    public KiwiServer(String shop, Path charts) throws IOException {
        this.shop = shop;
        this.data = JsonParser.parseString(Files.readString(charts)).getAsJsonObject();
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("GET") || !call.path.equals("getSizingChart")) {
            call.reply(404, Call.message("Not found"));
            return;
        }
        if (!shop.equals(call.query.get("shop"))) {
            call.reply(404, Call.message("Shop not found"));
            return;
        }
        String product = call.query.getOrDefault("product", "");
        JsonArray sizings = new JsonArray();
        for (JsonElement chart : data.getAsJsonArray("charts")) {
            for (JsonElement id : chart.getAsJsonObject().getAsJsonArray("products")) {
                if (id.getAsString().equals(product)) {
                    JsonObject sizing = chart.getAsJsonObject().deepCopy();
                    sizing.remove("products");
                    sizings.add(sizing);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("settings", data.get("settings"));
        body.add("plan", data.get("plan"));
        body.add("sizings", sizings);
        call.reply(200, body);
    }
}
