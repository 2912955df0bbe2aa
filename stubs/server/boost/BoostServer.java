// Stands in for Boost Commerce's Product Filter & Search API (bc-sf-filter), which can't be reached here: a
// collection's product list (GET bc-sf-filter/filter, collection_scope) and the search (GET bc-sf-filter/search, q) of
// the one shop it serves, both answered from the replacement store's catalogue. It filters by the values chosen for
// each filter option (vendor, product type, tag: any of the values; price: a min:max range), sorts, pages (page,
// limit) and builds the filter tree: each option's values with the number of products holding them among those that
// the other options let through. Another shop is refused.
package boost;

import base.Call;
import base.Servers;
import shopify.Catalogue;
import shopify.Catalogue.Product;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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

public final class BoostServer implements Servers.Backend {
    /** The filter options of the shop's filter tree: id, label, the values a product holds. */
    private enum Option {
        VENDOR("pf_v_vendor", "Vendor", p -> List.of(p.vendor)),
        PRODUCT_TYPE("pf_pt_product_type", "Product Type", p -> List.of(p.productType)),
        TAG("pf_t_tag", "Tag", p -> p.tags),
        PRICE("pf_p_price", "Price", null);

        final String id;
        final String label;
        final Function<Product, List<String>> values;

        Option(String id, String label, Function<Product, List<String>> values) {
            this.id = id;
            this.label = label;
            this.values = values;
        }
    }

    private final String shop;
    private final Catalogue catalogue;
    /** The calls received, as "<path>?<query>" with the query decoded. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    /** shop: the myshopify host of the one shop it serves. */
    public BoostServer(String shop, Catalogue catalogue) {
        this.shop = shop;
        this.catalogue = catalogue;
    }

    @Override
    public void handle(Call call) throws IOException {
        Map<String, List<String>> query = query(call.exchange.getRequestURI().getRawQuery());
        calls.add(call.path + "?" + URLDecoder.decode(String.valueOf(call.exchange.getRequestURI().getRawQuery()),
                StandardCharsets.UTF_8));
        boolean search = call.path.equals("bc-sf-filter/search");
        if (!call.method.equals("GET") || !(search || call.path.equals("bc-sf-filter/filter"))) {
            call.reply(404, Call.message("Not found"));
            return;
        }
        if (!shop.equals(first(query, "shop", ""))) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("error", "Shop " + first(query, "shop", "") + " is not found");
            call.reply(403, refusal);
            return;
        }
        List<Product> scope = search ? catalogue.search(first(query, "q", "")) : collectionScope(query);
        Map<Option, Predicate<Product>> chosen = new LinkedHashMap<>();
        for (Option option : Option.values()) {
            List<String> values = query.getOrDefault(option.id + "[]", List.of());
            if (!values.isEmpty()) chosen.put(option, matcher(option, values));
        }
        List<Product> found = scope.stream().filter(p -> chosen.values().stream().allMatch(m -> m.test(p)))
                .sorted(order(first(query, "sort", search ? "relevance" : "manual")))
                .collect(Collectors.toList());
        int limit = Integer.parseInt(first(query, "limit", "20"));
        int page = Math.max(1, Integer.parseInt(first(query, "page", "1")));
        JsonArray products = new JsonArray();
        found.stream().skip((long) (page - 1) * limit).limit(limit).forEach(p -> products.add(product(p)));

        JsonArray options = new JsonArray();
        for (Option option : Option.values()) {
            // Each option's values are counted among the products that the other options let through
            List<Product> others = scope.stream().filter(p -> chosen.entrySet().stream()
                    .allMatch(e -> e.getKey() == option || e.getValue().test(p))).collect(Collectors.toList());
            options.add(option(option, others));
        }
        JsonObject filter = new JsonObject();
        filter.add("options", options);
        JsonObject body = new JsonObject();
        body.addProperty("total_product", found.size());
        body.add("products", products);
        body.add("filter", filter);
        call.reply(200, body);
    }

    /** The products of the collection_scope (a collection's id; 0 or none: the whole store), in its own order. */
    private List<Product> collectionScope(Map<String, List<String>> query) {
        long id = Long.parseLong(first(query, "collection_scope", "0"));
        if (id == 0) return catalogue.products;
        return catalogue.collection(id).map(catalogue::productsOf).orElse(List.of());
    }

    private static Predicate<Product> matcher(Option option, List<String> values) {
        if (option == Option.PRICE) {
            return p -> values.stream().anyMatch(range -> {
                String[] bounds = range.split(":");
                return p.minPrice() >= Double.parseDouble(bounds[0]) && p.minPrice() <= Double.parseDouble(bounds[1]);
            });
        }
        return p -> option.values.apply(p).stream().anyMatch(values::contains);
    }

    private static Comparator<Product> order(String sort) {
        switch (sort) {
            case "best-selling": return Comparator.comparingInt(p -> p.bestSellingRank);
            case "title-ascending": return Comparator.comparing(p -> p.title);
            case "title-descending": return Comparator.comparing((Product p) -> p.title).reversed();
            case "price-ascending": return Product.BY_PRICE;
            case "price-descending": return Product.BY_PRICE.reversed();
            case "created-ascending": return Comparator.comparing(p -> p.createdAt);
            case "created-descending": return Comparator.comparing((Product p) -> p.createdAt).reversed();
            default: return (a, b) -> 0; // manual and relevance: the collection's (or the search's) own order
        }
    }

    private static JsonObject option(Option option, List<Product> products) {
        JsonObject json = new JsonObject();
        json.addProperty("filterOptionId", option.id);
        json.addProperty("label", option.label);
        json.addProperty("filterType", option.name().toLowerCase());
        json.addProperty("displayType", option == Option.PRICE ? "range" : "list");
        json.addProperty("selectType", option == Option.PRICE ? "single" : "multiple");
        json.addProperty("status", "active");
        JsonArray values = new JsonArray();
        if (option == Option.PRICE) {
            if (!products.isEmpty()) {
                JsonObject range = new JsonObject();
                range.addProperty("min", products.stream().mapToDouble(Product::minPrice).min().getAsDouble());
                range.addProperty("max", products.stream().mapToDouble(Product::minPrice).max().getAsDouble());
                values.add(range);
            }
        } else {
            Map<String, Integer> counts = new TreeMap<>();
            products.forEach(p -> option.values.apply(p).forEach(v -> counts.merge(v, 1, Integer::sum)));
            counts.forEach((key, count) -> {
                JsonObject value = new JsonObject();
                value.addProperty("key", key);
                value.addProperty("doc_count", count);
                values.add(value);
            });
        }
        json.add("values", values);
        return json;
    }

    private JsonObject product(Product p) {
        JsonObject json = new JsonObject();
        json.addProperty("id", p.id);
        json.addProperty("title", p.title);
        json.addProperty("handle", p.handle);
        json.addProperty("vendor", p.vendor);
        json.addProperty("product_type", p.productType);
        json.addProperty("available", p.availableForSale());
        JsonArray tags = new JsonArray();
        p.tags.forEach(tags::add);
        json.add("tags", tags);
        JsonObject images = new JsonObject();
        for (int i = 0; i < p.images.size(); i++) images.addProperty(String.valueOf(i + 1), p.images.get(i).url);
        json.add("images", images);
        JsonArray variants = new JsonArray();
        p.variants.forEach(v -> {
            JsonObject variant = new JsonObject();
            variant.addProperty("id", v.id);
            variant.addProperty("title", v.title);
            variant.addProperty("price", v.price);
            if (v.compareAtPrice != null) variant.addProperty("compare_at_price", v.compareAtPrice);
            variant.addProperty("available", v.availableForSale());
            variant.addProperty("inventory_quantity", v.inventoryQuantity);
            variants.add(variant);
        });
        json.add("variants", variants);
        JsonArray collections = new JsonArray();
        catalogue.collectionsOf(p).forEach(c -> {
            JsonObject collection = new JsonObject();
            collection.addProperty("id", c.id);
            collection.addProperty("handle", c.handle);
            collection.addProperty("title", c.title);
            collections.add(collection);
        });
        json.add("collections", collections);
        return json;
    }

    /** The query's values under each name, in order (a name such as pf_t_tag[] may come more than once). */
    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            values.computeIfAbsent(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static String first(Map<String, List<String>> query, String name, String otherwise) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? otherwise : values.get(0);
    }
}
