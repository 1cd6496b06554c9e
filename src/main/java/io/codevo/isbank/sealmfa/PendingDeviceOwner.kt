/*
 * Pairs an owner id with a mutable certificate chain that stays null until it is set.
 */
package io.codevo.isbank.sealmfa

data class PendingDeviceOwner(
    val ownerId: String,
    var certificateChain: String? = null
)
