// Stands in for the Yotpo reviews widget API (api.yotpo.com/v1/widget), which can't be reached here: a small server
// on 127.0.0.1 that holds the store's product reviews in memory (seeded from reviews.json beside this file), keyed
// by the Shopify product id (Yotpo's sku). Only the store's app key opens it: the reviews of a product with their
// bottom line (count, average score), and a new review, which is listed with the product's reviews from then on.
package yotporeviews;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers two routes and replies 404 with a status body to anything else: a GET that lists one
 * product's reviews with their bottom line, and a POST that adds a review. New reviews take ids
 * counting up from 300000 and go at the head of the shared in-memory list.
 */
public final class YotpoReviewsServer implements Servers.Backend {
    private static final Pattern PRODUCT_REVIEWS = Pattern.compile("v1/widget/([^/]+)/products/([^/]+)/reviews\\.json");

    private final String appKey;
    public final List<JsonObject> reviews = new ArrayList<>();
    private long nextId = 300000;

    /** appKey: the store's Yotpo app key as the config gives it. */
    public YotpoReviewsServer(String appKey, Path data) throws IOException {
        this.appKey = appKey;
        JsonParser.parseString(Files.readString(data)).getAsJsonObject().getAsJsonArray("reviews")
                .forEach(review -> reviews.add(review.getAsJsonObject()));
    }

    @Override
    public void handle(Call call) throws IOException {
        Matcher productReviews = PRODUCT_REVIEWS.matcher(call.path);
        if (call.method.equals("GET") && productReviews.matches()) {
            if (!appKey.equals(productReviews.group(1))) call.reply(404, status(404, "App key not found"));
            else listReviews(call, productReviews.group(2));
        } else if (call.method.equals("POST") && call.path.equals("v1/widget/reviews")) {
            createReview(call);
        } else {
            call.reply(404, status(404, "Not Found"));
        }
    }

    private void listReviews(Call call, String productId) throws IOException {
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject review : reviews) {
            if (review.get("product_id").getAsString().equals(productId)) {
                list.add(review);
                sum += review.get("score").getAsInt();
            }
        }
        JsonObject bottomline = new JsonObject();
        bottomline.addProperty("total_review", list.size());
        bottomline.addProperty("average_score", list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0);
        bottomline.addProperty("total_organic_reviews", list.size());
        bottomline.addProperty("organic_average_score", list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0);
        JsonObject pagination = new JsonObject();
        // The stub always reports a single page that holds every matching review and ignores any
        // paging query, unlike Yotpo, which splits results into pages through its page and
        // per_page parameters.
        pagination.addProperty("page", 1);
        pagination.addProperty("per_page", list.size());
        pagination.addProperty("total", list.size());
        JsonObject response = new JsonObject();
        response.add("pagination", pagination);
        response.add("bottomline", bottomline);
        response.add("reviews", list);
        response.add("product_tags", JsonNull.INSTANCE);
        JsonObject body = status(200, "OK");
        body.add("response", response);
        call.reply(200, body);
    }

    private void createReview(Call call) throws IOException {
        JsonObject body = call.json();
        if (!appKey.equals(text(body, "appkey"))) {
            call.reply(404, status(404, "App key not found"));
            return;
        }
        for (String field : List.of("sku", "display_name", "email", "review_title", "review_content")) {
            if (text(body, field).isBlank()) {
                call.reply(400, status(400, field + " is missing"));
                return;
            }
        }
        int score = Math.round(body.has("review_score") ? body.get("review_score").getAsFloat() : 0);
        if (score < 1 || score > 5) {
            call.reply(400, status(400, "review_score must be between 1 and 5"));
            return;
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", 0);
        user.addProperty("display_name", text(body, "display_name"));
        user.addProperty("user_type", "User");
        user.addProperty("is_social_connected", 0);
        JsonObject review = new JsonObject();
        review.addProperty("id", nextId++);
        review.addProperty("product_id", text(body, "sku"));
        review.addProperty("score", score);
        review.addProperty("votes_up", 0);
        review.addProperty("votes_down", 0);
        review.addProperty("title", text(body, "review_title"));
        review.addProperty("content", text(body, "review_content"));
        review.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString().replace("Z", ".000Z"));
        review.addProperty("verified_buyer", false);
        review.add("user", user);
        reviews.add(0, review);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("message", "ok");
        call.reply(200, answer);
    }

    private static JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("status", status);
        return body;
    }

    private static String text(JsonObject body, String field) {
        JsonElement value = body.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }
}
