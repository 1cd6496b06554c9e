/*
 * Builds a Kotlin KProperty1 for a named property of a JVM class through the Kotlin runtime's
 * reflection factory, passing the signature and flags through unchanged.
 */
package tr.com.seldefen.pazarama.lottery

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

object PropertyReferenceFactory {
    @JvmStatic
    fun createProperty(
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ): KProperty1<*, *> {
        return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
    }
}
