package com.mirabex.parakod.home.wallet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One row of an ExpensesBottomSheetFragment list: its text (a string resource, which the screens
 * also branch on when a row is picked) and its icon (-1 for none).
 */
data class ExpenseObj(@StringRes val title: Int, @DrawableRes val icon: Int) : Serializable
