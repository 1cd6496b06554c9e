/*
 * Koin qualifiers that tell apart bindings of the same type. Each wraps a string equal to its own
 * property name.
 */
package tr.com.seldefen.pazarama.utils

import org.koin.core.qualifier.named

val isAdultNamed = named("isAdultNamed")
val accessTokenNamed = named("accessTokenNamed")
val baseUrlNamed = named("baseUrlNamed")
val channelCodeNamed = named("channelCodeNamed")
val scratchUrlNamed = named("scratchUrlNamed")
val pazaramaGuestNamed = named("pazaramaGuestNamed")
val plusMemberNamed = named("plusMemberNamed")
