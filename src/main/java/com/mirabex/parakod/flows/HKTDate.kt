/*
 * Serializable holder for one statement entry's three string fields, with value equality written
 * by hand.
 */
package com.mirabex.parakod.flows

import java.io.Serializable

class HKTDate(
    val StatementCode: String,
    val StatementCycleDscr: String,
    val StatementDay: String
):Serializable {

    /**
     * Returns true at once for the same reference; otherwise two instances are equal only when all
     * three strings match.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is HKTDate) return false

        if (this.StatementCode  != other.StatementCode )return false
        if (this.StatementCycleDscr !=other.StatementCycleDscr)return false
        if (this.StatementDay !=other.StatementDay)return false

        return true
    }


    /**
     * Folds the three field hashes in field order with multiplier 31, so objects that equals
     * treats as equal also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = StatementCode .hashCode()
        result = 31*result+StatementCycleDscr.hashCode()
        result = 31*result+StatementDay.hashCode()
        return result
    }

    override fun toString(): String {
        return "HKTDate(StatementCode=$StatementCode, StatementCycleDscr=$StatementCycleDscr, StatementDay=$StatementDay)"
    }
}
