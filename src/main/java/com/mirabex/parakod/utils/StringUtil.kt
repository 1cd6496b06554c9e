package com.mirabex.parakod.utils

/** Text helpers of the transfer screens. */
object StringUtil {

    /** The text itself, or an empty string for null. */
    @JvmStatic
    fun orEmpty(text: String?): String = text ?: ""
}
