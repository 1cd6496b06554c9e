/*
 * A limit bar model with label and value strings for balance, available limit and total limit, an
 * integer bar value, a visibility flag and two click callbacks. Equality and hashing include the
 * callbacks as well as the display values.
 */
package com.mirabex.parakod.facelift.creditcards.model

/**
 * The value of barValue is stored as given, and nothing here checks its range.
 */
class CreditCardsBarUIModel(
    val balanceKey: String,
    val balanceValue: String,
    val availableLimitKey: String,
    val availableLimitValue: String,
    val barValue: Int,
    val totalLimitKey: String,
    val totalLimitValue: String,
    val visible: Boolean,
    val increaseLimitClickListener: () -> Unit,
    val infoClickListener: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCardsBarUIModel) return false

        if (balanceKey != other.balanceKey) return false
        if (balanceValue != other.balanceValue) return false
        if (availableLimitKey != other.availableLimitKey) return false
        if (availableLimitValue != other.availableLimitValue) return false
        if (barValue != other.barValue) return false
        if (totalLimitKey != other.totalLimitKey) return false
        if (totalLimitValue != other.totalLimitValue) return false
        if (visible != other.visible) return false
        // Kotlin lambdas compare by identity, so two models with identical text but separately
        // created listeners are unequal. Any list diffing based on equals will then see them as
        // changed.
        if (increaseLimitClickListener != other.increaseLimitClickListener) return false
        if (infoClickListener != other.infoClickListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = balanceKey.hashCode()
        result = 31 * result + balanceValue.hashCode()
        result = 31 * result + availableLimitKey.hashCode()
        result = 31 * result + availableLimitValue.hashCode()
        result = 31 * result + barValue.hashCode()
        result = 31 * result + totalLimitKey.hashCode()
        result = 31 * result + totalLimitValue.hashCode()
        result = 31 * result + visible.hashCode()
        // Lambda hash codes are identity-based, so the hash differs between instances built with
        // new listener objects, matching the equals rule above.
        result = 31 * result + increaseLimitClickListener.hashCode()
        result = 31 * result + infoClickListener.hashCode()
        return result
    }

    /**
     * The listeners print through their default toString, which shows the lambda's class and not
     * its behavior.
     */
    override fun toString(): String {
        return "CreditCardsBarUIModel(balanceKey=$balanceKey, balanceValue=$balanceValue, " +
                "availableLimitKey=$availableLimitKey, availableLimitValue=$availableLimitValue, barValue=$barValue, " +
                "totalLimitKey=$totalLimitKey, totalLimitValue=$totalLimitValue, visible=$visible, " +
                "increaseLimitClickListener=$increaseLimitClickListener, infoClickListener=$infoClickListener)"
    }

}
