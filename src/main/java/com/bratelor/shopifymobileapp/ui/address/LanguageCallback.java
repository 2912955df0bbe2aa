/*
 * Passes listener events on to an event receiver and supplies a helper that extends a builder and
 * returns the current language.
 */
package com.bratelor.shopifymobileapp.ui.address;

import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage;

import events.ListenerEvents;

public final class LanguageCallback implements ListenerEvents.Event {
    public LanguageCallback(final int code, final long time, final listeners.EventReceiver.EventDetails details) {
    }

    /**
     * Changes the caller's builder in place before the language is fetched, so the text is already
     * appended even if that lookup fails.
     */
    public static AppLanguage appendAndGetLanguage(StringBuilder sb, String str, char ch, BaseApplication.Companion companion) {
        sb.append(str);
        sb.append(ch);
        return companion.getLanguage();
    }

    @Override // ListenerEvents.Event
    public final void invoke(Object obj) {
        ((listeners.EventReceiver) obj).onEventReceived();
    }
}
