// Stands in for the store's Shopify APIs, which can't be reached here; the app reaches both under one base
// (AppFeatures.urlShopifyStore). Storefront GraphQL (POST api/<version>/graphql.json, token X-Shopify-Storefront-Access-Token):
// executes the app's documents with graphql-java (Storefront; customers, carts and checkouts: Customers, Checkouts).
// Admin REST (token X-Shopify-Access-Token): blog articles, pages, product metafields and variant inventory; orders
// (read, cancel) and draft orders. The storefront's collection pages filtered by tags (collections/<handle>/<tag+tag>,
// no token) as the app's filtered product list reads them, and the web pages of checkouts. All answer from the one
// in-memory Catalogue, and a wrong or missing token is refused as Shopify refuses it.
package shopify;

import base.Call;
import base.Servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopify.Catalogue.Article;
import shopify.Catalogue.Collection;
import shopify.Catalogue.Metafield;
import shopify.Catalogue.Page;
import shopify.Catalogue.Product;
import shopify.Catalogue.ProductVariant;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Routes each call by its path. Storefront POSTs go to graphql(), which checks its own token.
 * Tag-filtered collection pages and checkout pages need no token. Every other call must carry the
 * admin token before checkouts.admin or the article, page, metafield and variant lookups answer.
 * The Admin objects it returns carry far fewer fields than Shopify's do.
 */
public final class ShopifyServer implements Servers.Backend {
    private static final Pattern GRAPHQL = Pattern.compile("api/[^/]+/graphql\\.json");
    private static final Pattern ARTICLE = Pattern.compile("blogs/(\\d+)/articles/(\\d+)\\.json");
    private static final Pattern PAGE = Pattern.compile("pages/(\\d+)\\.json");
    private static final Pattern METAFIELDS = Pattern.compile("admin/api/[^/]+/products/(\\d+)/metafields\\.json");
    private static final Pattern VARIANT = Pattern.compile("admin/api/[^/]+/variants/(\\d+)\\.json");
    private static final Pattern FILTERED = Pattern.compile("collections/([^/]+)/([^/]+)");

    public final Catalogue catalogue;
    public final Storefront storefront;
    /** Customer accounts (customers.json), and the carts, checkouts and orders they make. */
    public final Customers customers;
    public final Checkouts checkouts;
    private final String storefrontToken;
    private final String adminToken;
    /** The GraphQL documents received, in order. */
    public final List<String> documents = new CopyOnWriteArrayList<>();
    /** The REST calls received, as "GET <path>?<query>". */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    /** folder: this server's folder (catalogue.json and the *.graphqls schema); the two tokens of the config's credential. */
    public ShopifyServer(Path folder, String storefrontToken, String adminToken) throws IOException {
        this.catalogue = Catalogue.load(folder.resolve("catalogue.json"));
        this.storefront = new Storefront(catalogue, folder);
        this.customers = Customers.load(folder.resolve("customers.json"));
        this.checkouts = new Checkouts(catalogue, customers);
        customers.wire(storefront);
        checkouts.wire(storefront);
        this.storefrontToken = storefrontToken;
        this.adminToken = adminToken;
    }

    @Override
    public void handle(Call call) throws IOException {
        checkouts.reached(call);
        if (GRAPHQL.matcher(call.path).matches() && call.method.equals("POST")) {
            graphql(call);
            return;
        }
        calls.add(call.method + " " + call.path + (call.query.isEmpty() ? "" : "?" + new TreeMap<>(call.query)));
        Matcher filtered = FILTERED.matcher(call.path);
        if (filtered.matches()) {
            filteredProducts(call, filtered.group(1), filtered.group(2));
            return;
        }
        if (checkouts.page(call)) return;
        if (!adminToken.equals(call.header("X-Shopify-Access-Token"))) {
            JsonObject body = new JsonObject();
            body.addProperty("errors", "[API] Invalid API key or access token (unrecognized login or wrong password)");
            call.reply(401, body);
            return;
        }
        if (checkouts.admin(call)) return;
        Matcher m;
        JsonObject body = null;
        if ((m = ARTICLE.matcher(call.path)).matches()) {
            long blogId = Long.parseLong(m.group(1));
            body = catalogue.article(Long.parseLong(m.group(2))).filter(a -> a.blog.id == blogId)
                    .map(a -> wrap("article", article(a))).orElse(null);
        } else if ((m = PAGE.matcher(call.path)).matches()) {
            body = catalogue.page(Long.parseLong(m.group(1))).map(p -> wrap("page", page(p))).orElse(null);
        } else if ((m = METAFIELDS.matcher(call.path)).matches()) {
            body = catalogue.product(Long.parseLong(m.group(1))).map(p -> {
                JsonArray list = new JsonArray();
                p.metafields.forEach(f -> list.add(metafield(f)));
                return wrap("metafields", list);
            }).orElse(null);
        } else if ((m = VARIANT.matcher(call.path)).matches()) {
            body = catalogue.variant(Long.parseLong(m.group(1))).map(v -> wrap("variant", variant(v))).orElse(null);
        }
        if (body == null) {
            JsonObject notFound = new JsonObject();
            notFound.addProperty("errors", "Not Found");
            call.reply(404, notFound);
        } else {
            call.reply(200, body);
        }
    }

    private void graphql(Call call) throws IOException {
        if (!storefrontToken.equals(call.header("X-Shopify-Storefront-Access-Token"))) {
            call.reply(401, JsonParser.parseString(
                    "{\"errors\":[{\"message\":\"\",\"extensions\":{\"code\":\"UNAUTHORIZED\"}}]}"));
            return;
        }
        String document = call.text();
        Map<String, Object> variables = new HashMap<>();
        String type = String.valueOf(call.header("Content-Type"));
        if (type.startsWith("application/json")) {
            JsonObject request = call.json();
            document = request.has("query") ? request.get("query").getAsString() : "";
            if (request.has("variables") && request.get("variables").isJsonObject()) {
                variables = new Gson().fromJson(request.get("variables"), Map.class);
            }
        }
        documents.add(document);
        call.reply(200, new Gson().toJsonTree(storefront.execute(document, variables)));
    }

    /**
     * The storefront's collection page narrowed to the products that hold every tag of "tag+tag", as the theme's JSON
     * view gives it: page and limit, sort_by as Shopify names it (manual, best-selling, title-ascending, ...), prices
     * in cents.
     */
    private void filteredProducts(Call call, String handle, String keys) throws IOException {
        Optional<Collection> collection = catalogue.collection(handle);
        if (collection.isEmpty()) {
            call.reply(404, "text/html", "<h1>404 Page Not Found</h1>");
            return;
        }
        List<String> tags = Arrays.stream(keys.split("\\+")).map(ShopifyServer::handleize).collect(Collectors.toList());
        List<Product> manual = catalogue.productsOf(collection.get());
        List<Product> products = manual.stream()
                .filter(p -> p.tags.stream().map(ShopifyServer::handleize).collect(Collectors.toList()).containsAll(tags))
                .sorted(sortBy(call.query.getOrDefault("sort_by", "manual"), manual))
                .collect(Collectors.toList());
        int limit = Integer.parseInt(call.query.getOrDefault("limit", "50"));
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        JsonArray list = new JsonArray();
        products.stream().skip((long) (page - 1) * limit).limit(limit).forEach(p -> {
            JsonObject product = new JsonObject();
            product.addProperty("id", p.id);
            product.addProperty("title", p.title);
            product.addProperty("vendor", p.vendor);
            JsonArray media = new JsonArray();
            p.images.forEach(i -> {
                JsonObject item = new JsonObject();
                item.addProperty("media", i.url);
                media.add(item);
            });
            product.add("media", media);
            JsonArray variants = new JsonArray();
            p.variants.forEach(v -> {
                JsonObject variant = variant(v);
                variant.addProperty("price", cents(v.price));
                variant.addProperty("compare_at_price", v.compareAtPrice == null ? null : cents(v.compareAtPrice));
                variants.add(variant);
            });
            product.add("variants", variants);
            list.add(wrap("product", product));
        });
        call.reply(200, wrap("products", list));
    }

    private static Comparator<Product> sortBy(String sortBy, List<Product> manual) {
        switch (sortBy) {
            case "best-selling": return Comparator.comparingInt(p -> p.bestSellingRank);
            case "title-ascending": return Comparator.comparing(p -> p.title.toLowerCase(Locale.ROOT));
            case "title-descending": return Comparator.comparing((Product p) -> p.title.toLowerCase(Locale.ROOT)).reversed();
            case "price-ascending": return Product.BY_PRICE;
            case "price-descending": return Product.BY_PRICE.reversed();
            case "created-ascending": return Comparator.comparing(p -> p.createdAt);
            case "created-descending": return Comparator.comparing((Product p) -> p.createdAt).reversed();
            default: return Comparator.comparingInt(manual::indexOf);
        }
    }

    /** A tag as Shopify writes it in a URL: lower case, runs of other characters as one "-". */
    private static String handleize(String tag) {
        return tag.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String cents(String price) {
        return String.valueOf(Math.round(Double.parseDouble(price) * 100));
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(name, value);
        return body;
    }

    /**
     * Only id, title and body_html are set, where Shopify's Admin article also has author, handle,
     * tags, timestamps and more, all of which are absent here.
     */
    private static JsonObject article(Article a) {
        JsonObject json = new JsonObject();
        json.addProperty("id", a.id);
        json.addProperty("title", a.title);
        json.addProperty("body_html", a.bodyHtml);
        return json;
    }

    /**
     * Only id, title and body_html are set, where Shopify's Admin page also has handle, author,
     * timestamps and more.
     */
    private static JsonObject page(Page p) {
        JsonObject json = new JsonObject();
        json.addProperty("id", p.id);
        json.addProperty("title", p.title);
        json.addProperty("body_html", p.bodyHtml);
        return json;
    }

    /**
     * Only these four fields are set, where Shopify's Admin metafield also has type, owner and
     * timestamps.
     */
    private static JsonObject metafield(Metafield f) {
        JsonObject json = new JsonObject();
        json.addProperty("id", f.id);
        json.addProperty("namespace", f.namespace);
        json.addProperty("key", f.key);
        json.addProperty("value", f.value);
        return json;
    }

    private static JsonObject variant(ProductVariant v) {
        JsonObject json = new JsonObject();
        json.addProperty("id", v.id);
        // inventory_management and inventory_policy are fixed at "shopify" and "deny" for every
        // variant, where Shopify keeps them per variant ("continue" lets a variant sell below
        // zero). Only id and inventory_quantity come from the catalogue.
        json.addProperty("inventory_management", "shopify");
        json.addProperty("inventory_policy", "deny");
        json.addProperty("inventory_quantity", v.inventoryQuantity);
        return json;
    }
}
