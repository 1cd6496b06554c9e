package com.mirabex.hub.util

import android.content.Context
import com.mirabex.hub.enums.ParaBirimiEnum

/**
 * The symbol shown before an amount of the given currency.
 */
object CurrenySymbolMethod {
    fun getCurrencySymbol(context: Context, paraBirimi: ParaBirimiEnum): String = when (paraBirimi) {
        ParaBirimiEnum.TurkLirasi -> "₺"
        ParaBirimiEnum.Avro -> "€"
        ParaBirimiEnum.AmerikanDolari -> "$"
        ParaBirimiEnum.IngilizSterlini -> "£"
        ParaBirimiEnum.IsvicreFranki -> "CHF"
        ParaBirimiEnum.JaponYeni -> "¥"
        ParaBirimiEnum.Bilinmiyor -> ""
    }
}
