package com.mirabex.parakod.home.wallet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One row of an ExpensesBottomSheetFragment list: its text (a string resource, which the screens
 * also branch on when a row is picked) and its icon (-1 for none).
 */
data class ExpenseObj(@StringRes val title: Int, @DrawableRes val icon: Int) : Serializable {

    /**
     * The row's text when it is not a resource (a fuel type's name from the server); then title
     * is 0.
     */
    var strTitle: String? = null
        private set

    constructor(strTitle: String, @DrawableRes icon: Int) : this(0, icon) {
        this.strTitle = strTitle
    }
}
