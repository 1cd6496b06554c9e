package io.codevo.isbank.sealmfa

import java.security.KeyPair

/** State of a key pair just generated in the legacy key store (written from KeyPairManager). */
sealed class KeyState

object Valid : KeyState()

object Invalid : KeyState()

/**
 * Tells whether a generated key pair can be used: both halves are there and belong to one
 * algorithm, and the public key has an encoding.
 */
class KeyStateResolver {

    fun resolveKeyState(keyPair: KeyPair, deviceInfo: DeviceInfo): KeyState {
        val public = keyPair.public ?: return Invalid
        val private = keyPair.private ?: return Invalid
        if (public.algorithm != private.algorithm) return Invalid
        return if (public.encoded?.isNotEmpty() == true) Valid else Invalid
    }

    companion object {
        @JvmField
        val instance = KeyStateResolver()
    }
}
