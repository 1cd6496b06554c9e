/*
 * Carries optional key material, provider, binding flag and result state between seal operations;
 * every field defaults to null.
 */
package io.codevo.isbank.sealmfa

import android.security.keystore.KeyInfo
import java.security.KeyPair

open class SealContext(
    val label: String? = null,
    // Anahtar çifti
    val keyPair: KeyPair? = null,
    // Anahtar bilgisi
    val keyInfo: KeyInfo? = null,
    val provider: KeyStoreProvider2? = null,
    val bound: Boolean? = null,
    val config: ResultState? = null
) {
    /**
     * Builds a context holding only a result state.
     */
    constructor(config: ResultState) : this(null, null, null, null, null, config)

    /**
     * Adds a names list; bound and config stay null since they are not passed up.
     */
    class ListedSealContext(
        label: String? = null,
        keyPair: KeyPair? = null,
        keyInfo: KeyInfo? = null,
        provider: KeyStoreProvider2? = null,
        val names: List<String>
    ) : SealContext(label, keyPair, keyInfo, provider)
}
