package com.mirabex.umay.core.delegate

import com.mirabex.umay.core.foundation.Winehouse
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String property kept in [winehouse] under the property's name; null removes it.
 */
class WinehouseStringDelegate(
    private val winehouse: Winehouse,
    private val encrypt: Boolean = false
) : ReadWriteProperty<Any?, String?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return winehouse.getString(property.name, null, encrypt)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        winehouse.storeString(value, property.name, encrypt)
    }
}
