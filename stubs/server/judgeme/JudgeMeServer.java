// Stands in for the Judge.me API (judge.me/api/v1), which can't be reached here: a small server on 127.0.0.1 that
// holds the one store's Judge.me products (each product of the store's catalogue, known by its handle and its Shopify id
// as external id) and reviews in memory, seeded from reviews.json beside this file. Reading needs the store's shop_domain and private api_token;
// a review is created, as on Judge.me's public endpoint, for the product whose external id it names and is listed
// with the product's reviews from then on.
package judgeme;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import shopify.Catalogue;

public final class JudgeMeServer implements Servers.Backend {
    private final String shop;
    private final String apiToken;
    private final Catalogue catalogue;
    /**
     * Reviews are held only in this list, which is reseeded from the JSON file on each start.
     * Reviews posted here are lost when the server stops, whereas Judge.me keeps them.
     */
    public final List<JsonObject> reviews = new ArrayList<>();
    private long nextId = 5000;

    /** shop: the store's myshopify host; apiToken: the private token the config gives the app; catalogue: the store's. */
    public JudgeMeServer(String shop, String apiToken, Path data, Catalogue catalogue) throws IOException {
        this.shop = shop;
        this.apiToken = apiToken;
        this.catalogue = catalogue;
        JsonObject seed = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        seed.getAsJsonArray("reviews").forEach(review -> reviews.add(review.getAsJsonObject()));
    }

    @Override
    public void handle(Call call) throws IOException {
        if (call.method.equals("POST") && call.path.equals("reviews")) {
            createReview(call);
            return;
        }
        if (!shop.equals(call.query.get("shop_domain")) || !apiToken.equals(call.query.get("api_token"))) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "Unauthorized: the shop_domain or api_token is not valid");
            call.reply(401, error);
            return;
        }
        if (call.method.equals("GET") && call.path.startsWith("products/")) {
            // The id in the path after products/ is never read, so the product is found by the
            // handle query alone, whereas Judge.me also looks a product up by the id given in the
            // path.
            JsonObject product = find("handle", call.query.get("handle"));
            if (product == null) {
                call.reply(404, error("Product not found"));
                return;
            }
            JsonObject body = new JsonObject();
            body.add("product", product);
            call.reply(200, body);
        } else if (call.method.equals("GET") && call.path.equals("reviews")) {
            listReviews(call);
        } else {
            call.reply(404, error("Not found"));
        }
    }

    private void listReviews(Call call) throws IOException {
        int perPage = parseInt(call.query.get("per_page"), 10);
        int page = Math.max(1, parseInt(call.query.get("page"), 1));
        JsonObject product = find("id", call.query.get("product_id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject review : reviews) {
            if (product != null && review.get("product_external_id").getAsString().equals(product.get("external_id").getAsString())) {
                list.add(0, review);
            }
        }
        JsonArray pageOfReviews = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) pageOfReviews.add(list.get(i));
        JsonObject body = new JsonObject();
        body.addProperty("current_page", page);
        body.addProperty("per_page", perPage);
        body.add("reviews", pageOfReviews);
        call.reply(200, body);
    }

    private void createReview(Call call) throws IOException {
        JsonObject body = call.json();
        if (!shop.equals(text(body, "shop_domain"))) {
            call.reply(404, error("Shop not found"));
            return;
        }
        JsonObject product = find("external_id", text(body, "id"));
        if (product == null) {
            call.reply(404, error("Product not found"));
            return;
        }
        for (String field : List.of("name", "email", "body")) {
            if (text(body, field).isBlank()) {
                call.reply(422, error(field + " can't be blank"));
                return;
            }
        }
        int rating = Math.round(body.has("rating") ? body.get("rating").getAsFloat() : 0);
        if (rating < 1 || rating > 5) {
            call.reply(422, error("rating must be between 1 and 5"));
            return;
        }
        JsonObject reviewer = new JsonObject();
        reviewer.addProperty("name", text(body, "name"));
        reviewer.addProperty("email", text(body, "email"));
        JsonObject review = new JsonObject();
        review.addProperty("id", nextId++);
        review.addProperty("product_external_id", product.get("external_id").getAsString());
        review.addProperty("title", text(body, "title"));
        review.addProperty("body", text(body, "body"));
        review.addProperty("rating", rating);
        review.addProperty("created_at", OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")));
        review.add("reviewer", reviewer);
        reviews.add(review);
        call.reply(200, Call.message("Review created"));
    }

    /** The Judge.me product (its own id, in the catalogue's order) of the store's product whose field has the value. */
    private JsonObject find(String field, String value) {
        for (int i = 0; i < catalogue.products.size(); i++) {
            Catalogue.Product shopProduct = catalogue.products.get(i);
            JsonObject product = new JsonObject();
            // The Judge.me id is made up here as 90001 plus the product's position in the
            // catalogue, so it changes whenever the catalogue's order changes. Judge.me gives each
            // product an id of its own that does not depend on any such order.
            product.addProperty("id", String.valueOf(90001 + i));
            product.addProperty("external_id", String.valueOf(shopProduct.id));
            product.addProperty("handle", shopProduct.handle);
            product.addProperty("title", shopProduct.title);
            if (product.get(field).getAsString().equals(value)) return product;
        }
        return null;
    }

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static JsonObject error(String text) {
        JsonObject error = new JsonObject();
        error.addProperty("error", text);
        return error;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
