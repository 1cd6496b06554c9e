/*
 * Sealed root for this screen's states, usable wherever a VMState is expected.
 */
package com.mirabex.parakod.dispute.disputeDetail

import com.mirabex.hub.anadolusigorta.base.VMState

sealed class DisputeDetailState : VMState
