package com.mirabex.hub.util

/** What the hub asks of its host app. */
enum class HostAppEventType {
    LOG_OFF,
    OPEN_PAZARAMA_AGREEMENT
}

/** An event for the host app, given to PaymentHubInit.hostAppEventConsumer. */
data class HostAppEventData(val type: HostAppEventType)
