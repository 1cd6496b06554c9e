/*
 * Gives each supported signature scheme, RSA or EC with SHA-256, SHA-384 or SHA-512, a JCA
 * algorithm name and builds java.security.Signature instances from it. Each name is a getter that
 * runs a StringTable entry through Messages.decodeBase64Object, so it is decoded again on every
 * read. The sealed nesting lets code such as KeyStoreSealIssuer pick a family and digest by type.
 */
package io.codevo.isbank.sealmfa

import java.security.Signature

sealed interface SigningAlgorithm : AlgorithmSpec {
    /**
     * Every variant reports this same generic name, regardless of its own name.
     */
    override fun getAlgorithmName(): String =
        StringTable.genericSignature.let { Messages.decodeBase64Object(it.encoded, it.key) as String }

    fun newSignature(): Signature = Signature.getInstance(name)

    /**
     * The provider argument and this algorithm go to ProviderResolver, and the resolved provider
     * is used instead of the default provider lookup.
     */
    fun newSignature(provider: Any): Signature =
        Signature.getInstance(name, ProviderResolver.resolve(this, provider))

    sealed interface RsaSigningAlgorithm : SigningAlgorithm {

        override fun newSignature(): Signature = Signature.getInstance(name)

        object RsaSha256Algorithm : RsaSigningAlgorithm {

            override val name: String
                get() = StringTable.rsaSha256.let { Messages.decodeBase64Object(it.encoded, it.key) as String }
        }

        object RsaSha384Algorithm : RsaSigningAlgorithm {
            override val name: String
                get() = StringTable.rsaSha384.let { Messages.decodeBase64Object(it.encoded, it.key) as String }
        }

        object RsaSha512Algorithm : RsaSigningAlgorithm {
            override val name: String
                get() = StringTable.rsaSha512.let { Messages.decodeBase64Object(it.encoded, it.key) as String }
        }
    }

    sealed interface EcSigningAlgorithm : SigningAlgorithm {

        override fun newSignature(): Signature = Signature.getInstance(name)

        object EcSha256Algorithm : EcSigningAlgorithm {
            override val name: String
                get() = StringTable.ecSha256.let { Messages.decodeBase64Object(it.encoded, it.key) as String }
        }

        object EcSha384Algorithm : EcSigningAlgorithm {
            override val name: String
                get() = StringTable.ecSha384.let { Messages.decodeBase64Object(it.encoded, it.key) as String }
        }

        object EcSha512Algorithm : EcSigningAlgorithm {
            override val name: String
                get() = StringTable.ecSha512.let { Messages.decodeBase64Object(it.encoded, it.key) as String }
        }
    }
}
