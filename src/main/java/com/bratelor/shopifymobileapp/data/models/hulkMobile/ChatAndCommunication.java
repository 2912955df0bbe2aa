package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.b_2;

public final class ChatAndCommunication {

  @b_2("messenger_channel")
  private IntegrationApp messengerChannel;

  @b_2("whatsapp_messenger")
  private IntegrationApp whatsAppMessenger;

  public final IntegrationApp getMessengerChannel() {
    return this.messengerChannel;
  }

  public final IntegrationApp getWhatsAppMessenger() {
    return this.whatsAppMessenger;
  }
}
