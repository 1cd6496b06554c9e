/*
 * Builds a one-receiver KProperty1 from an owner class, name, signature and flags through Kotlin's
 * internal reflection factory.
 */
package tr.com.seldefen.pazarama.account

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

fun createPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
