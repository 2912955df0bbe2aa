// The Storefront GraphQL side of the replacement Shopify store: executes the documents the app posts with
// graphql-java against the schema of every *.graphqls file beside this one, resolving over the Catalogue. The
// catalogue part (shop, products, collections, blogs, articles, pages) is wired here; another part (customers, cart,
// checkout) adds its own schema file, its wiring through wiring() and its global id types through node(...).
package shopify;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLException;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;
import shopify.Catalogue.Article;
import shopify.Catalogue.Blog;
import shopify.Catalogue.Collection;
import shopify.Catalogue.Image;
import shopify.Catalogue.Metafield;
import shopify.Catalogue.Page;
import shopify.Catalogue.Product;
import shopify.Catalogue.ProductOption;
import shopify.Catalogue.ProductVariant;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.LongFunction;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Builds the executable schema only on the first execute(), so parts must call wiring() and
 * node(...) before then. Several fields give fixed values where Shopify would report the shop's or
 * the item's own, as noted below.
 */
public final class Storefront {
    private final Catalogue catalogue;
    private final Path folder;
    private final RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
    private final Map<String, LongFunction<Optional<?>>> nodes = new HashMap<>();
    private GraphQL graphQL;

    public Storefront(Catalogue catalogue, Path folder) {
        this.catalogue = catalogue;
        this.folder = folder;
        for (String scalar : List.of("DateTime", "Decimal", "HTML", "URL")) wiring.scalar(stringScalar(scalar));
        // An object's GraphQL type is named as its Java class (Product, Collection, MediaImage, ...)
        for (String type : List.of("Node", "Media")) {
            wiring.type(TypeRuntimeWiring.newTypeWiring(type).typeResolver(
                    env -> env.getSchema().getObjectType(env.getObject().getClass().getSimpleName())));
        }
        wireCatalogue();
    }

    /** The runtime wiring, for a part that adds types and fields before the first document is executed. */
    public RuntimeWiring.Builder wiring() {
        return wiring;
    }

    /** Lets node(id:) find the objects of a global id type, e.g. "Product" for gid://shopify/Product/<n>. */
    public void node(String type, LongFunction<Optional<?>> finder) {
        nodes.put(type, finder);
    }

    /** Executes a document; the result in the response shape ({"data": ..., "errors": [...]}). */
    public synchronized Map<String, Object> execute(String document, Map<String, Object> variables) throws IOException {
        if (graphQL == null) {
            TypeDefinitionRegistry types = new TypeDefinitionRegistry();
            try (Stream<Path> files = Files.list(folder)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".graphqls")).sorted().collect(Collectors.toList())) {
                    types.merge(new SchemaParser().parse(Files.readString(file)));
                }
            }
            graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(types, wiring.build())).build();
        }
        return graphQL.execute(ExecutionInput.newExecutionInput().query(document).variables(variables).build())
                .toSpecification();
    }

    private void wireCatalogue() {
        node("Product", id -> catalogue.product(id));
        node("ProductVariant", id -> catalogue.variant(id));
        node("Collection", id -> catalogue.collection(id));
        node("Blog", id -> catalogue.blog(id));
        node("Article", id -> catalogue.article(id));
        node("Page", id -> catalogue.page(id));

        wiring.type("Query", t -> t
                .dataFetcher("shop", env -> catalogue.shop)
                .dataFetcher("node", env -> findNode(env.getArgument("id")))
                .dataFetcher("products", env -> {
                    String query = env.getArgument("query");
                    List<Product> products = query == null ? catalogue.products : catalogue.search(query);
                    return connection(sorted(products, env.getArgument("sortKey"), catalogue.products), env, p -> p.id);
                })
                .dataFetcher("collection", env -> {
                    String id = env.getArgument("id");
                    String handle = env.getArgument("handle");
                    return id != null ? catalogue.collection(Catalogue.idOf(id, "Collection")).orElse(null)
                            : handle != null ? catalogue.collection(handle).orElse(null) : null;
                }));
        // sslEnabled is fixed at true for any domain rather than read from the shop.
        wiring.type("Domain", t -> t.dataFetcher("sslEnabled", env -> true));

        wiring.type("Product", t -> t
                .dataFetcher("id", id("Product", (Product p) -> p.id))
                .dataFetcher("description", env -> truncated(((Product) env.getSource()).description(), env))
                .dataFetcher("availableForSale", env -> ((Product) env.getSource()).availableForSale())
                .dataFetcher("onlineStoreUrl", env -> catalogue.url("products/" + ((Product) env.getSource()).handle))
                .dataFetcher("updatedAt", env -> ((Product) env.getSource()).createdAt)
                .dataFetcher("totalInventory", env -> ((Product) env.getSource()).totalInventory())
                .dataFetcher("priceRange", env -> priceRange(((Product) env.getSource()).variants, v -> v.price))
                .dataFetcher("compareAtPriceRange", env ->
                        priceRange(((Product) env.getSource()).variants, v -> v.compareAtPrice == null ? "0.0" : v.compareAtPrice))
                .dataFetcher("featuredImage", env -> ((Product) env.getSource()).images.stream().findFirst().orElse(null))
                .dataFetcher("images", env -> connection(((Product) env.getSource()).images, env, i -> i.id))
                .dataFetcher("media", env -> connection(((Product) env.getSource()).images.stream()
                        .map(MediaImage::new).collect(Collectors.toList()), env, m -> m.image.id))
                .dataFetcher("options", env -> {
                    List<ProductOption> options = ((Product) env.getSource()).options;
                    Integer first = env.getArgument("first");
                    return first == null ? options : options.subList(0, Math.min(first, options.size()));
                })
                .dataFetcher("collections", env ->
                        connection(catalogue.collectionsOf(env.getSource()), env, c -> c.id))
                .dataFetcher("variants", env -> connection(((Product) env.getSource()).variants, env, v -> v.id))
                .dataFetcher("metafield", env -> metafield(((Product) env.getSource()).metafields, env)));
        wiring.type("ProductOption", t -> t.dataFetcher("id", id("ProductOption", (ProductOption o) -> o.id)));
        wiring.type("Image", t -> t
                .dataFetcher("id", id("ProductImage", (Image i) -> i.id))
                .dataFetcher("originalSrc", env -> ((Image) env.getSource()).url));
        wiring.type("MediaImage", t -> t
                .dataFetcher("id", id("MediaImage", (MediaImage m) -> m.image.id))
                .dataFetcher("alt", env -> ((MediaImage) env.getSource()).image.altText)
                .dataFetcher("mediaContentType", env -> "IMAGE")
                .dataFetcher("previewImage", env -> ((MediaImage) env.getSource()).image));
        wiring.type("ProductVariant", t -> t
                .dataFetcher("id", id("ProductVariant", (ProductVariant v) -> v.id))
                .dataFetcher("availableForSale", env -> ((ProductVariant) env.getSource()).availableForSale())
                .dataFetcher("quantityAvailable", env -> ((ProductVariant) env.getSource()).inventoryQuantity)
                .dataFetcher("currentlyNotInStock", env -> false)
                .dataFetcher("requiresShipping", env -> true)
                .dataFetcher("weightUnit", env -> "KILOGRAMS")
                .dataFetcher("price", env -> money(((ProductVariant) env.getSource()).price))
                .dataFetcher("compareAtPrice", env -> money(((ProductVariant) env.getSource()).compareAtPrice))
                .dataFetcher("image", env -> null)
                .dataFetcher("selectedOptions", env -> {
                    ProductVariant variant = env.getSource();
                    List<Map<String, Object>> selected = new ArrayList<>();
                    for (int i = 0; i < variant.options.size() && i < variant.product.options.size(); i++) {
                        selected.add(Map.of("name", variant.product.options.get(i).name, "value", variant.options.get(i)));
                    }
                    return selected;
                }));
        wiring.type("Metafield", t -> t.dataFetcher("id", id("Metafield", (Metafield m) -> m.id)));

        wiring.type("Collection", t -> t
                .dataFetcher("id", id("Collection", (Collection c) -> c.id))
                .dataFetcher("description", env -> ((Collection) env.getSource()).descriptionHtml.replaceAll("<[^>]*>", ""))
                .dataFetcher("image", env -> {
                    Collection collection = env.getSource();
                    Image image = new Image();
                    image.id = collection.id;
                    image.url = collection.image;
                    image.altText = collection.title;
                    return collection.image == null ? null : image;
                })
                .dataFetcher("onlineStoreUrl", env -> catalogue.url("collections/" + ((Collection) env.getSource()).handle))
                .dataFetcher("products", env -> {
                    Collection collection = env.getSource();
                    List<Product> manual = catalogue.productsOf(collection);
                    return connection(sorted(manual, env.getArgument("sortKey"), manual), env, p -> p.id);
                })
                .dataFetcher("metafield", env -> metafield(((Collection) env.getSource()).metafields, env)));

        wiring.type("Blog", t -> t
                .dataFetcher("id", id("Blog", (Blog b) -> b.id))
                .dataFetcher("onlineStoreUrl", env -> catalogue.url("blogs/" + ((Blog) env.getSource()).handle))
                .dataFetcher("articles", env -> connection(((Blog) env.getSource()).articles, env, a -> a.id)));
        wiring.type("Article", t -> t
                .dataFetcher("id", id("Article", (Article a) -> a.id))
                .dataFetcher("excerpt", env -> truncated(text(((Article) env.getSource()).summaryHtml), env))
                .dataFetcher("excerptHtml", env -> ((Article) env.getSource()).summaryHtml)
                .dataFetcher("content", env -> truncated(text(((Article) env.getSource()).bodyHtml), env))
                .dataFetcher("contentHtml", env -> ((Article) env.getSource()).bodyHtml)
                .dataFetcher("onlineStoreUrl", env -> {
                    Article article = env.getSource();
                    return catalogue.url("blogs/" + article.blog.handle + "/" + article.handle);
                })
                .dataFetcher("authorV2", env -> Map.of("name", ((Article) env.getSource()).author))
                .dataFetcher("image", env -> {
                    Article article = env.getSource();
                    Image image = new Image();
                    image.id = article.id;
                    image.url = article.image;
                    image.altText = article.title;
                    return article.image == null ? null : image;
                }));
        wiring.type("Page", t -> t
                .dataFetcher("id", id("Page", (Page p) -> p.id))
                .dataFetcher("body", env -> ((Page) env.getSource()).bodyHtml)
                .dataFetcher("bodySummary", env -> text(((Page) env.getSource()).bodyHtml))
                .dataFetcher("onlineStoreUrl", env -> catalogue.url("pages/" + ((Page) env.getSource()).handle)));
    }

    /** A product's image as an item of its media. */
    public static final class MediaImage {
        public final Image image;

        MediaImage(Image image) {
            this.image = image;
        }
    }

    private Object findNode(String gid) {
        String[] parts = gid == null ? new String[0] : gid.split("/");
        if (parts.length != 5 || !gid.startsWith("gid://shopify/")) throw new GraphQLException("Invalid global id '" + gid + "'");
        LongFunction<Optional<?>> finder = nodes.get(parts[3]);
        long id = Catalogue.idOf(gid, parts[3]);
        return finder == null || id < 0 ? null : finder.apply(id).orElse(null);
    }

    private static <T> DataFetcher<String> id(String type, ToLongFunction<T> id) {
        return env -> Catalogue.gid(type, id.applyAsLong(env.getSource()));
    }

    private Map<String, Object> money(String amount) {
        if (amount == null) return null;
        Map<String, Object> money = new LinkedHashMap<>();
        money.put("amount", amount);
        money.put("currencyCode", catalogue.shop.currencyCode);
        return money;
    }

    private Map<String, Object> priceRange(List<ProductVariant> variants, Function<ProductVariant, String> price) {
        Comparator<String> byValue = Comparator.comparingDouble(Double::parseDouble);
        List<String> prices = variants.stream().map(price).sorted(byValue).collect(Collectors.toList());
        return Map.of("minVariantPrice", money(prices.get(0)), "maxVariantPrice", money(prices.get(prices.size() - 1)));
    }

    private static Metafield metafield(List<Metafield> metafields, DataFetchingEnvironment env) {
        return metafields.stream().filter(m -> m.namespace.equals(env.getArgument("namespace"))
                && m.key.equals(env.getArgument("key"))).findFirst().orElse(null);
    }

    private static String text(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }

    private static String truncated(String text, DataFetchingEnvironment env) {
        Integer at = env.getArgument("truncateAt");
        return at == null || text.length() <= at ? text : text.substring(0, at) + "…";
    }

    /** Products in the order of a ProductSortKeys or ProductCollectionSortKeys value (manual: as given). */
    private static List<Product> sorted(List<Product> products, String sortKey, List<Product> manual) {
        Comparator<Product> order;
        // With no sortKey, both the products query and a collection's products sort by ID.
        // Shopify's Collection.products instead defaults to COLLECTION_DEFAULT, the collection's
        // own order.
        switch (sortKey == null ? "ID" : sortKey) {
            case "TITLE": order = Comparator.comparing(p -> p.title.toLowerCase(Locale.ROOT)); break;
            case "PRODUCT_TYPE": order = Comparator.comparing(p -> p.productType); break;
            case "VENDOR": order = Comparator.comparing(p -> p.vendor); break;
            case "PRICE": order = Product.BY_PRICE; break;
            case "BEST_SELLING": order = Comparator.comparingInt(p -> p.bestSellingRank); break;
            // UPDATED_AT orders by creation time, unlike Shopify, which orders by the time of the
            // last change.
            case "CREATED": case "CREATED_AT": case "UPDATED_AT": order = Comparator.comparing(p -> p.createdAt); break;
            case "ID": order = Comparator.comparingLong(p -> p.id); break;
            default: order = Comparator.comparingInt(manual::indexOf); // MANUAL, COLLECTION_DEFAULT, RELEVANCE
        }
        List<Product> list = new ArrayList<>(products);
        list.sort(order.thenComparingLong(p -> p.id));
        return list;
    }

    /**
     * One page of a connection: the items in order (reversed with reverse: true), after/before a cursor, the first or
     * last n of them, as {edges: [{cursor, node}], pageInfo}. A cursor names the item's id.
     */
    static <T> Map<String, Object> connection(List<T> all, DataFetchingEnvironment env, ToLongFunction<T> idOf) {
        Integer first = env.getArgument("first");
        Integer last = env.getArgument("last");
        if (first == null && last == null) throw new GraphQLException("you must provide one of first or last");
        if ((first != null && (first < 0 || first > 250)) || (last != null && (last < 0 || last > 250))) {
            throw new GraphQLException("The page size must be between 0 and 250");
        }
        List<T> items = new ArrayList<>(all);
        if (Boolean.TRUE.equals(env.getArgument("reverse"))) Collections.reverse(items);
        int start = 0;
        int end = items.size();
        String after = env.getArgument("after");
        String before = env.getArgument("before");
        if (after != null) start = position(items, after, idOf) + 1;
        if (before != null) end = position(items, before, idOf);
        if (first != null) end = Math.min(end, start + first);
        if (last != null) start = Math.max(start, end - last);
        List<Map<String, Object>> edges = new ArrayList<>();
        for (T item : items.subList(start, Math.max(start, end))) {
            Map<String, Object> edge = new LinkedHashMap<>();
            edge.put("cursor", cursor(idOf.applyAsLong(item)));
            edge.put("node", item);
            edges.add(edge);
        }
        Map<String, Object> pageInfo = new LinkedHashMap<>();
        pageInfo.put("hasNextPage", end < items.size());
        pageInfo.put("hasPreviousPage", start > 0);
        pageInfo.put("startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"));
        pageInfo.put("endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"));
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("edges", edges);
        connection.put("pageInfo", pageInfo);
        return connection;
    }

    static String cursor(long id) {
        return Base64.getEncoder().encodeToString(("{\"last_id\":" + id + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static <T> int position(List<T> items, String cursor, ToLongFunction<T> idOf) {
        try {
            String json = new String(Base64.getDecoder().decode(cursor), StandardCharsets.UTF_8);
            long id = Long.parseLong(json.replaceAll("[^0-9]", ""));
            for (int i = 0; i < items.size(); i++) {
                if (idOf.applyAsLong(items.get(i)) == id) return i;
            }
        } catch (IllegalArgumentException e) {
            // not a cursor of this connection
        }
        throw new GraphQLException("Invalid cursor for current pagination sort.");
    }

    private static GraphQLScalarType stringScalar(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, String>() {
            @Override
            public String serialize(Object value) {
                return String.valueOf(value);
            }

            @Override
            public Object parseValue(Object input) {
                return String.valueOf(input);
            }

            @Override
            public Object parseLiteral(Object input) {
                return input instanceof graphql.language.StringValue ? ((graphql.language.StringValue) input).getValue()
                        : String.valueOf(input);
            }
        }).build();
    }
}
