// Stands in for Searchanise's search API (GET getresults), which can't be reached here, answered from the replacement
// store's catalogue to the holder of the store's api key (another key is refused): the products that the text
// matches, restricted by the chosen facet values (restrictBy[attribute]=a|b; price: min|max), sorted (sortBy,
// sortOrder) and paged (startIndex, maxResults), with the facets (each value counted among the products that the
// other restrictions let through), the collections whose title holds the text (categories) and the product titles
// that hold it (suggestions).
package searchanise;

import base.Call;
import base.Servers;
import shopify.Catalogue;
import shopify.Catalogue.Product;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class SearchaniseServer implements Servers.Backend {
    /** The facets of the search engine: attribute, title, the values a product holds. */
    private enum Attribute {
        VENDOR("vendor", "Vendor", p -> List.of(p.vendor)),
        PRODUCT_TYPE("product_type", "Product type", p -> List.of(p.productType)),
        TAGS("tags", "Tags", p -> p.tags),
        PRICE("price", "Price", null);

        final String name;
        final String title;
        final Function<Product, List<String>> values;

        Attribute(String name, String title, Function<Product, List<String>> values) {
            this.name = name;
            this.title = title;
            this.values = values;
        }
    }

    private final String apiKey;
    private final Catalogue catalogue;
    /** The queries received, in order. */
    public final List<Map<String, String>> queries = new CopyOnWriteArrayList<>();

    /** apiKey: the store's key that the config gives the app. */
    public SearchaniseServer(String apiKey, Catalogue catalogue) {
        this.apiKey = apiKey;
        this.catalogue = catalogue;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("GET") || !call.path.equals("getresults")) {
            call.reply(404, Call.message("Not found"));
            return;
        }
        Map<String, String> query = call.query;
        queries.add(query);
        if (!apiKey.equals(query.get("api_key"))) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("error", "API key is not valid");
            call.reply(400, refusal);
            return;
        }
        String text = query.getOrDefault("q", "");
        // Each word of the text only has to appear as a substring of the title, type, vendor or a
        // tag, with none of the typo tolerance of Searchanise's engine, so a misspelt query finds
        // nothing here.
        List<Product> matched = catalogue.search(text);
        Map<Attribute, Predicate<Product>> restrictions = new LinkedHashMap<>();
        for (Attribute attribute : Attribute.values()) {
            String values = query.get("restrictBy[" + attribute.name + "]");
            if (values != null && !values.isEmpty()) restrictions.put(attribute, restriction(attribute, values));
        }
        List<Product> found = matched.stream().filter(p -> restrictions.values().stream().allMatch(r -> r.test(p)))
                .sorted(order(query.getOrDefault("sortBy", "relevance"), query.getOrDefault("sortOrder", "desc")))
                .collect(Collectors.toList());
        int startIndex = Integer.parseInt(query.getOrDefault("startIndex", "0"));
        int maxResults = Integer.parseInt(query.getOrDefault("maxResults", "20"));
        JsonArray items = new JsonArray();
        found.stream().skip(startIndex).limit(maxResults).forEach(p -> items.add(item(p)));

        JsonObject body = new JsonObject();
        body.addProperty("totalItems", found.size());
        body.addProperty("startIndex", startIndex);
        body.addProperty("itemsPerPage", maxResults);
        body.addProperty("currentItemCount", items.size());
        body.add("items", items);
        JsonArray facets = new JsonArray();
        if ("true".equals(query.get("facets"))) {
            for (Attribute attribute : Attribute.values()) {
                List<Product> others = matched.stream().filter(p -> restrictions.entrySet().stream()
                        .allMatch(e -> e.getKey() == attribute || e.getValue().test(p))).collect(Collectors.toList());
                if (!others.isEmpty()) facets.add(facet(attribute, others, query.get("restrictBy[" + attribute.name + "]")));
            }
        }
        body.add("facets", facets);
        JsonArray categories = new JsonArray();
        if ("true".equals(query.get("categories")) && !text.isBlank()) {
            catalogue.collections.stream().filter(c -> holdsAll(c.title, text)).forEach(c -> {
                JsonObject category = new JsonObject();
                category.addProperty("category_id", String.valueOf(c.id));
                category.addProperty("title", c.title);
                category.addProperty("link", "/collections/" + c.handle);
                categories.add(category);
            });
        }
        body.addProperty("totalCategories", categories.size());
        body.add("categories", categories);
        JsonArray pages = new JsonArray();
        if ("true".equals(query.get("pages")) && !text.isBlank()) {
            catalogue.pages.stream().filter(p -> holdsAll(p.title, text)).forEach(p -> {
                JsonObject page = new JsonObject();
                page.addProperty("page_id", String.valueOf(p.id));
                page.addProperty("title", p.title);
                page.addProperty("link", "/pages/" + p.handle);
                pages.add(page);
            });
        }
        body.addProperty("totalPages", pages.size());
        body.add("pages", pages);
        JsonArray suggestions = new JsonArray();
        if ("true".equals(query.get("suggestions")) && !text.isBlank()) {
            catalogue.products.stream().map(p -> p.title.toLowerCase(Locale.ROOT))
                    .filter(t -> holdsAll(t, text) && !t.equals(text.trim().toLowerCase(Locale.ROOT)))
                    .distinct().sorted().limit(10).forEach(suggestions::add);
        }
        body.add("suggestions", suggestions);
        call.reply(200, body);
    }

    private static boolean holdsAll(String value, String text) {
        String lower = value.toLowerCase(Locale.ROOT);
        return Arrays.stream(text.trim().toLowerCase(Locale.ROOT).split("\\s+")).allMatch(lower::contains);
    }

    private static Predicate<Product> restriction(Attribute attribute, String values) {
        List<String> chosen = Arrays.asList(values.split("\\|"));
        if (attribute == Attribute.PRICE) {
            double min = Double.parseDouble(chosen.get(0));
            double max = Double.parseDouble(chosen.get(chosen.size() - 1));
            return p -> p.minPrice() >= min && p.minPrice() <= max;
        }
        return p -> attribute.values.apply(p).stream().anyMatch(chosen::contains);
    }

    private static Comparator<Product> order(String sortBy, String sortOrder) {
        Comparator<Product> order;
        switch (sortBy) {
            case "title": order = Comparator.comparing(p -> p.title); break;
            case "price": order = Product.BY_PRICE; break;
            case "created": order = Comparator.comparing(p -> p.createdAt); break;
            case "sales_amount": order = Comparator.comparingInt((Product p) -> p.bestSellingRank).reversed(); break;
            // Searchanise ranks such results by its own relevance score, while this stub keeps
            // them in the catalogue's order, so nothing should rely on a ranking by relevance.
            default: return (a, b) -> 0; // relevance: the order in which the text matched
        }
        return sortOrder.equals("desc") ? order.reversed() : order;
    }

    /** A facet of the products: a select of its values with their counts, or the price slider's bounds. */
    private static JsonObject facet(Attribute attribute, List<Product> products, String restricted) {
        JsonObject json = new JsonObject();
        json.addProperty("title", attribute.title);
        json.addProperty("attribute", attribute.name);
        JsonArray buckets = new JsonArray();
        if (attribute == Attribute.PRICE) {
            json.addProperty("type", "slider");
            String from = price(products.stream().mapToDouble(Product::minPrice).min().getAsDouble());
            String to = price(products.stream().mapToDouble(Product::minPrice).max().getAsDouble());
            String[] chosen = restricted == null ? new String[] {from, to} : restricted.split("\\|");
            JsonObject bucket = new JsonObject();
            bucket.addProperty("from", from);
            bucket.addProperty("to", to);
            bucket.addProperty("left", chosen[0]);
            bucket.addProperty("right", chosen[chosen.length - 1]);
            buckets.add(bucket);
        } else {
            json.addProperty("type", "select");
            Map<String, Integer> counts = new TreeMap<>();
            products.forEach(p -> attribute.values.apply(p).forEach(v -> counts.merge(v, 1, Integer::sum)));
            counts.forEach((value, count) -> {
                JsonObject bucket = new JsonObject();
                bucket.addProperty("value", value);
                bucket.addProperty("title", value);
                bucket.addProperty("count", count);
                buckets.add(bucket);
            });
        }
        json.add("buckets", buckets);
        return json;
    }

    private static String price(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static JsonObject item(Product p) {
        JsonObject json = new JsonObject();
        json.addProperty("product_id", String.valueOf(p.id));
        json.addProperty("title", p.title);
        json.addProperty("description", p.description());
        json.addProperty("link", "/products/" + p.handle);
        json.addProperty("price", price(p.minPrice()));
        json.addProperty("quantity", p.totalInventory());
        json.addProperty("vendor", p.vendor);
        json.addProperty("product_type", p.productType);
        json.addProperty("tags", String.join("[:ATTR:]", p.tags));
        JsonArray images = new JsonArray();
        p.images.forEach(i -> images.add(i.url));
        json.add("shopify_images", images);
        return json;
    }
}
