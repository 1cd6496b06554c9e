package tr.com.seldefen.pazarama.orders

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

// Builds a property reference through the Kotlin reflection factory.
fun createProperty1(c: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(c, name, signature, flags))
