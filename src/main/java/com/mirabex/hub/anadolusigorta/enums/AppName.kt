package com.mirabex.hub.anadolusigorta.enums

/**
 * The host app the hub runs in; screens pick their theme and texts by it.
 */
enum class AppName {
    MAXIMUMMOBIL,
    ISYERIM,
    TEST_APP
}
