// The one base of the replacement servers: a single HTTP server on 127.0.0.1 where each backend answers under
// /<name>/, the path that BaseApplication.setupServiceUrls() gives it under the setting app.url.base.
package base;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class Servers {
    /** A replacement backend: answers the calls made under its own path. */
    public interface Backend {
        void handle(Call call) throws IOException;
    }

    private final HttpServer server;

    public Servers() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    /** Mounts a backend under /name/. Calls are answered one at a time. */
    public void mount(String name, Backend backend) {
        server.createContext("/" + name + "/", exchange -> {
            Call call = new Call(exchange, name);
            try {
                synchronized (this) {
                    backend.handle(call);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                call.reply(500, Call.message(String.valueOf(e)));
            }
        });
    }

    /** Starts on a free port and returns the base URL (app.url.base). */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
