// Stands in for the Hulk Mobile API, which can't be reached here: a small server on 127.0.0.1 that holds its data in
// memory. It issues an app token to the store it serves, answers the app config of that store (store-config.json
// beside this file) to the holder of a token it issued, with the store's keys encrypted as the app decrypts them,
// and records the app events and mobile users that the app sends.
package hulkmobile;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class HulkMobileServer {
    private static final Set<String> SECRET_KEYS = Set.of("shopify_token", "storefront_access_token", "api_key",
            "api_token", "secret_key", "key", "api_key_public", "api_key_private");

    private final String shop;
    private final byte[] key;
    private final JsonObject config;
    private final Set<String> tokens = new HashSet<>();
    public final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> mobileUsers = new ArrayList<>();
    private HttpServer server;

    /** shop: the store's myshopify host; key: the AES key shared with the app (Base64). */
    public HulkMobileServer(String shop, String key, Path config) throws IOException {
        this.shop = shop;
        this.key = Base64.getDecoder().decode(key);
        this.config = JsonParser.parseString(Files.readString(config)).getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL of the API. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/hmba/", "/");
        Map<String, String> query = query(exchange.getRequestURI());
        boolean authorized = tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        switch (path) {
            case "/mytoken":
                if (!shop.equals(query.get("shop"))) {
                    reply(exchange, 200, message("No record found for the requested store"));
                } else {
                    String token = UUID.randomUUID().toString();
                    tokens.add("Bearer " + token);
                    JsonObject body = new JsonObject();
                    body.addProperty("api_token", encrypt(token));
                    reply(exchange, 200, body);
                }
                break;
            case "/api/1.7/collect":
                if (!authorized) reply(exchange, 401, message("Unauthenticated."));
                else reply(exchange, 200, encryptSecrets(config.deepCopy(), false));
                break;
            case "/api/app/event":
                events.add(body(exchange));
                reply(exchange, 200, new JsonObject());
                break;
            case "/api/mobileuser":
                if (!authorized) reply(exchange, 401, message("Unauthenticated."));
                else {
                    mobileUsers.add(body(exchange));
                    reply(exchange, 200, message("saved"));
                }
                break;
            default:
                reply(exchange, 404, message("Not found"));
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

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static JsonObject body(HttpExchange exchange) {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() == null) return query;
        for (String pair : uri.getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
