/*
 * Information kinds with integer codes 1 to 5, Serializable.
 */
package com.mirabex.hub.enums

import java.io.Serializable

enum class MoiInfoType(val value: Int) : Serializable {
    Working(1),
    Education(2),
    Occupation(3),
    MonthlyTransaction(4),
    MonthlyIncome(5)
}
