// Stand-in for the Adjust SDK (com.adjust.sdk), not served here: one tracked event.
package com.adjust.sdk;

public class AdjustEvent {

    final String eventToken;
    String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
