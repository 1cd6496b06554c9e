/*
 * Builds a KProperty1 for a named property of a class from its JVM signature and flags, by passing
 * a PropertyReference1Impl through Reflection.property1.
 */
package tr.com.seldefen.pazarama.checkout

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

abstract class PropertyReferenceFactory {

    companion object {
        @JvmStatic
        fun createProperty(clazz: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
            Reflection.property1(PropertyReference1Impl(clazz, name, signature, flags))
    }
}
