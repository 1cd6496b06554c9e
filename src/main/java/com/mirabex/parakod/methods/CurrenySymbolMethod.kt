package com.mirabex.parakod.methods

import android.content.Context
import com.mirabex.parakod.enums.ParaBirimiEnum

/** The sign written before an amount of each currency. */
object CurrenySymbolMethod {
    @JvmStatic
    fun getSymbol(context: Context?, currency: ParaBirimiEnum): String = when (currency) {
        ParaBirimiEnum.TurkLirasi -> "₺"
        ParaBirimiEnum.AmerikanDolari -> "$"
        ParaBirimiEnum.Avro -> "€"
        ParaBirimiEnum.IngilizSterlini -> "£"
    }

    @JvmStatic
    fun getCurrencySymbol(context: Context?, currency: ParaBirimiEnum): String = getSymbol(context, currency)
}
