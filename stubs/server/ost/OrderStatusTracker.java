// Stands in for the Order Status Tracker API (Hulk's OST app, base AppFeatures.urlOST), which can't be reached here.
// It answers from the store's orders as the store's Admin API gives them (handed in, with the catalogue for the
// product images): the tracker's settings (settings.json beside this file), one order by its Shopify id or by its
// order number and the buyer's e-mail, the orders of an e-mail page by page, and the store's own order. A shipped
// order's fulfilment (carrier, tracking number) comes from the store; the carrier's scans of the parcel (status,
// place, position) are this tracker's own state, reported to it by scan(). The key is the one the config gives the
// app (sent as "Bearer <key>"); another is refused as the tracker's Laravel API refuses it.
package ost;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopify.Catalogue;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public final class OrderStatusTracker implements Servers.Backend {
    private static final String API = "api/public/v1/";
    private static final DateTimeFormatter LARAVEL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");

    private final String key;
    private final JsonObject settings;
    private final Catalogue catalogue;
    private final Supplier<List<JsonObject>> orders;
    /** The carrier's scans of each parcel, by tracking number, oldest first. */
    private final Map<String, List<JsonObject>> scans = new HashMap<>();
    /** The calls received, as "GET <path>?<query>". */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    /** key: the tracker's key in the config; orders: the store's orders as its Admin API gives them. */
    public OrderStatusTracker(String key, Path settings, Catalogue catalogue, Supplier<List<JsonObject>> orders)
            throws IOException {
        this.key = key;
        this.settings = JsonParser.parseString(Files.readString(settings)).getAsJsonObject();
        this.catalogue = catalogue;
        this.orders = orders;
    }

    /** The tracker's settings as the server holds them, for a test to change what the merchant set. */
    public JsonObject settings() {
        return settings;
    }

    /** The carrier reports a scan of the parcel: its status (in_transit, out_for_delivery, delivered), place and position. */
    public synchronized void scan(String trackingNumber, String status, String message, String place, double lat, double lng) {
        JsonObject scan = new JsonObject();
        scan.addProperty("status", status);
        scan.addProperty("message", message);
        scan.addProperty("place", place);
        scan.addProperty("lat", lat);
        scan.addProperty("lng", lng);
        scan.addProperty("at", LARAVEL.format(Instant.now().atOffset(ZoneOffset.UTC)));
        scans.computeIfAbsent(trackingNumber, k -> new ArrayList<>()).add(scan);
    }

    @Override
    public synchronized void handle(Call call) throws IOException {
        calls.add(call.method + " " + call.path + (call.query.isEmpty() ? "" : "?" + new java.util.TreeMap<>(call.query)));
        if (!("Bearer " + key).equals(call.header("Authorization"))) {
            call.reply(401, Call.message("Unauthenticated."));
            return;
        }
        if (!call.path.startsWith(API)) {
            call.reply(404, Call.message("Not Found"));
            return;
        }
        String path = call.path.substring(API.length());
        if (path.equals("settings")) {
            call.reply(200, settings);
        } else if (path.equals("orders/order-info")) {
            answer(call, find(o -> String.valueOf(o.get("id").getAsLong()).equals(call.query.get("order_id"))));
        } else if (path.equals("orders/order-by-email")) {
            String number = orderNumber(call.query.getOrDefault("order_id", ""));
            String email = call.query.getOrDefault("email", "");
            answer(call, find(o -> String.valueOf(o.get("order_number").getAsLong()).equals(number)
                    && email.equalsIgnoreCase(text(o, "email"))));
        } else if (path.equals("orders")) {
            byEmail(call);
        } else if (path.startsWith("orders/shopify-order-info/")) {
            String id = path.substring("orders/shopify-order-info/".length());
            Optional<JsonObject> order = find(o -> String.valueOf(o.get("id").getAsLong()).equals(id));
            if (order.isEmpty()) {
                call.reply(404, Call.message("Order not found"));
            } else {
                JsonObject body = new JsonObject();
                body.add("order", order.get());
                call.reply(200, body);
            }
        } else {
            call.reply(404, Call.message("Not Found"));
        }
    }

    private void answer(Call call, Optional<JsonObject> order) throws IOException {
        if (order.isEmpty()) {
            call.reply(404, Call.message("Order not found"));
            return;
        }
        JsonObject body = new JsonObject();
        body.add("order", order(order.get()));
        call.reply(200, body);
    }

    /** The orders of an e-mail, newest first, a page of `limit` at a time. */
    private void byEmail(Call call) throws IOException {
        String email = call.query.getOrDefault("email", "");
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "20"));
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        List<JsonObject> found = orders.get().stream().filter(o -> email.equalsIgnoreCase(text(o, "email")))
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("order_number").getAsLong()).reversed())
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        found.stream().skip((long) (page - 1) * limit).limit(limit).forEach(o -> list.add(order(o)));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", found.size());
        pagination.addProperty("per_page", limit);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", String.valueOf((found.size() + limit - 1) / limit));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        body.add("orders", list);
        call.reply(200, body);
    }

    private Optional<JsonObject> find(java.util.function.Predicate<JsonObject> test) {
        return orders.get().stream().filter(test).findFirst();
    }

    /** The number the buyer typed, without the store's prefix and suffix. */
    private String orderNumber(String typed) {
        JsonObject general = settings.getAsJsonObject("general");
        String number = typed.trim();
        String prefix = text(general, "order_number_prefix");
        String suffix = text(general, "order_number_suffix");
        if (!prefix.isEmpty() && number.startsWith(prefix)) number = number.substring(prefix.length());
        if (!suffix.isEmpty() && number.endsWith(suffix)) number = number.substring(0, number.length() - suffix.length());
        return number.trim();
    }

    /** An order as the tracker gives it: its numbers and dates, items with images, and each fulfilment with its tracking. */
    private JsonObject order(JsonObject shopify) {
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(shopify.get("id").getAsLong()));
        order.addProperty("order_number", String.valueOf(shopify.get("order_number").getAsLong()));
        order.addProperty("order_status_key", statusKey(shopify));
        order.addProperty("total_price", text(shopify, "total_price"));
        order.addProperty("created_at", laravel(text(shopify, "created_at")));
        JsonArray items = new JsonArray();
        for (JsonElement line : array(shopify, "line_items")) items.add(lineItem(line.getAsJsonObject()));
        order.add("lineitems", items);
        JsonArray fulfilments = new JsonArray();
        for (JsonElement f : array(shopify, "fulfillments")) {
            fulfilments.add(fulfilment(shopify, f.getAsJsonObject()));
        }
        order.add("fulfillments", fulfilments);
        return order;
    }

    private JsonObject lineItem(JsonObject line) {
        JsonObject item = new JsonObject();
        item.addProperty("title", text(line, "title"));
        item.addProperty("quantity", line.get("quantity").getAsInt());
        JsonElement productId = line.get("product_id");
        String image = productId == null || productId.isJsonNull() ? null : catalogue.product(productId.getAsLong())
                .flatMap(p -> p.images.stream().findFirst()).map(i -> i.url).orElse(null);
        item.addProperty("image", image);
        return item;
    }

    private JsonObject fulfilment(JsonObject shopify, JsonObject f) {
        String trackingNumber = text(f, "tracking_number");
        List<JsonObject> parcel = scans.getOrDefault(trackingNumber, List.of());
        JsonObject last = parcel.isEmpty() ? null : parcel.get(parcel.size() - 1);
        JsonObject fulfilment = new JsonObject();
        fulfilment.addProperty("id", String.valueOf(f.get("id").getAsLong()));
        fulfilment.addProperty("order_id", String.valueOf(shopify.get("id").getAsLong()));
        fulfilment.addProperty("tracking_number", trackingNumber);
        fulfilment.addProperty("shopify_carrier", text(f, "tracking_company"));
        fulfilment.addProperty("tracking_service", text(f, "tracking_company"));
        fulfilment.addProperty("shopify_status", text(shopify, "fulfillment_status").toUpperCase(Locale.ROOT));
        fulfilment.addProperty("shopify_created_at", laravel(text(f, "created_at")));
        fulfilment.addProperty("shopify_updated_at", laravel(text(f, "updated_at")));
        String shipment = text(f, "shipment_status");
        fulfilment.addProperty("hulkapps_status", last != null ? text(last, "status") : shipment.isEmpty() ? "confirmed" : shipment);
        if (last != null) {
            JsonObject data = new JsonObject();
            data.addProperty("location", text(last, "place"));
            fulfilment.add("hulkapps_data", data);
            JsonObject position = new JsonObject();
            position.add("lat", last.get("lat"));
            position.add("lng", last.get("lng"));
            fulfilment.add("location", position);
            fulfilment.addProperty("hulkapps_updated_at", text(last, "at"));
        }
        JsonArray details = new JsonArray();
        for (int i = parcel.size() - 1; i >= 0; i--) {
            JsonObject detail = new JsonObject();
            detail.addProperty("title", text(parcel.get(i), "message") + ", " + text(parcel.get(i), "place"));
            detail.addProperty("date", text(parcel.get(i), "at"));
            details.add(detail);
        }
        JsonObject tracker = new JsonObject();
        tracker.add("tracking_details", details);
        fulfilment.add("tracker", tracker);
        fulfilment.addProperty("total_tracking_details", parcel.size());
        JsonArray items = new JsonArray();
        for (JsonElement line : array(f, "line_items")) items.add(lineItem(line.getAsJsonObject()));
        fulfilment.add("lineitems", items);
        return fulfilment;
    }

    /** The key of the order's status page (order_status_url ...?key=<key>, or its last segment), by which the storefront shows it. */
    private static String statusKey(JsonObject shopify) {
        String url = text(shopify, "order_status_url");
        if (url.isEmpty()) return null;
        URI uri = URI.create(url);
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                if (pair.startsWith("key=")) return pair.substring(4);
            }
        }
        String path = uri.getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A Shopify time (ISO with offset) as the tracker's Laravel API writes it, in UTC. */
    private static String laravel(String time) {
        if (time.isEmpty()) return null;
        return LARAVEL.format(OffsetDateTime.parse(time).withOffsetSameInstant(ZoneOffset.UTC));
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
