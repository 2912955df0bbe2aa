// Stands in for the Return Prime API (returns and exchanges, base AppFeatures.urlReturnPrime), which can't be reached
// here: the app's channel authenticates with the key the config gives it (X-RPC-Token) for the store it serves
// (X-RPC-Store) before the store's return page opens. A wrong key or another store is refused, and each
// authentication is recorded.
package returnprime;

import base.Call;
import base.Servers;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReturnPrimeServer implements Servers.Backend {
    private final String key;
    private final String shop;
    /** The stores whose channel authenticated, in order. */
    public final List<String> authenticated = new CopyOnWriteArrayList<>();

    /** key: the channel token in the config; shop: the store's myshopify host. */
    public ReturnPrimeServer(String key, String shop) {
        this.key = key;
        this.shop = shop;
    }

    @Override
    public void handle(Call call) throws IOException {
        if (!call.path.equals("channel/authenticate") || !call.method.equals("GET")) {
            call.reply(404, status("error", "Not found"));
        } else if (!key.equals(call.header("X-RPC-Token"))) {
            call.reply(401, status("error", "Invalid channel token"));
        } else if (!shop.equals(call.header("X-RPC-Store"))) {
            call.reply(403, status("error", "The channel is not installed on this store"));
        } else {
            authenticated.add(shop);
            call.reply(200, status("success", "Channel authenticated"));
        }
    }

    private static JsonObject status(String status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return body;
    }
}
