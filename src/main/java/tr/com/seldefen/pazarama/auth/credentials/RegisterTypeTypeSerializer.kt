/*
 * Gson serializer that emits a RegisterType as a primitive of its value property, and emits JSON
 * null when the source is null.
 */
package tr.com.seldefen.pazarama.auth.credentials

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import tr.com.seldefen.pazarama.network.request.RegisterType

class RegisterTypeTypeSerializer : JsonSerializer<RegisterType> {
    override fun serialize(src: RegisterType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        if (src == null) {
            JsonNull.INSTANCE
        } else {
            // Only value is written; no other property of the type reaches the JSON.
            JsonPrimitive(src.value)
        }
}
