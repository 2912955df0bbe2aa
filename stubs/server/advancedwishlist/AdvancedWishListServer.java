// Stands in for the storefront API of the Advanced Wishlist app by HulkApps, which can't be reached here: a small
// server on 127.0.0.1 holding the wishlists of one store in memory. A guest's wishlist is kept under the uuid the app
// makes for the guest; a customer has a default wishlist and, when the merchant allows several lists, others made by
// name. It answers the store's settings (settings.json beside this file: single or multiple lists, guests allowed or
// not, the texts), adds and removes products, tells which products are wishlisted, lists the products of a list page
// by page, creates and deletes lists, subscribes to a list, and moves a guest's products into the customer's default
// list when the guest logs in. Product details come from the store's catalogue (the replacement Shopify store's).
// Each call must carry the key the app config gives the app (Authorization: Bearer <key>).
package advancedwishlist;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopify.Catalogue;
import shopify.Catalogue.Product;
import shopify.Catalogue.ProductVariant;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdvancedWishListServer implements Servers.Backend {
    private static final int PER_PAGE = 10;

    private final String shop;
    private final String authorization;
    private final Catalogue catalogue;
    private final JsonObject settings;
    /** Guests' wishlists by uuid. */
    public final Map<String, List<JsonObject>> guests = new ConcurrentHashMap<>();
    /** Customers' wishlists by customer id, the default list first. */
    public final Map<String, List<WishList>> customers = new ConcurrentHashMap<>();
    private int nextId = 1;

    public static final class WishList {
        public final String id;
        public final String name;
        final String uniqueIdentifier = UUID.randomUUID().toString();
        final boolean isDefault;
        String subscribedEmail;
        String subscribedOn;
        public final List<JsonObject> products = new CopyOnWriteArrayList<>();

        WishList(String id, String name, boolean isDefault) {
            this.id = id;
            this.name = name;
            this.isDefault = isDefault;
        }
    }

    /** shop: the store's myshopify host; key: the app's key as the config holds it. */
    public AdvancedWishListServer(String shop, String key, Path settings, Catalogue catalogue) throws IOException {
        this.shop = shop;
        this.authorization = "Bearer " + key;
        this.catalogue = catalogue;
        this.settings = JsonParser.parseString(Files.readString(settings)).getAsJsonObject();
    }

    /** The merchant's setting: one wishlist per customer, or several made by name. */
    public void multipleLists(boolean on) {
        settings.getAsJsonObject("general").addProperty("has_multiple_wishlist", on);
    }

    /** The merchant's setting: guests may keep a wishlist, or must log in first. */
    public void guestsAllowed(boolean on) {
        settings.getAsJsonObject("general").addProperty("is_guest_enabled", on);
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!authorization.equals(call.header("Authorization"))) {
            call.reply(401, Call.message("Unauthenticated."));
            return;
        }
        JsonObject body = "POST".equals(call.method) ? call.json() : new JsonObject();
        String shopName = "POST".equals(call.method) ? text(body, "shop") : call.query.get("shop");
        if (!shop.equals(shopName)) {
            call.reply(404, Call.message("Shop not found."));
            return;
        }
        String customer = "POST".equals(call.method) ? text(body, "customer_id") : call.query.get("customer_id");
        String uuid = "POST".equals(call.method) ? text(body, "uuid") : call.query.get("uuid");
        boolean guest = call.path.endsWith("/guest");
        if (guest && !general("is_guest_enabled")) {
            call.reply(403, Call.message("Guest wishlists are disabled for this store."));
            return;
        }
        if (guest && blank(uuid)) {
            call.reply(422, Call.message("The uuid field is required."));
            return;
        }
        if (!guest && call.path.startsWith("wishlist/") && blank(customer)) {
            call.reply(422, Call.message("The customer id field is required."));
            return;
        }
        switch (call.method + " " + call.path) {
            case "GET shop/settings":
                call.reply(200, settings);
                break;
            case "POST wishlist/add_product/guest":
                addProduct(call, body, List.of(guests.computeIfAbsent(uuid, k -> new CopyOnWriteArrayList<>())));
                break;
            case "POST wishlist/add_product":
                addProduct(call, body, listsOf(customer, body.get("wishlist_ids"), true));
                break;
            case "POST wishlist/delete_product/guest":
                removeProduct(call, body, List.of(guests.getOrDefault(uuid, new ArrayList<>())));
                break;
            case "POST wishlist/delete_product":
                removeProduct(call, body, listsOf(customer, body.get("wishlist_ids"), false));
                break;
            case "POST wishlist/product_status/guest":
                call.reply(200, status(body, Map.of("", guests.getOrDefault(uuid, List.of())), Map.of()));
                break;
            case "POST wishlist/product_status": {
                Map<String, List<JsonObject>> byId = new LinkedHashMap<>();
                Map<String, String> names = new HashMap<>();
                for (WishList list : lists(customer)) {
                    byId.put(list.id, list.products);
                    names.put(list.id, list.name);
                }
                call.reply(200, status(body, byId, names));
                break;
            }
            case "GET wishlist/products/guest":
                call.reply(200, page(guests.getOrDefault(uuid, List.of()), call.query.get("page")));
                break;
            case "GET wishlist/products": {
                WishList list = list(customer, call.query.get("wishlist_id"));
                if (list == null) call.reply(404, Call.message("Wishlist not found."));
                else call.reply(200, page(list.products, call.query.get("page")));
                break;
            }
            case "GET wishlist/lists": {
                JsonArray array = new JsonArray();
                for (WishList list : lists(customer)) array.add(json(customer, list));
                call.reply(200, array);
                break;
            }
            case "POST wishlist/create":
                create(call, customer, text(body, "name"));
                break;
            case "POST wishlist/delete": {
                WishList list = list(customer, text(body, "wishlist_id"));
                if (list == null) call.reply(404, Call.message("Wishlist not found."));
                else if (list.isDefault) call.reply(422, Call.message("The default wishlist can't be deleted."));
                else {
                    lists(customer).remove(list);
                    call.reply(200, Call.message("Wishlist deleted."));
                }
                break;
            }
            case "POST wishlist/subscribe":
            case "POST wishlist/unsubscribe": {
                WishList list = list(customer, text(body, "wishlist_id"));
                boolean subscribe = call.path.endsWith("/subscribe");
                if (list == null) call.reply(404, Call.message("Wishlist not found."));
                else if (subscribe && (blank(text(body, "email")) || !text(body, "email").contains("@")))
                    call.reply(422, Call.message("The email must be a valid email address."));
                else {
                    list.subscribedEmail = subscribe ? text(body, "email") : null;
                    list.subscribedOn = subscribe ? Instant.now().toString() : null;
                    call.reply(200, Call.message(subscribe ? "Subscribed to the wishlist." : "Unsubscribed from the wishlist."));
                }
                break;
            }
            case "POST wishlist/sync_products": {
                if (blank(uuid)) {
                    call.reply(422, Call.message("The uuid field is required."));
                    break;
                }
                List<JsonObject> guestProducts = guests.remove(uuid);
                WishList target = lists(customer).get(0);
                if (guestProducts != null) {
                    for (JsonObject product : guestProducts) {
                        if (indexOf(target.products, text(product, "product_id")) < 0) target.products.add(product);
                    }
                }
                call.reply(200, Call.message("Wishlist synced."));
                break;
            }
            default:
                call.reply(404, Call.message("Not found."));
        }
    }

    /** A customer's wishlists; the default one is made the first time the customer is seen. */
    public List<WishList> lists(String customer) {
        return customers.computeIfAbsent(customer, k -> new CopyOnWriteArrayList<>(List.of(new WishList(id(), "My Wishlist", true))));
    }

    private WishList list(String customer, String id) {
        return lists(customer).stream().filter(l -> l.id.equals(id)).findFirst().orElse(null);
    }

    /** The lists named by ids (a JSON array), or the default list (when adding) or all lists (when removing). */
    private List<List<JsonObject>> listsOf(String customer, JsonElement ids, boolean adding) {
        List<List<JsonObject>> found = new ArrayList<>();
        if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0) {
            for (JsonElement id : ids.getAsJsonArray()) {
                WishList list = list(customer, id.getAsString());
                if (list != null) found.add(list.products);
            }
        } else if (adding) {
            found.add(lists(customer).get(0).products);
        } else {
            for (WishList list : lists(customer)) found.add(list.products);
        }
        return found;
    }

    private void addProduct(Call call, JsonObject body, List<List<JsonObject>> lists) throws IOException {
        String productId = text(body, "product_id");
        String variantId = text(body, "variant_id");
        if (product(productId) == null) {
            call.reply(422, Call.message("The product does not exist in the store."));
            return;
        }
        if (lists.isEmpty()) {
            call.reply(404, Call.message("Wishlist not found."));
            return;
        }
        for (List<JsonObject> list : lists) {
            if (indexOf(list, productId) >= 0) continue;
            JsonObject product = new JsonObject();
            product.addProperty("id", id());
            product.addProperty("product_id", productId);
            product.addProperty("variant_id", blank(variantId) ? null : variantId);
            product.addProperty("status", 1);
            product.addProperty("added_on", Instant.now().toString());
            list.add(product);
        }
        call.reply(200, Call.message("Product added to wishlist."));
    }

    private void removeProduct(Call call, JsonObject body, List<List<JsonObject>> lists) throws IOException {
        boolean removed = false;
        for (List<JsonObject> list : lists) {
            int index = indexOf(list, text(body, "product_id"));
            if (index >= 0) {
                list.remove(index);
                removed = true;
            }
        }
        if (removed) call.reply(200, Call.message("Product removed from wishlist."));
        else call.reply(404, Call.message("The product is not in the wishlist."));
    }

    private void create(Call call, String customer, String name) throws IOException {
        List<WishList> lists = lists(customer);
        if (blank(name)) {
            call.reply(422, Call.message("The name field is required."));
        } else if (!general("has_multiple_wishlist")) {
            call.reply(403, Call.message("Multiple wishlists are disabled for this store."));
        } else if (lists.stream().anyMatch(l -> l.name.equalsIgnoreCase(name.trim()))) {
            call.reply(422, Call.message("A wishlist with this name already exists."));
        } else {
            lists.add(new WishList(id(), name.trim(), false));
            call.reply(200, Call.message("Wishlist created."));
        }
    }

    /** For each asked product: whether it is in any of the lists, and in which. */
    private JsonArray status(JsonObject body, Map<String, List<JsonObject>> lists, Map<String, String> names) {
        JsonArray answer = new JsonArray();
        JsonElement ids = body.get("ids");
        if (ids == null || !ids.isJsonArray()) return answer;
        for (JsonElement element : ids.getAsJsonArray()) {
            JsonObject asked = element.getAsJsonObject();
            String productId = text(asked, "product_id");
            boolean found = false;
            JsonArray in = new JsonArray();
            String name = null;
            for (Map.Entry<String, List<JsonObject>> list : lists.entrySet()) {
                if (indexOf(list.getValue(), productId) < 0) continue;
                found = true;
                if (names.containsKey(list.getKey())) in.add(list.getKey());
                if (name == null) name = names.get(list.getKey());
            }
            JsonObject status = new JsonObject();
            status.addProperty("product_id", productId);
            status.addProperty("variant_id", text(asked, "variant_id"));
            status.addProperty("is_exist", found);
            status.addProperty("status", found);
            status.add("wishlist_ids", in);
            status.addProperty("wishlist_name", name);
            status.addProperty("wishlist_count", String.valueOf(in.size()));
            answer.add(status);
        }
        return answer;
    }

    private JsonObject page(List<JsonObject> products, String page) {
        int current = 1;
        try {
            if (page != null) current = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException ignored) {
        }
        int last = Math.max(1, (products.size() + PER_PAGE - 1) / PER_PAGE);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * PER_PAGE; i < Math.min(products.size(), current * PER_PAGE); i++) {
            data.add(details(products.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", current);
        answer.addProperty("last_page", last);
        answer.addProperty("per_page", PER_PAGE);
        answer.add("data", data);
        return answer;
    }

    /** A wishlisted product as the app shows it: what the catalogue holds of it now, and of its variant. */
    private JsonObject details(JsonObject entry) {
        JsonObject json = entry.deepCopy();
        Product product = product(text(entry, "product_id"));
        if (product == null) return json;
        ProductVariant variant = product.variants.stream().filter(v -> text(entry, "variant_id").equals(String.valueOf(v.id)))
                .findFirst().orElse(product.variants.isEmpty() ? null : product.variants.get(0));
        json.addProperty("title", product.title);
        json.addProperty("handle", product.handle);
        json.addProperty("vendor", product.vendor);
        json.addProperty("short_description", product.description());
        json.addProperty("image", product.images.isEmpty() ? null : product.images.get(0).url);
        json.addProperty("total_inventory", product.totalInventory());
        if (variant != null) {
            json.addProperty("price", "<span class=money>$" + variant.price + "</span>");
            json.addProperty("in_stock", variant.availableForSale());
            json.addProperty("variant_options", variant.title);
        }
        return json;
    }

    private Product product(String id) {
        try {
            return catalogue.product(Long.parseLong(id)).orElse(null);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject json(String customer, WishList list) {
        JsonObject json = new JsonObject();
        json.addProperty("id", list.id);
        json.addProperty("name", list.name);
        json.addProperty("customer_id", customer);
        json.addProperty("shop_id", shop);
        json.addProperty("total_products", String.valueOf(list.products.size()));
        json.addProperty("unique_identifier", list.uniqueIdentifier);
        json.addProperty("is_default", list.isDefault);
        json.addProperty("can_share_wishlist", general("can_share_wishlist"));
        json.addProperty("is_subscribed", list.subscribedEmail != null);
        json.addProperty("subscribed_email", list.subscribedEmail);
        json.addProperty("subscribed_on", list.subscribedOn);
        return json;
    }

    private boolean general(String name) {
        JsonElement value = settings.getAsJsonObject("general").get(name);
        return value != null && value.getAsBoolean();
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private static int indexOf(List<JsonObject> list, String productId) {
        for (int i = 0; i < list.size(); i++) {
            if (text(list.get(i), "product_id").equals(productId)) return i;
        }
        return -1;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }
}
