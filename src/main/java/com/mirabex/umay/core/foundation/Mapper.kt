package com.mirabex.umay.core.foundation

/**
 * Turns the objects that [Winehouse] stores into JSON text and back.
 */
interface Mapper {
    fun toJson(data: Any): String?

    fun <T> fromJson(json: String?, classOfT: Class<T>): T?
}
