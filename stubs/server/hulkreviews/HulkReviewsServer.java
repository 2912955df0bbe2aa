// Stands in for the Hulk Product Reviews API (reviews.hulkapps.com), which can't be reached here: a small server on
// 127.0.0.1 that holds the store's review settings, custom fields, reviews and questions in memory (seeded from
// reviews.json beside this file). It answers only the holder of the store's API key (Authorization: Bearer <key>),
// lists the published reviews and questions of a product page by page, stores a review sent as multipart (with its
// custom fields and photos, one review per e-mail and product) and a question, and counts each customer's helpful
// votes (x-shopify-customer-id).
package hulkreviews;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HulkReviewsServer implements Servers.Backend {
    private static final Pattern HELPFUL = Pattern.compile("(reviews|questions)/(\\d+)/helpful");

    private final String authorization;
    private final JsonObject settings;
    private final JsonArray customFields;
    /**
     * Reviews, questions and votes are held only in these in-memory lists and maps, which are
     * seeded afresh from the JSON file on each start. Anything posted is gone once the server
     * stops, unlike the Hulk service, which keeps what it stores.
     */
    public final List<JsonObject> reviews = new ArrayList<>();
    public final List<JsonObject> questions = new ArrayList<>();
    /** Votes of each customer: "reviews/<id>" or "questions/<id>" -> customer id -> helpful or not. */
    public final Map<String, Map<String, Boolean>> votes = new HashMap<>();
    /** Photos and videos received with reviews, served under media/<index>. */
    private final List<Part> media = new ArrayList<>();
    private long nextId = 1000;

    /** key: the store's API key as the config gives it; data: the seeded settings, reviews and questions. */
    public HulkReviewsServer(String key, Path data) throws IOException {
        this.authorization = "Bearer " + key;
        JsonObject seed = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        customFields = seed.getAsJsonArray("custom_fields");
        seed.getAsJsonArray("reviews").forEach(review -> reviews.add(review.getAsJsonObject()));
        seed.getAsJsonArray("questions").forEach(question -> questions.add(question.getAsJsonObject()));
    }

    @Override
    public void handle(Call call) throws IOException {
        if (call.method.equals("GET") && call.path.startsWith("media/")) {
            serveMedia(call);
            return;
        }
        if (!authorization.equals(call.header("Authorization"))) {
            call.reply(401, Call.message("Unauthenticated."));
            return;
        }
        String customer = String.valueOf(call.header("x-shopify-customer-id") == null ? "" : call.header("x-shopify-customer-id"));
        Matcher helpful = HELPFUL.matcher(call.path);
        if (call.method.equals("POST") && helpful.matches()) {
            vote(call, helpful.group(1), Long.parseLong(helpful.group(2)), customer);
            return;
        }
        switch (call.method + " " + call.path) {
            case "GET settings":
                call.reply(200, data(settings));
                break;
            case "GET custom-fields":
                call.reply(200, data(customFields));
                break;
            case "GET reviews":
                listReviews(call, customer);
                break;
            case "GET questions":
                call.reply(200, data(page(published(questions, call.query.get("product_id")), call, customer, "questions")));
                break;
            case "POST reviews":
                createReview(call);
                break;
            case "POST questions":
                createQuestion(call);
                break;
            default:
                call.reply(404, Call.message("Not found"));
        }
    }

    private void listReviews(Call call, String customer) throws IOException {
        List<JsonObject> list = published(reviews, call.query.get("product_id"));
        int perPage = perPage();
        int pageNo = Math.max(1, parseInt(call.query.get("page"), 1));
        JsonObject body = data(page(list, call, customer, "reviews"));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", pageNo);
        meta.addProperty("per_page", perPage);
        meta.addProperty("from", list.isEmpty() ? 0 : (pageNo - 1) * perPage + 1);
        meta.addProperty("to", Math.min(list.size(), pageNo * perPage));
        meta.addProperty("last_page", Math.max(1, (list.size() + perPage - 1) / perPage));
        meta.addProperty("total", list.size());
        meta.addProperty("path", "reviews");
        body.add("meta", meta);
        double sum = list.stream().mapToDouble(review -> review.get("rating").getAsDouble()).sum();
        body.addProperty("avg_rating", list.isEmpty() ? "0" : String.format("%.1f", sum / list.size()));
        call.reply(200, body);
    }

    /** The entries of one product, newest first. */
    private static List<JsonObject> published(List<JsonObject> entries, String productId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : entries) {
            if (entry.get("product_id").getAsString().equals(productId)) list.add(0, entry);
        }
        return list;
    }

    /** One page of entries, each with its vote counts and this customer's own vote. */
    private JsonArray page(List<JsonObject> list, Call call, String customer, String kind) {
        int perPage = perPage();
        int pageNo = Math.max(1, parseInt(call.query.get("page"), 1));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * perPage; i < Math.min(list.size(), pageNo * perPage); i++) {
            JsonObject entry = list.get(i).deepCopy();
            entry.add("helpfuls", helpfuls(kind + "/" + entry.get("id").getAsLong(), customer));
            page.add(entry);
        }
        return page;
    }

    private JsonObject helpfuls(String key, String customer) {
        Map<String, Boolean> byCustomer = votes.getOrDefault(key, Map.of());
        JsonObject helpfuls = new JsonObject();
        Boolean own = byCustomer.get(customer);
        if (own == null) helpfuls.add("customer_response", JsonNull.INSTANCE);
        else helpfuls.addProperty("customer_response", own);
        helpfuls.addProperty("positive", byCustomer.values().stream().filter(v -> v).count());
        helpfuls.addProperty("negative", byCustomer.values().stream().filter(v -> !v).count());
        return helpfuls;
    }

    /** A customer's vote: true (helpful), false (not helpful) or null (takes the vote back). */
    private void vote(Call call, String kind, long id, String customer) throws IOException {
        List<JsonObject> entries = kind.equals("reviews") ? reviews : questions;
        if (entries.stream().noneMatch(entry -> entry.get("id").getAsLong() == id)) {
            call.reply(404, Call.message("Not found"));
            return;
        }
        if (customer.isBlank()) {
            call.reply(422, Call.message("The x-shopify-customer-id header is required."));
            return;
        }
        JsonElement helpful = call.json().get("helpful");
        Map<String, Boolean> byCustomer = votes.computeIfAbsent(kind + "/" + id, key -> new HashMap<>());
        if (helpful == null || helpful.isJsonNull()) byCustomer.remove(customer);
        else byCustomer.put(customer, helpful.getAsBoolean());
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.add("helpfuls", helpfuls(kind + "/" + id, customer));
        JsonObject body = data(data);
        body.addProperty("message", "Thank you for your feedback");
        call.reply(200, body);
    }

    private void createReview(Call call) throws IOException {
        Map<String, List<Part>> parts = Part.parse(call);
        String productId = Part.text(parts, "product_id");
        String email = Part.text(parts, "email");
        int rating = parseInt(Part.text(parts, "rating").replaceAll("\\.0+$", ""), 0);
        Map<String, String> errors = new HashMap<>();
        for (String field : List.of("product_id", "author", "email", "title", "body")) {
            if (Part.text(parts, field).isBlank()) errors.put(field, "The " + field.replace('_', ' ') + " field is required.");
        }
        if (rating < 1 || rating > 5) errors.put("rating", "The rating must be between 1 and 5.");
        boolean reviewed = reviews.stream().anyMatch(review -> review.get("product_id").getAsString().equals(productId)
                && review.get("email").getAsString().equalsIgnoreCase(email));
        if (reviewed) errors.put("email", "The email has already been taken.");
        if (!errors.isEmpty()) {
            call.reply(422, invalid(errors));
            return;
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", nextId++);
        review.addProperty("product_id", productId);
        review.addProperty("author", Part.text(parts, "author"));
        review.addProperty("email", email);
        review.addProperty("rating", rating);
        review.addProperty("title", Part.text(parts, "title"));
        review.addProperty("body", Part.text(parts, "body"));
        review.addProperty("verified", false);
        review.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString().replace("Z", ".000000Z"));
        JsonArray fields = new JsonArray();
        for (Part part : parts.getOrDefault("custom_fields[]", List.of())) {
            JsonObject answer = JsonParser.parseString(part.text()).getAsJsonObject();
            for (JsonElement field : customFields) {
                if (field.getAsJsonObject().get("id").getAsString().equals(answer.get("id").getAsString())) {
                    JsonObject value = new JsonObject();
                    value.addProperty("name", field.getAsJsonObject().get("name").getAsString());
                    value.addProperty("value", answer.get("value").getAsString());
                    fields.add(value);
                }
            }
        }
        review.add("custom_fields", fields);
        JsonArray mediaUrls = new JsonArray();
        for (Part file : parts.getOrDefault("media[]", List.of())) {
            media.add(file);
            JsonObject url = new JsonObject();
            url.addProperty("url", "http://" + call.header("Host") + "/hulk-reviews/media/" + (media.size() - 1));
            mediaUrls.add(url);
        }
        review.add("media", mediaUrls);
        reviews.add(review);
        call.reply(200, Call.message("Thank you for submitting a review!"));
    }

    private void createQuestion(Call call) throws IOException {
        JsonObject body = call.json();
        Map<String, String> errors = new HashMap<>();
        for (String field : List.of("product_id", "name", "email", "question")) {
            if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().isBlank()) {
                errors.put(field, "The " + field.replace('_', ' ') + " field is required.");
            }
        }
        if (!errors.isEmpty()) {
            call.reply(422, invalid(errors));
            return;
        }
        JsonObject question = new JsonObject();
        question.addProperty("id", nextId++);
        question.addProperty("product_id", body.get("product_id").getAsString());
        question.addProperty("name", body.get("name").getAsString());
        question.addProperty("email", body.get("email").getAsString());
        question.addProperty("question", body.get("question").getAsString());
        question.add("answer", JsonNull.INSTANCE);
        question.addProperty("verified", false);
        question.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString().replace("Z", ".000000Z"));
        questions.add(question);
        call.reply(200, Call.message("Thank you for submitting a question!"));
    }

    private void serveMedia(Call call) throws IOException {
        int index = parseInt(call.path.substring("media/".length()), -1);
        if (index < 0 || index >= media.size()) {
            call.reply(404, Call.message("Not found"));
            return;
        }
        Part file = media.get(index);
        call.exchange.getResponseHeaders().set("Content-Type", file.contentType);
        call.exchange.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = call.exchange.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    /** The answer Laravel gives to a form it refuses: a message and the errors of each field. */
    private static JsonObject invalid(Map<String, String> errors) {
        JsonObject body = Call.message(errors.size() == 1 ? errors.values().iterator().next() : "The given data was invalid.");
        JsonObject fields = new JsonObject();
        errors.forEach((field, error) -> {
            JsonArray list = new JsonArray();
            list.add(error);
            fields.add(field, list);
        });
        body.add("errors", fields);
        return body;
    }

    private int perPage() {
        return settings.getAsJsonObject("display_settings").get("reviews_per_page").getAsInt();
    }

    private static JsonObject data(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        final String filename;
        final String contentType;
        public final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        static String text(Map<String, List<Part>> parts, String name) {
            List<Part> list = parts.get(name);
            return list == null || list.isEmpty() ? "" : list.get(0).text().trim();
        }

        /** The parts of the body by field name, in the order sent. */
        static Map<String, List<Part>> parse(Call call) throws IOException {
            Map<String, List<Part>> parts = new HashMap<>();
            String type = String.valueOf(call.header("Content-Type"));
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!boundary.find()) return parts;
            // ISO-8859-1 maps each byte to one char, so the split keeps the bytes of each part as they came
            String body = new String(call.bytes(), StandardCharsets.ISO_8859_1);
            for (String chunk : body.split(Pattern.quote("--" + boundary.group(1)))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher contentType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                parts.computeIfAbsent(name.group(1), key -> new ArrayList<>()).add(new Part(
                        filename.find() ? filename.group(1) : null,
                        contentType.find() ? contentType.group(1) : "text/plain",
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return parts;
        }
    }
}
