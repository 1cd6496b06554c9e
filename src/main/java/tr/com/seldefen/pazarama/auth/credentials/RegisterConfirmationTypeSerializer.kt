/*
 * Gson serializer that writes a RegisterConfirmationType as a JSON primitive of its value property
 * instead of the object's fields.
 */
package tr.com.seldefen.pazarama.auth.credentials

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import tr.com.seldefen.pazarama.network.request.RegisterConfirmationType

class RegisterConfirmationTypeSerializer : JsonSerializer<RegisterConfirmationType> {
    override fun serialize(
        src: RegisterConfirmationType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = if (src == null) {
        // A null source becomes JSON null rather than being omitted here.
        JsonNull.INSTANCE
    } else {
        JsonPrimitive(src.value)
    }
}
