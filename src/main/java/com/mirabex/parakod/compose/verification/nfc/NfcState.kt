/*
 * Lists the five states of the NFC step, in declaration order from INTRO to TERMINATE.
 */
package com.mirabex.parakod.compose.verification.nfc

enum class NfcState {
	INTRO, PROCESS, SUCCESS, FAILED, TERMINATE
}
