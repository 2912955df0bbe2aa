/*
 * Groups two chat integrations, the Messenger channel and the WhatsApp messenger, each decoded
 * into an IntegrationApp. Only getters exist, and either one is null when its key is missing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class ChatAndCommunication {

  @SerializedName("messenger_channel")
  private IntegrationApp messengerChannel;

  @SerializedName("whatsapp_messenger")
  private IntegrationApp whatsAppMessenger;

  public final IntegrationApp getMessengerChannel() {
    return this.messengerChannel;
  }

  public final IntegrationApp getWhatsAppMessenger() {
    return this.whatsAppMessenger;
  }
}
