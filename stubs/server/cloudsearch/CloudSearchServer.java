// Stands in for Cloud Search's search API (POST v1/search?type=shopify&shop=<shop>), which can't be reached here:
// the search of the one shop it serves (another shop is refused), answered from the replacement store's catalogue:
// the products that the text (q) matches, narrowed by the chosen values of each facet (filters: facet id -> values,
// any of them), sorted (sort: "sort_<type>_<field> asc|desc"), paged (offset, limits.items), with the facets
// (vendor, product type, tags: each value counted among the products that the other facets let through).
package cloudsearch;

import base.Call;
import base.Servers;
import shopify.Catalogue;
import shopify.Catalogue.Product;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class CloudSearchServer implements Servers.Backend {
    /** The shop's facets: id, name, the values a product holds. */
    private enum Facet {
        VENDOR("vendor", "Vendor", p -> List.of(p.vendor)),
        PRODUCT_TYPE("product_type", "Product type", p -> List.of(p.productType)),
        TAGS("tags", "Tags", p -> p.tags);

        final String id;
        final String name;
        final Function<Product, List<String>> values;

        Facet(String id, String name, Function<Product, List<String>> values) {
            this.id = id;
            this.name = name;
            this.values = values;
        }
    }

    private final String shop;
    private final Catalogue catalogue;
    /** The request bodies received, in order. */
    public final List<JsonObject> requests = new CopyOnWriteArrayList<>();

    /** shop: the myshopify host of the one shop it serves. */
    public CloudSearchServer(String shop, Catalogue catalogue) {
        this.shop = shop;
        this.catalogue = catalogue;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("POST") || !call.path.equals("v1/search")) {
            call.reply(404, Call.message("Not found"));
            return;
        }
        if (!shop.equals(call.query.get("shop")) || !"shopify".equals(call.query.get("type"))) {
            call.reply(404, Call.message("Shop not found"));
            return;
        }
        JsonObject request = call.json();
        requests.add(request);
        List<Product> matched = catalogue.search(text(request, "q", ""));
        Map<Facet, Predicate<Product>> chosen = new LinkedHashMap<>();
        JsonObject filters = request.has("filters") && request.get("filters").isJsonObject()
                ? request.getAsJsonObject("filters") : new JsonObject();
        for (Facet facet : Facet.values()) {
            if (!filters.has(facet.id)) continue;
            List<String> values = new ArrayList<>();
            filters.getAsJsonArray(facet.id).forEach(v -> values.add(v.getAsString()));
            if (!values.isEmpty()) chosen.put(facet, p -> facet.values.apply(p).stream().anyMatch(values::contains));
        }
        List<Product> found = matched.stream().filter(p -> chosen.values().stream().allMatch(m -> m.test(p)))
                .sorted(order(text(request, "sort", ""))).collect(Collectors.toList());
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        JsonObject limits = request.has("limits") ? request.getAsJsonObject("limits") : new JsonObject();
        int items = limits.has("items") ? limits.get("items").getAsInt() : 20;
        JsonArray list = new JsonArray();
        found.stream().skip(offset).limit(items).forEach(p -> list.add(item(p)));

        JsonObject body = new JsonObject();
        body.addProperty("total", found.size());
        body.add("items", list);
        JsonArray facets = new JsonArray();
        if (!request.has("facet") || request.get("facet").getAsBoolean()) {
            for (Facet facet : Facet.values()) {
                List<Product> others = matched.stream().filter(p -> chosen.entrySet().stream()
                        .allMatch(e -> e.getKey() == facet || e.getValue().test(p))).collect(Collectors.toList());
                Map<String, Integer> counts = new TreeMap<>();
                others.forEach(p -> facet.values.apply(p).forEach(v -> counts.merge(v, 1, Integer::sum)));
                if (counts.isEmpty()) continue;
                JsonArray values = new JsonArray();
                counts.forEach((value, count) -> {
                    JsonObject json = new JsonObject();
                    json.addProperty("value", value);
                    json.addProperty("count", count);
                    values.add(json);
                });
                JsonObject json = new JsonObject();
                json.addProperty("id", facet.id);
                json.addProperty("name", facet.name);
                json.addProperty("type", "checkbox");
                json.addProperty("expanded", true);
                json.add("counts", values);
                facets.add(json);
            }
        }
        body.add("facets", facets);
        call.reply(200, body);
    }

    private static String text(JsonObject request, String name, String otherwise) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsString();
    }

    /** "sort_<type>_<field> asc|desc" of the fields bestselling_rank (1 sells most), name, price and id; else relevance. */
    private static Comparator<Product> order(String sort) {
        String[] parts = sort.trim().split("\\s+");
        Comparator<Product> order;
        switch (parts[0]) {
            case "sort_float_bestselling_rank": order = Comparator.comparingInt(p -> p.bestSellingRank); break;
            case "sort_str_name": order = Comparator.comparing(p -> p.title); break;
            case "sort_float_price": order = Product.BY_PRICE; break;
            case "sort_int_id": order = Comparator.comparingLong(p -> p.id); break;
            default: return (a, b) -> 0;
        }
        return parts.length > 1 && parts[1].equals("desc") ? order.reversed() : order;
    }

    private JsonObject item(Product p) {
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(p.id));
        json.addProperty("name", p.title);
        json.addProperty("url", "/products/" + p.handle);
        json.addProperty("vendor", p.vendor);
        json.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", p.minPrice()));
        if (!p.images.isEmpty()) json.addProperty("image_src", p.images.get(0).url);
        json.addProperty("available", p.availableForSale());
        JsonArray path = new JsonArray();
        catalogue.collectionsOf(p).forEach(c -> {
            JsonObject collection = new JsonObject();
            collection.addProperty("name", c.title);
            collection.addProperty("handle", c.handle);
            path.add(collection);
        });
        json.add("path", path);
        return json;
    }
}
