// The one base of the replacement servers: a single HTTP server on 127.0.0.1 where each backend answers under
// /<name>/, the path that BaseApplication.setupServiceUrls() gives it under the setting app.url.base. A second one
// answers over TLS the backends whose address the app's code builds with https (Mailchimp).
package base;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import javax.net.ssl.SSLContext;

public final class Servers {
    /** A replacement backend: answers the calls made under its own path. */
    public interface Backend {
        void handle(Call call) throws IOException;
    }

    private final HttpServer server;

    public Servers() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    /** Answers over TLS with the given context (see SelfSigned). */
    public Servers(SSLContext tls) throws IOException {
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        server = https;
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
        String scheme = server instanceof HttpsServer ? "https" : "http";
        return scheme + "://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
