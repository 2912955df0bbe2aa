/*
 * HostnameVerifier whose verify result is exactly what RestClient.verifyHost returns for the same
 * hostname and session.
 */
package com.bratelor.shopifymobileapp.repository.service;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class RestHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      return RestClient.verifyHost(hostname, session);
   }
}
