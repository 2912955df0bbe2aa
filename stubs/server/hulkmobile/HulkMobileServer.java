// Stands in for the Hulk Mobile API, which can't be reached here: a small server on 127.0.0.1 that holds its data in
// memory. It issues an app token to the store it serves (and to the app builder's demo store, which the app's demo
// button opens and which is answered the same config), answers the app config of that store (store-config.json
// beside this file) to the holder of a token it issued, with the store's keys encrypted as the app decrypts them,
// and records the app events and mobile users (by device, with their push token and tags) that the app sends. The
// plan in the config (planFeatures) is the app builder's billing: it answers unpaid, and only a test's own call
// (enable) switches one feature of it on.
// The store's other data (store-data.json): its currencies with their rates (details and conversion), its Instagram
// feed, and the push notifications sent to the app's users (history by page; a device that switches them off is
// recorded and told so in its config). Its social login page (auth/facebook, auth/google) logs the user the provider
// knows in to the store and posts the customer's access token to the app's JS interface, as the real page does.
// The font files of the builder's typography (fonts/<family><weight>.ttf) come from its font folder (store-data.json).
// A form section of the config names its form of Hulk Form Builder by id; the app is given its page's address there.
package hulkmobile;

import base.Call;
import base.Servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class HulkMobileServer implements Servers.Backend {
    private static final Set<String> SECRET_KEYS = Set.of("shopify_token", "storefront_access_token", "api_key",
            "api_token", "secret_key", "key", "api_key_public", "api_key_private");

    /** The store's myshopify host and the demo store's. */
    private final Set<String> shops;
    private final byte[] key;
    private final JsonObject config;
    private final Set<String> tokens = new HashSet<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** The mobile users recorded (api/mobileuser) by device id; a customer's login (setCustomerToken) tags its user. */
    public final Map<String, JsonObject> mobileUsers = new ConcurrentHashMap<>();
    /** The customer logins (setCustomerToken) and the abandoned-cart tags (PATCH api/mobileuser/tags) received. */
    public final List<JsonObject> customerTokens = new CopyOnWriteArrayList<>();
    public final List<JsonObject> cartTags = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private final List<JsonObject> notifications = new ArrayList<>();
    /** Devices whose user switched the notifications off. */
    public final Set<String> stoppedDevices = new HashSet<>();
    private String refusal;
    private StoreLogin storeLogin;
    private final Map<String, JsonObject> providerAccounts = new HashMap<>();
    private String formBuilder;

    /** The store's customers as the social login reaches them (Shopify's Multipass for the real server). */
    public interface StoreLogin {
        /** A customer access token {accessToken, expiresAt} for the e-mail; the customer is made when new. */
        JsonObject accessToken(String email, String firstName, String lastName);
    }

    /** shop: the store's myshopify host; key: the AES key shared with the app (Base64). */
    public HulkMobileServer(String shop, String key, Path config) throws IOException {
        this.key = Base64.getDecoder().decode(key);
        this.config = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
        this.data = JsonParser.parseString(Files.readString(config.resolveSibling("store-data.json"))).getAsJsonObject();
        this.shops = Set.of(shop, data.get("demo_shop").getAsString());
        for (JsonElement sent : data.getAsJsonArray("notifications")) {
            JsonObject notification = sent.getAsJsonObject();
            record(notification.get("heading").getAsString(), notification.get("body").getAsString(),
                    notification.getAsJsonObject("action"));
        }
    }

    /** Switches on one feature of the plan, named by its group and key, e.g. "app", "searchanise". */
    public void enable(String group, String feature) {
        config.getAsJsonObject("planFeatures").getAsJsonObject(group).addProperty(feature, true);
    }

    /** Where the store's forms of Hulk Form Builder are served, e.g. "http://127.0.0.1:<port>/form-builder/". */
    public void formBuilder(String base) {
        formBuilder = base;
    }

    /** The config as the server holds it, for a test to change what the merchant set (not the plan). */
    public JsonObject config() {
        return config;
    }

    /** Connects the social login to the store's customers. */
    public void storeLogin(StoreLogin login) {
        storeLogin = login;
    }

    /** The user is signed in at the provider ("facebook", "google") in the browser of the login page. */
    public void signedInAt(String provider, String email, String firstName, String lastName) {
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        account.addProperty("first_name", firstName);
        account.addProperty("last_name", lastName);
        providerAccounts.put(provider, account);
    }

    /** The app builder suspends the store's app (e.g. its plan lapsed): the config is refused with this message. */
    public void refuse(String message) {
        refusal = message;
    }

    /**
     * The merchant sends a push notification: it joins the history, and the message that Firebase delivers to the
     * device is given back, or null when the device's user switched notifications off.
     */
    public Map<String, String> send(String deviceId, String heading, String body, JsonObject action) {
        record(heading, body, action);
        if (stoppedDevices.contains(deviceId)) return null;
        return Map.of("title", heading, "body", body, "link", action.toString());
    }

    private void record(String heading, String body, JsonObject action) {
        JsonObject notification = new JsonObject();
        notification.addProperty("id", notifications.size() + 1);
        notification.addProperty("heading", heading);
        notification.addProperty("body", body);
        notification.addProperty("action", action.toString());
        notification.addProperty("status", 1);
        notification.addProperty("created_at",
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        notifications.add(0, notification);
    }

    @Override
    public void handle(Call call) throws IOException {
        boolean authorized = tokens.contains(String.valueOf(call.header("Authorization")));
        switch (call.path) {
            case "mytoken":
                if (!shops.contains(call.query.get("shop"))) {
                    call.reply(200, Call.message("No record found for the requested store"));
                } else {
                    String token = UUID.randomUUID().toString();
                    tokens.add("Bearer " + token);
                    JsonObject body = new JsonObject();
                    body.addProperty("api_token", encrypt(token));
                    call.reply(200, body);
                }
                break;
            case "api/1.7/collect":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else if (refusal != null) call.reply(403, Call.message(refusal));
                else {
                    JsonObject answer = config.deepCopy();
                    answer.getAsJsonObject("app").addProperty("notification_status",
                            stoppedDevices.contains(call.query.get("device_id")) ? 0 : 1);
                    if (formBuilder != null) formPages(answer);
                    // The keys of its settings (credentials, integrations); a section's data (a metafield's key) is plain
                    encryptSecrets(answer.get("settings"), false);
                    call.reply(200, answer);
                }
                break;
            case "api/app/event":
                JsonObject event = call.json();
                if (!event.has("shop") || !shops.contains(event.get("shop").getAsString())) {
                    call.reply(404, Call.message("No record found for the requested store"));
                } else {
                    events.add(event);
                    call.reply(200, new JsonObject());
                }
                break;
            case "api/mobileuser":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    JsonObject user = call.json();
                    mobileUsers.put(deviceId(user), user);
                    call.reply(200, Call.message("saved"));
                }
                break;
            case "api/mobileuser/setCustomerToken":
            case "api/mobileuser/tags":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    JsonObject body = call.json();
                    (call.path.endsWith("tags") ? cartTags : customerTokens).add(body);
                    JsonObject user = mobileUsers.get(deviceId(body));
                    if (user != null && body.has("shopify_customer_id")) {
                        if (!user.has("tags")) user.add("tags", new JsonObject());
                        user.getAsJsonObject("tags").add("shopify_customer_id", body.get("shopify_customer_id"));
                    }
                    call.reply(200, Call.message("saved"));
                }
                break;
            case "api/instagram_feed":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    JsonObject feed = new JsonObject();
                    feed.add("data", data.getAsJsonArray("instagram_feed"));
                    call.reply(200, feed);
                }
                break;
            case "api/currency_details":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    JsonArray currencies = new JsonArray();
                    String from = config.getAsJsonObject("app").get("currency").getAsString();
                    for (JsonElement currency : data.getAsJsonArray("currencies")) {
                        currencies.add(currency(from, currency.getAsJsonObject().get("iso_code").getAsString()));
                    }
                    call.reply(200, currencies);
                }
                break;
            case "api/currency_converter":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    JsonObject currency = currency(call.query.get("from"), call.query.get("to"));
                    if (currency == null) call.reply(422, Call.message("Unknown currency"));
                    else call.reply(200, currency);
                }
                break;
            case "api/notification_history":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else call.reply(200, notificationPage(call.query));
                break;
            case "api/stop_user_notifications":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    String device = call.query.get("device_id");
                    if ("0".equals(call.query.get("notification_status"))) stoppedDevices.add(device);
                    else stoppedDevices.remove(device);
                    call.reply(200, Call.message("Notification status updated"));
                }
                break;
            case "auth/facebook":
            case "auth/google":
                call.reply(200, "text/html", socialLoginPage(call.path.substring(5), call.query.get("shopify_domain")));
                break;
            default:
                Path font = call.path.startsWith("fonts/") ? fontFile(call.path.substring(6)) : null;
                if (font == null) call.reply(404, Call.message("Not found"));
                else call.reply(200, "font/ttf", Files.readAllBytes(font));
        }
    }

    private static String deviceId(JsonObject body) {
        return body.has("device_id") ? body.get("device_id").getAsString() : "";
    }

    /** The font folder's file of a font name, e.g. "Poppinsbold.ttf" for poppins_bold.ttf, or null. */
    private Path fontFile(String name) throws IOException {
        try (var files = Files.list(Path.of(data.get("fonts").getAsString()))) {
            return files.filter(file -> file.getFileName().toString().replace("_", "").equalsIgnoreCase(name))
                    .findFirst().orElse(null);
        }
    }

    /** The page that ends the provider's sign-in: it posts the store login's outcome to the app's JS interface. */
    private String socialLoginPage(String provider, String shopDomain) {
        JsonObject message;
        JsonObject account = providerAccounts.get(provider);
        if (!shops.contains(shopDomain)) message = failure("No record found for the requested store");
        else if (account == null) message = failure("Login with " + provider + " was cancelled");
        else message = storeLogin.accessToken(account.get("email").getAsString(),
                account.get("first_name").getAsString(), account.get("last_name").getAsString());
        return "<!DOCTYPE html><html><head><title>Login</title></head><body><script>\n"
                + "socialMediaMessageHandler.postMessage(JSON.stringify(" + message + "));\n"
                + "</script></body></html>";
    }

    private static JsonObject failure(String text) {
        JsonObject failure = new JsonObject();
        failure.add("original", Call.message(text));
        return failure;
    }

    /** A currency of the store with its rate from `from`, or null if the store has either one not. */
    private JsonObject currency(String from, String to) {
        Map<String, JsonObject> byIso = new HashMap<>();
        for (JsonElement currency : data.getAsJsonArray("currencies")) {
            byIso.put(currency.getAsJsonObject().get("iso_code").getAsString(), currency.getAsJsonObject());
        }
        if (!byIso.containsKey(from) || !byIso.containsKey(to)) return null;
        JsonObject currency = byIso.get(to).deepCopy();
        double rate = currency.remove("per_usd").getAsDouble() / byIso.get(from).get("per_usd").getAsDouble();
        currency.addProperty("rate", Math.round(rate * 10000) / 10000.0);
        return currency;
    }

    private JsonObject notificationPage(Map<String, String> query) {
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "15"));
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(notifications.size(), page * perPage); i++) {
            items.add(notifications.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", page);
        answer.addProperty("last_page", Math.max(1, (notifications.size() + perPage - 1) / perPage));
        answer.add("data", items);
        return answer;
    }

    // A form section of the config names its form by id; the app is given the address of the form's page.
    private void formPages(JsonElement element) {
        if (element.isJsonArray()) element.getAsJsonArray().forEach(this::formPages);
        if (!element.isJsonObject()) return;
        JsonObject object = element.getAsJsonObject();
        JsonElement type = object.get("type");
        if (type != null && type.isJsonPrimitive() && type.getAsString().equals("Hulk Form builder")
                && object.has("data") && object.getAsJsonObject("data").has("form_id")) {
            JsonObject data = object.getAsJsonObject("data");
            data.addProperty("form_id", formBuilder + "forms/" + data.get("form_id").getAsString());
        }
        object.entrySet().forEach(entry -> formPages(entry.getValue()));
    }

    private JsonElement encryptSecrets(JsonElement element, boolean secret) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(encryptSecrets(entry.getValue(), SECRET_KEYS.contains(entry.getKey())));
            }
        } else if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                element.getAsJsonArray().set(i, encryptSecrets(element.getAsJsonArray().get(i), false));
            }
        } else if (secret && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new Gson().toJsonTree(encrypt(element.getAsString()));
        }
        return element;
    }

    /** AES-256-CBC with a fresh IV, sent as Base64 of {"iv", "value", "mac"}; the mac is the hex HMAC-SHA256 of iv + value. */
    private String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            JsonObject payload = new JsonObject();
            payload.addProperty("iv", Base64.getEncoder().encodeToString(iv));
            payload.addProperty("value", Base64.getEncoder().encodeToString(
                    cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8))));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            payload.addProperty("mac", HexFormat.of().formatHex(mac.doFinal((payload.get("iv").getAsString()
                    + payload.get("value").getAsString()).getBytes(StandardCharsets.UTF_8))));
            return Base64.getEncoder().encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
