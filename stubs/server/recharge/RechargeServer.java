// Stands in for the Recharge subscriptions API (base AppFeatures.urlRecharge), which can't be reached here. It holds the
// merchant's plans (plans.json beside this file: one-time and subscription plans of the store's products, with their
// discount and interval; each subscription plan is the store's selling plan of its external_plan_id, which gives the
// store its price), and in memory the customers' addresses and subscriptions: the store's orders reach it (ordered(),
// the orders/create webhook), and each line bought on one of its selling plans becomes the customer's subscription
// (subscribe()). The app lists a customer's subscriptions, skips or moves the next charge, changes its interval or
// quantity, cancels it with a reason and activates it again; each change is kept. Statuses and versions as Recharge
// gives them (API 2021-01 by default, "2021-11" when X-Recharge-Version asks for it). The key
// (X-Recharge-Access-Token) is the one the config gives the app; another is refused.
package recharge;

import base.Call;
import base.Servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import shopify.Catalogue;
import shopify.Catalogue.Product;
import shopify.Catalogue.ProductVariant;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RechargeServer implements Servers.Backend {
    private static final Pattern SUBSCRIPTION = Pattern.compile("subscriptions/(\\d+)(/[a-z_]+)?");
    private static final Pattern ADDRESS = Pattern.compile("addresses/(\\d+)");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Set<String> UNITS = Set.of("day", "week", "month");

    private final String key;
    private final Catalogue catalogue;
    private final List<JsonObject> plans = new ArrayList<>();
    private final Map<Long, JsonObject> subscriptions = new LinkedHashMap<>();
    private final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    private long nextId = 40001;
    /** The calls received, as "METHOD path?query". */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    /** key: the Recharge key in the config; plans: the merchant's plans file; catalogue: the store's products. */
    public RechargeServer(String key, Path plans, Catalogue catalogue) throws IOException {
        this.key = key;
        this.catalogue = catalogue;
        JsonParser.parseString(Files.readString(plans)).getAsJsonArray().forEach(p -> this.plans.add(p.getAsJsonObject()));
    }

    /**
     * A customer's checkout of a subscription line, as Recharge records it: the customer's address (Shopify address
     * fields) and a subscription of the variant on the plan, charged first on the given day. Gives the subscription's id.
     */
    public synchronized long subscribe(long shopifyCustomerId, JsonObject shippingAddress, long variantId, long planId,
                                       int quantity, LocalDate nextCharge) {
        JsonObject plan = plans.stream().filter(p -> p.get("id").getAsLong() == planId).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no plan " + planId));
        ProductVariant variant = catalogue.variant(variantId).orElseThrow(() -> new IllegalArgumentException("no variant " + variantId));
        Product product = variant.product;
        JsonObject address = addresses.values().stream()
                .filter(a -> a.get("shopify_customer_id").getAsLong() == shopifyCustomerId).findFirst().orElse(null);
        if (address == null) {
            address = shippingAddress.deepCopy();
            address.addProperty("id", nextId++);
            address.addProperty("shopify_customer_id", shopifyCustomerId);
            addresses.put(address.get("id").getAsLong(), address);
        }
        JsonObject preferences = plan.getAsJsonObject("subscription_preferences");
        double discount = Double.parseDouble(plan.get("discount_amount").getAsString());
        JsonObject subscription = new JsonObject();
        long id = nextId++;
        subscription.addProperty("id", id);
        subscription.addProperty("address_id", address.get("id").getAsLong());
        subscription.addProperty("shopify_customer_id", shopifyCustomerId);
        subscription.addProperty("shopify_product_id", product.id);
        subscription.addProperty("shopify_variant_id", variant.id);
        subscription.addProperty("product_title", product.title);
        subscription.addProperty("variant_title", variant.title);
        subscription.addProperty("price", String.format(Locale.ROOT, "%.2f",
                Double.parseDouble(variant.price) * (100 - discount) / 100));
        subscription.addProperty("quantity", quantity);
        subscription.addProperty("status", "ACTIVE");
        subscription.addProperty("charge_interval_frequency", preferences.get("charge_interval_frequency").getAsString());
        subscription.addProperty("order_interval_frequency", preferences.get("order_interval_frequency").getAsString());
        subscription.addProperty("order_interval_unit", preferences.get("interval_unit").getAsString());
        subscription.addProperty("next_charge_scheduled_at", TIME.format(nextCharge.atStartOfDay()));
        subscription.addProperty("created_at", TIME.format(LocalDateTime.now().withNano(0)));
        subscription.addProperty("is_skippable", true);
        subscription.add("cancellation_reason", null);
        subscriptions.put(id, subscription);
        return id;
    }

    /** The percentage off a product's price of the store's selling plan (a plan's external_plan_id); empty if none. */
    public synchronized Optional<BigDecimal> percentageOff(long sellingPlanId, long productId) {
        return sellingPlan(sellingPlanId)
                .filter(p -> p.getAsJsonObject("external_product_id").get("ecommerce").getAsString().equals(String.valueOf(productId)))
                .map(p -> new BigDecimal(p.get("discount_amount").getAsString()));
    }

    /**
     * A store's order (its Admin REST form, as the orders/create webhook gives it): each line bought on one of the
     * plans' selling plans becomes the customer's subscription, charged next one interval after the order.
     */
    public synchronized void ordered(JsonObject order) {
        if (order.get("customer").isJsonNull()) return;
        long customer = order.getAsJsonObject("customer").get("id").getAsLong();
        JsonObject address = order.get("shipping_address").isJsonNull() ? new JsonObject() : order.getAsJsonObject("shipping_address");
        for (JsonElement element : order.getAsJsonArray("line_items")) {
            JsonObject line = element.getAsJsonObject();
            if (!line.has("selling_plan_id")) continue;
            sellingPlan(line.get("selling_plan_id").getAsLong()).ifPresent(plan -> {
                JsonObject preferences = plan.getAsJsonObject("subscription_preferences");
                ChronoUnit unit = ChronoUnit.valueOf(preferences.get("interval_unit").getAsString().toUpperCase(Locale.ROOT) + "S");
                subscribe(customer, address, line.get("variant_id").getAsLong(), plan.get("id").getAsLong(),
                        line.get("quantity").getAsInt(),
                        LocalDate.now().plus(preferences.get("order_interval_frequency").getAsLong(), unit));
            });
        }
    }

    private Optional<JsonObject> sellingPlan(long sellingPlanId) {
        return plans.stream().filter(p -> p.has("external_plan_id")
                && p.getAsJsonObject("external_plan_id").get("ecommerce").getAsString().equals(String.valueOf(sellingPlanId))).findFirst();
    }

    /** A subscription as the server holds it (2021-01 form). */
    public synchronized JsonObject subscription(long id) {
        return subscriptions.get(id).deepCopy();
    }

    /** An address as the server holds it. */
    public synchronized JsonObject address(long id) {
        return addresses.get(id).deepCopy();
    }

    @Override
    public synchronized void handle(Call call) throws IOException {
        calls.add(call.method + " " + call.path + (call.query.isEmpty() ? "" : "?" + new java.util.TreeMap<>(call.query)));
        if (!key.equals(call.header("X-Recharge-Access-Token"))) {
            JsonObject body = new JsonObject();
            body.addProperty("errors", "A valid X-Recharge-Access-Token header is required");
            call.reply(401, body);
            return;
        }
        boolean v2021 = "2021-11".equals(call.header("X-Recharge-Version"));
        String path = call.path.replaceAll("/$", "");
        Matcher m;
        if (path.equals("subscriptions") && call.method.equals("GET")) {
            String customer = call.query.getOrDefault("shopify_customer_id", "");
            JsonArray list = new JsonArray();
            subscriptions.values().stream().filter(s -> s.get("shopify_customer_id").getAsString().equals(customer))
                    .forEach(s -> list.add(version(s, v2021)));
            call.reply(200, wrap("subscriptions", list));
        } else if ((m = SUBSCRIPTION.matcher(path)).matches()) {
            JsonObject subscription = subscriptions.get(Long.parseLong(m.group(1)));
            if (subscription == null) {
                notFound(call);
                return;
            }
            String action = m.group(2) == null ? "" : m.group(2).substring(1);
            String error = change(subscription, action, call.method, call.json());
            if (error == null) {
                call.reply(200, wrap("subscription", version(subscription, v2021)));
            } else if (error.isEmpty()) {
                notFound(call);
            } else {
                JsonObject body = new JsonObject();
                body.addProperty("errors", error);
                call.reply(422, body);
            }
        } else if ((m = ADDRESS.matcher(path)).matches()) {
            JsonObject address = addresses.get(Long.parseLong(m.group(1)));
            if (address == null) {
                notFound(call);
                return;
            }
            if (call.method.equals("PATCH") || call.method.equals("PUT")) {
                for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                    if (!field.getKey().equals("id")) address.add(field.getKey(), field.getValue());
                }
            }
            call.reply(200, wrap("address", address));
        } else if (path.equals("plans")) {
            String product = call.query.getOrDefault("external_product_id", "");
            JsonArray list = new JsonArray();
            plans.stream().filter(p -> p.getAsJsonObject("external_product_id").get("ecommerce").getAsString().equals(product))
                    .forEach(list::add);
            call.reply(200, wrap("plans", list));
        } else if (path.equals("selling_plan_groups")) {
            call.reply(200, wrap("selling_plan_groups", sellingPlanGroups()));
        } else if (path.equals("products")) {
            String product = call.query.getOrDefault("shopify_product_id", "");
            JsonArray list = new JsonArray();
            if (plans.stream().anyMatch(p -> p.getAsJsonObject("external_product_id").get("ecommerce").getAsString().equals(product))) {
                JsonObject item = new JsonObject();
                item.addProperty("shopify_product_id", product);
                item.addProperty("subscription_defaults", true);
                list.add(item);
            }
            call.reply(200, wrap("products", list));
        } else {
            notFound(call);
        }
    }

    /** Applies one change; gives null when done, "" when there is no such action, or the reason it is refused. */
    private String change(JsonObject subscription, String action, String method, JsonObject body) {
        switch (action) {
            case "activate":
                subscription.addProperty("status", "ACTIVE");
                subscription.add("cancellation_reason", null);
                return null;
            case "cancel": {
                String reason = body.has("cancellation_reason") && !body.get("cancellation_reason").isJsonNull()
                        ? body.get("cancellation_reason").getAsString().trim() : "";
                if (reason.isEmpty()) return "cancellation_reason is required";
                subscription.addProperty("status", "CANCELLED");
                subscription.addProperty("cancellation_reason", reason);
                subscription.add("cancellation_reason_comments", body.get("cancellation_reason_comments"));
                return null;
            }
            case "set_next_charge_date": {
                if (!subscription.get("status").getAsString().equals("ACTIVE")) return "The subscription is not active";
                LocalDate date;
                try {
                    date = LocalDate.parse(body.has("date") ? body.get("date").getAsString() : "");
                } catch (DateTimeParseException e) {
                    return "date must be a date in the form YYYY-MM-DD";
                }
                if (!date.isAfter(LocalDate.now())) return "date must be in the future";
                subscription.addProperty("next_charge_scheduled_at", TIME.format(date.atStartOfDay()));
                return null;
            }
            case "":
                if (!method.equals("PATCH") && !method.equals("PUT")) return "";
                if (body.has("quantity")) {
                    int quantity = body.get("quantity").getAsInt();
                    if (quantity < 1) return "quantity must be at least 1";
                    subscription.addProperty("quantity", quantity);
                }
                if (body.has("order_interval_unit")) {
                    String unit = body.get("order_interval_unit").getAsString();
                    if (!UNITS.contains(unit)) return "order_interval_unit must be day, week or month";
                    for (String field : List.of("charge_interval_frequency", "order_interval_frequency")) {
                        if (!body.has(field) || body.get(field).getAsInt() < 1) return field + " must be at least 1";
                    }
                    subscription.addProperty("order_interval_unit", unit);
                    subscription.addProperty("charge_interval_frequency", body.get("charge_interval_frequency").getAsString());
                    subscription.addProperty("order_interval_frequency", body.get("order_interval_frequency").getAsString());
                }
                return null;
            default:
                return "";
        }
    }

    /** The merchant's subscription plans as Shopify selling plan groups: one group a product. */
    private JsonArray sellingPlanGroups() {
        Map<String, JsonArray> byProduct = new LinkedHashMap<>();
        for (JsonObject plan : plans) {
            if (!plan.has("external_plan_id")) continue;
            JsonObject sellingPlan = new JsonObject();
            sellingPlan.addProperty("selling_plan_id", plan.getAsJsonObject("external_plan_id").get("ecommerce").getAsString());
            sellingPlan.addProperty("name", plan.get("title").getAsString());
            byProduct.computeIfAbsent(plan.getAsJsonObject("external_product_id").get("ecommerce").getAsString(),
                    k -> new JsonArray()).add(sellingPlan);
        }
        JsonArray groups = new JsonArray();
        byProduct.forEach((product, sellingPlans) -> {
            JsonObject group = new JsonObject();
            group.addProperty("name", "Subscribe and save");
            group.add("product_ids", JsonParser.parseString("[" + product + "]"));
            group.add("selling_plans", sellingPlans);
            groups.add(group);
        });
        return groups;
    }

    /** The subscription as the asked version writes it: 2021-11 has lower-case statuses. */
    private static JsonObject version(JsonObject subscription, boolean v2021) {
        JsonObject copy = subscription.deepCopy();
        if (v2021) copy.addProperty("status", copy.get("status").getAsString().toLowerCase(Locale.ROOT));
        return copy;
    }

    private static void notFound(Call call) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("errors", "Not Found");
        call.reply(404, body);
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(name, value);
        return body;
    }
}
