// The store's catalogue and content as the replacement Shopify store holds them (catalogue.json beside this file):
// products with options, variants, images and metafields, collections, blogs with articles, pages and the shop. One
// instance is shared by the Storefront GraphQL and Admin REST sides of ShopifyServer, and can be handed to the other
// replacement servers (search integrations) that answer from the same catalogue.
package shopify;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public final class Catalogue {
    public Shop shop;
    public List<Product> products = new ArrayList<>();
    public List<Collection> collections = new ArrayList<>();
    public List<Blog> blogs = new ArrayList<>();
    public List<Page> pages = new ArrayList<>();

    public static Catalogue load(Path file) throws IOException {
        Catalogue catalogue = new Gson().fromJson(Files.readString(file), Catalogue.class);
        for (Product product : catalogue.products) {
            for (ProductVariant variant : product.variants) variant.product = product;
        }
        for (Blog blog : catalogue.blogs) {
            for (Article article : blog.articles) article.blog = blog;
        }
        return catalogue;
    }

    /** Shopify's global id of an object: gid://shopify/<Type>/<id>. */
    public static String gid(String type, long id) {
        return "gid://shopify/" + type + "/" + id;
    }

    /** The numeric id of a global id of the given type, or -1 when it names another type. */
    public static long idOf(String gid, String type) {
        String prefix = "gid://shopify/" + type + "/";
        if (gid == null || !gid.startsWith(prefix)) return -1;
        try {
            return Long.parseLong(gid.substring(prefix.length()).split("\\?")[0]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public Optional<Product> product(long id) {
        return products.stream().filter(p -> p.id == id).findFirst();
    }

    public Optional<ProductVariant> variant(long id) {
        return products.stream().flatMap(p -> p.variants.stream()).filter(v -> v.id == id).findFirst();
    }

    public Optional<Collection> collection(long id) {
        return collections.stream().filter(c -> c.id == id).findFirst();
    }

    public Optional<Collection> collection(String handle) {
        return collections.stream().filter(c -> c.handle.equals(handle)).findFirst();
    }

    /** The collection's products in its own (manual) order. */
    public List<Product> productsOf(Collection collection) {
        return collection.products.stream().map(this::product).flatMap(Optional::stream).collect(Collectors.toList());
    }

    /** The collections that hold the product. */
    public List<Collection> collectionsOf(Product product) {
        return collections.stream().filter(c -> c.products.contains(product.id)).collect(Collectors.toList());
    }

    public Optional<Blog> blog(long id) {
        return blogs.stream().filter(b -> b.id == id).findFirst();
    }

    public Optional<Article> article(long id) {
        return blogs.stream().flatMap(b -> b.articles.stream()).filter(a -> a.id == id).findFirst();
    }

    public Optional<Page> page(long id) {
        return pages.stream().filter(p -> p.id == id).findFirst();
    }

    /** The products that a search text matches: each of its words is held by the title, type, vendor or a tag. */
    public List<Product> search(String text) {
        String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        return products.stream().filter(p -> {
            for (String word : words) {
                if (!word.isEmpty() && !p.holds(word)) return false;
            }
            return true;
        }).collect(Collectors.toList());
    }

    /** The web address of a storefront path on the shop's primary domain, e.g. "products/oxford-shirt". */
    public String url(String path) {
        return shop.primaryDomain.url + "/" + path;
    }

    public static final class Shop {
        public String name;
        public String description;
        public Domain primaryDomain;
        public String currencyCode;
    }

    public static final class Domain {
        public String host;
        public String url;
    }

    public static final class Product {
        public long id;
        public String handle;
        public String title;
        public String vendor;
        public String productType;
        public List<String> tags = new ArrayList<>();
        public String createdAt;
        /** Position in the store's best-selling order (1 sells most). */
        public int bestSellingRank;
        public String descriptionHtml;
        public List<ProductOption> options = new ArrayList<>();
        public List<Image> images = new ArrayList<>();
        public List<ProductVariant> variants = new ArrayList<>();
        public List<Metafield> metafields = new ArrayList<>();

        public boolean availableForSale() {
            return variants.stream().anyMatch(ProductVariant::availableForSale);
        }

        public int totalInventory() {
            return variants.stream().mapToInt(v -> v.inventoryQuantity).sum();
        }

        /** The lowest price of its variants. */
        public double minPrice() {
            return variants.stream().mapToDouble(v -> Double.parseDouble(v.price)).min().orElse(0);
        }

        public String description() {
            return descriptionHtml == null ? "" : descriptionHtml.replaceAll("<[^>]*>", "").trim();
        }

        boolean holds(String word) {
            return contains(title, word) || contains(productType, word) || contains(vendor, word)
                    || tags.stream().anyMatch(tag -> contains(tag, word));
        }

        private static boolean contains(String value, String word) {
            return value != null && value.toLowerCase(Locale.ROOT).contains(word);
        }

        public static final Comparator<Product> BY_PRICE = Comparator.comparingDouble(Product::minPrice);
    }

    public static final class ProductOption {
        public long id;
        public String name;
        public List<String> values = new ArrayList<>();
    }

    public static final class Image {
        public long id;
        public String url;
        public String altText;
    }

    public static final class ProductVariant {
        public long id;
        public String title;
        public String sku;
        public String price;
        public String compareAtPrice;
        /** Stock on hand; the store doesn't sell past it (inventory policy "deny"). */
        public int inventoryQuantity;
        /** The value of each of the product's options, in the order of its options. */
        public List<String> options = new ArrayList<>();
        public double weight;
        public transient Product product;

        public boolean availableForSale() {
            return inventoryQuantity > 0;
        }
    }

    public static final class Metafield {
        public long id;
        public String namespace;
        public String key;
        public String value;
        public String type;
    }

    public static final class Collection {
        public long id;
        public String handle;
        public String title;
        public String descriptionHtml;
        public String image;
        /** Its products' ids in the collection's own (manual) order. */
        public List<Long> products = new ArrayList<>();
        public List<Metafield> metafields = new ArrayList<>();
    }

    public static final class Blog {
        public long id;
        public String handle;
        public String title;
        public List<Article> articles = new ArrayList<>();
    }

    public static final class Article {
        public long id;
        public String handle;
        public String title;
        public String author;
        public String publishedAt;
        public String image;
        public String summaryHtml;
        public String bodyHtml;
        public transient Blog blog;
    }

    public static final class Page {
        public long id;
        public String handle;
        public String title;
        public String bodyHtml;
        public String updatedAt;
    }
}
