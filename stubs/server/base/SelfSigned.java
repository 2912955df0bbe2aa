// A self-signed certificate for 127.0.0.1, made once a run with the JDK's keytool, and the TLS context that serves
// it. The host trusts it as a device trusts a certificate installed on it (javax.net.ssl.trustStore = keyStore()).
package base;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import org.conscrypt.Conscrypt;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SelfSigned {
    public static final String PASSWORD = "stub-tls";
    // A JVM-wide setting, so that every test class (each in its own class loader) serves the one certificate.
    private static final String SETTING = "stubs.tls.keystore";

    private SelfSigned() {
    }

    /** The PKCS12 key store holding the key and its certificate; made on first use. */
    public static synchronized Path keyStore() throws IOException {
        String made = System.getProperty(SETTING);
        if (made != null) return Paths.get(made);
        Path file = Files.createTempFile("stub-tls", ".p12");
        Files.delete(file);
        file.toFile().deleteOnExit();
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
                "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", PASSWORD)
                .redirectErrorStream(true).start();
        try {
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        System.setProperty(SETTING, file.toString());
        return file;
    }

    /**
     * The server side. Under Robolectric Conscrypt is the first security provider from a test's start on, beside which
     * the JDK's own TLS engine fails to start (on the binary elliptic curves), so Conscrypt's TLS serves, also when the
     * servers start before the first test has installed it.
     */
    public static SSLContext context() throws IOException {
        try (InputStream in = Files.newInputStream(keyStore())) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, PASSWORD.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
            keys.init(store, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
