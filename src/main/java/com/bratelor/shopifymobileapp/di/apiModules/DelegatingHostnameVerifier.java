package com.bratelor.shopifymobileapp.di.apiModules;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Exposes the Kotlin top-level verifyHostname as a HostnameVerifier and adds no checks of its own.
 */
public final class DelegatingHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        // Hands the check to the verifier defined in the OkHttp module
        return OkHttpModuleKt.verifyHostname(hostname, session);
    }
}
