package com.mirabex.hub.anadolusigorta.enums

/**
 * The kinds of traffic insurance request, by their row in the step 1 type list (renewal,
 * second-hand car, brand-new car).
 */
enum class TrafficTypeEnum(val listPosition: Int) {
    TYPE_RENEW(0),
    TYPE_SECOND_HAND(1),
    TYPE_ZERO_KM(2)
}
