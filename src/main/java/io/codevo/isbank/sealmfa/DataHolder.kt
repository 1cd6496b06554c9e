/*
 * Turns an optional byte array into a typed object by reading it as UTF-8 JSON through
 * SealJson.json. It throws when no bytes are set or when the requested class lacks the kotlinx
 * Serializable annotation, using messages decoded from StateErrorCatalog entries.
 */
package io.codevo.isbank.sealmfa

import java.io.Serializable
import java.nio.charset.StandardCharsets
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString

abstract class DataHolder(var data: ByteArray? = null) {

    inline fun <reified T : Any> deserialize(kc: KClass<T>): T {
        if (data == null) {
            val entry = StateErrorCatalog.NO_DATA
            val message = ValueDecoder.decode(entry.payload, entry.key) as Serializable
            error(message)
        } else {
            val jsonBlob = String(data!!, StandardCharsets.UTF_8)

            // kc is used only for this annotation check, while the target type of decodeFromString
            // comes from the reified T, so both must name the same class.
            if (kc.java.isAnnotationPresent(kotlinx.serialization.Serializable::class.java))
                return SealJson.json.decodeFromString(jsonBlob)
            else {
                val entry = StateErrorCatalog.BAD_TYPE
                val message = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                throw IllegalArgumentException(message.toString())
            }
        }
    }
}
