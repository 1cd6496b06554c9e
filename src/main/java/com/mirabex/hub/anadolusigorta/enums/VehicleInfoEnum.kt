package com.mirabex.hub.anadolusigorta.enums

/**
 * The vehicle fields picked one after another in the traffic and comprehensive insurance vehicle
 * step; the screen clears the fields that depend on the one changed.
 */
enum class VehicleInfoEnum {
    MODEL_YEAR,
    BRAND,
    USE_TYPE,
    USAGE,
    MODEL,
    TYPE
}
