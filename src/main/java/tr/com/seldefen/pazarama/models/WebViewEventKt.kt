package tr.com.seldefen.pazarama.models

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field

// Reads the Gson @SerializedName of the enum constant, falling back to its name
val PZWebCommandType.serializedName: String
    get() {
        // Enum constants are public static fields, so getField finds each by its name.
        val field: Field = this::class.java.getField(this.name)
        val annotation = field.getAnnotation(SerializedName::class.java)
        return annotation?.value ?: this.name
    }
