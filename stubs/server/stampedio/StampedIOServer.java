// Stands in for the Stamped.io API (stamped.io/api), which can't be reached here: a small server on 127.0.0.1
// that holds the one store's reviews and questions in memory (seeded from reviews.json beside this file). The
// dashboard lists (v2/<store hash>/dashboard/...) answer the store's key; the widget posts (reviews2, questions)
// need the store's public key and store hash. A review or question it receives is published and listed from then on.
package stampedio;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StampedIOServer implements Servers.Backend {
    private final String publicKey;
    private final String storeHash;
    public final List<JsonObject> reviews = new ArrayList<>();
    public final List<JsonObject> questions = new ArrayList<>();
    private long nextId = 800000;

    /** publicKey, storeHash: the store's Stamped.io public key and store hash as the config gives them. */
    public StampedIOServer(String publicKey, String storeHash, Path data) throws IOException {
        this.publicKey = publicKey;
        this.storeHash = storeHash;
        JsonObject seed = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        seed.getAsJsonArray("reviews").forEach(review -> reviews.add(review.getAsJsonObject()));
        seed.getAsJsonArray("questions").forEach(question -> questions.add(question.getAsJsonObject()));
    }

    @Override
    public void handle(Call call) throws IOException {
        String dashboard = "v2/" + storeHash + "/dashboard/";
        if (call.method.equals("GET") && call.path.startsWith("v2/")) {
            if (!call.path.startsWith(dashboard) || !publicKey.equals(call.header("Authorization"))) {
                call.reply(401, Call.message("Authorization has been denied for this request."));
            } else if (call.path.equals(dashboard + "reviews")) {
                call.reply(200, results(reviews, "review", call.query.get("productId"), call.query.get("page")));
            } else if (call.path.equals(dashboard + "questions")) {
                call.reply(200, results(questions, "question", call.query.get("productId"), call.query.get("page")));
            } else {
                call.reply(404, Call.message("Not found"));
            }
        } else if (call.method.equals("POST") && call.path.equals("reviews2")) {
            Map<String, String> form = call.form();
            if (!publicKey.equals(call.query.get("apiKey")) || !storeHash.equals(call.query.get("sId"))) {
                call.reply(401, Call.message("Invalid apiKey or sId"));
                return;
            }
            String missing = missing(form, "productId", "author", "email", "reviewTitle", "reviewMessage");
            int rating = parseInt(form.get("reviewRating"), 0);
            if (missing != null || rating < 1 || rating > 5) {
                call.reply(400, Call.message(missing != null ? missing + " is required" : "reviewRating must be between 1 and 5"));
                return;
            }
            JsonObject review = entry(form.get("productId"), form.get("productName"), form.get("author"), form.get("email"));
            review.addProperty("title", form.get("reviewTitle").trim());
            review.addProperty("body", form.get("reviewMessage").trim());
            review.addProperty("rating", rating);
            reviews.add(review);
            call.reply(200, review);
        } else if (call.method.equals("POST") && call.path.equals("questions")) {
            Map<String, String> form = call.form();
            if (!publicKey.equals(call.query.get("apiKey")) || !storeHash.equals(form.get("sId"))) {
                call.reply(401, Call.message("Invalid apiKey or sId"));
                return;
            }
            String missing = missing(form, "name", "email", "reviewBody");
            if (missing != null || call.query.getOrDefault("productId", "").isBlank()) {
                call.reply(400, Call.message((missing != null ? missing : "productId") + " is required"));
                return;
            }
            JsonObject question = entry(call.query.get("productId"), form.get("productName"), form.get("name"), form.get("email"));
            question.addProperty("body", form.get("reviewBody").trim());
            question.addProperty("answer", "");
            questions.add(question);
            call.reply(200, question);
        } else {
            call.reply(404, Call.message("Not found"));
        }
    }

    private JsonObject entry(String productId, String productName, String author, String email) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextId++);
        entry.addProperty("productId", productId.trim());
        entry.addProperty("productTitle", productName == null ? "" : productName);
        entry.addProperty("author", author.trim());
        entry.addProperty("email", email.trim());
        entry.addProperty("reviewState", 1);
        entry.addProperty("date_created", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString().replace("Z", ".000Z"));
        return entry;
    }

    /**
     * The entries of a product (of the store when none is named), newest first, 10 a page, each under its kind as the
     * dashboard lists them, published (reviewState 1) or not (0): the widget shows only the published ones.
     */
    private static JsonObject results(List<JsonObject> entries, String kind, String productId, String page) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (productId == null || entry.get("productId").getAsString().equals(productId)) list.add(0, entry);
        }
        int pageNo = Math.max(1, parseInt(page, 1));
        JsonArray results = new JsonArray();
        for (int i = (pageNo - 1) * 10; i < Math.min(list.size(), pageNo * 10); i++) {
            JsonObject result = new JsonObject();
            result.add(kind, list.get(i));
            results.add(result);
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        body.addProperty("total", list.size());
        body.addProperty("page", pageNo);
        return body;
    }

    private static String missing(Map<String, String> form, String... fields) {
        for (String field : fields) {
            if (form.getOrDefault(field, "").isBlank()) return field;
        }
        return null;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
