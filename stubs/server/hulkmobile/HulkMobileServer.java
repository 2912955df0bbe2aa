// Stands in for the Hulk Mobile API, which can't be reached here: a small server on 127.0.0.1 that holds its data in
// memory. It issues an app token to the store it serves, answers the app config of that store (store-config.json
// beside this file) to the holder of a token it issued, with the store's keys encrypted as the app decrypts them,
// and records the app events and mobile users that the app sends. The plan in the config (planFeatures) is the app
// builder's billing: it answers unpaid, and only a test's own call (enable) switches one feature of it on.
package hulkmobile;

import base.Call;
import base.Servers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class HulkMobileServer implements Servers.Backend {
    private static final Set<String> SECRET_KEYS = Set.of("shopify_token", "storefront_access_token", "api_key",
            "api_token", "secret_key", "key", "api_key_public", "api_key_private");

    private final String shop;
    private final byte[] key;
    private final JsonObject config;
    private final Set<String> tokens = new HashSet<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private final List<JsonObject> mobileUsers = new ArrayList<>();
    /** The customer logins (setCustomerToken) and the abandoned-cart tags (PATCH api/mobileuser/tags) received. */
    public final List<JsonObject> customerTokens = new CopyOnWriteArrayList<>();
    public final List<JsonObject> cartTags = new CopyOnWriteArrayList<>();

    /** shop: the store's myshopify host; key: the AES key shared with the app (Base64). */
    public HulkMobileServer(String shop, String key, Path config) throws IOException {
        this.shop = shop;
        this.key = Base64.getDecoder().decode(key);
        this.config = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
    }

    /** Switches on one feature of the plan, named by its group and key, e.g. "app", "searchanise". */
    public void enable(String group, String feature) {
        config.getAsJsonObject("planFeatures").getAsJsonObject(group).addProperty(feature, true);
    }

    /** The config as the server holds it, for a test to change what the merchant set (not the plan). */
    public JsonObject config() {
        return config;
    }

    @Override
    public void handle(Call call) throws IOException {
        boolean authorized = tokens.contains(String.valueOf(call.header("Authorization")));
        switch (call.path) {
            case "mytoken":
                if (!shop.equals(call.query.get("shop"))) {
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
                else call.reply(200, encryptSecrets(config.deepCopy(), false));
                break;
            case "api/app/event":
                events.add(call.json());
                call.reply(200, new JsonObject());
                break;
            case "api/mobileuser":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    mobileUsers.add(call.json());
                    call.reply(200, Call.message("saved"));
                }
                break;
            case "api/mobileuser/setCustomerToken":
            case "api/mobileuser/tags":
                if (!authorized) call.reply(401, Call.message("Unauthenticated."));
                else {
                    (call.path.endsWith("tags") ? cartTags : customerTokens).add(call.json());
                    call.reply(200, Call.message("saved"));
                }
                break;
            default:
                call.reply(404, Call.message("Not found"));
        }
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

    /** AES-256-CBC with a fresh IV, sent as Base64 of {"iv", "value", "mac"}. */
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
            payload.addProperty("mac", "");
            return Base64.getEncoder().encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
