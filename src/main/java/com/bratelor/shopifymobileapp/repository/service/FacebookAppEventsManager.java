/*
 * Holds one shared instance created at class initialization; the class declares no other state or
 * methods.
 */
package com.bratelor.shopifymobileapp.repository.service;

public final class FacebookAppEventsManager {
   public static final FacebookAppEventsManager INSTANCE;

   private FacebookAppEventsManager() {
   }

   static {
      FacebookAppEventsManager instance = new FacebookAppEventsManager();
      INSTANCE = instance;
   }
}
