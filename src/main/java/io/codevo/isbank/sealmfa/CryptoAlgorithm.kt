/*
 * Defines a sealed set of cipher and key-agreement algorithm objects whose names are rebuilt on
 * every access by decoding a stored data/key pair with Messages.decodeBase64Object and casting the
 * result to String. Each group has two factories: one that lets the JCA pick a provider by name,
 * and one that passes a provider chosen by ProviderResolver from the algorithm and a
 * caller-supplied candidate. The OAEP objects also carry a Digester and a matching
 * MGF1ParameterSpec.
 */
package io.codevo.isbank.sealmfa

import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement

sealed interface CryptoAlgorithm : AlgorithmSpec {

    /**
     * This default decodes serviceValue1 for every object. KeyAgreementImpl is the only one that
     * overrides it, using serviceValue2.
     */
    override fun getAlgorithmName(): String
    = Messages.decodeBase64Object(ServiceConstants.serviceValue1.data, ServiceConstants.serviceValue1.key) as String


    sealed interface CipherAlgorithm : CryptoAlgorithm {

        /**
         * Cipher.getInstance throws if no installed provider supports the decoded name, so that
         * failure surfaces here.
         */
        fun createCipher() : Cipher = Cipher.getInstance(name)

        // Uses the provider resolved for this algorithm and the given candidate.
        fun createCipherWith(cipherCandidate : Any) : Cipher =
            Cipher.getInstance(name, ProviderResolver.resolve(this, cipherCandidate))

        object PrimaryCipher : CipherAlgorithm {

            // This is a getter, so the decode and the cast run again on every read. A failed
            // decode or a non-String result throws at that point.
            override val name: String
                get() =
                    Messages.decodeBase64Object(ServiceConstants.serviceValue3.data, ServiceConstants.serviceValue3.key) as String
        }

        object SecondaryCipher : CipherAlgorithm {

            override val name: String
                get() = Messages.decodeBase64Object(ServiceConstants.serviceValue4.data, ServiceConstants.serviceValue4.key) as String
        }

        object OaepSha256Cipher : CipherAlgorithm {
            /**
             * Both values are fixed per object, and each OAEP variant pairs its own Digester with
             * the MGF1 spec for the same SHA size.
             */
            val mgf: Digester = Digester.PrimaryDigester
            val parameterSpec: MGF1ParameterSpec = MGF1ParameterSpec.SHA256
            override val name: String
                get() = Messages.decodeBase64Object(ServiceConstants.serviceValue5.data, ServiceConstants.serviceValue5.key) as String
        }

        object OaepSha384Cipher : CipherAlgorithm {
            val mgf: Digester = Digester.SecondaryDigester
            val parameterSpec: MGF1ParameterSpec = MGF1ParameterSpec.SHA384

            override val name: String
                get() = Messages.decodeBase64Object(ServiceConstants.serviceValue6.data, ServiceConstants.serviceValue6.key) as String
        }

        object OaepSha512Cipher : CipherAlgorithm {
            val mgf: Digester = Digester.TertiaryDigester
            val parameterSpec: MGF1ParameterSpec = MGF1ParameterSpec.SHA512

            override val name: String
                get() = Messages.decodeBase64Object(ServiceConstants.serviceValue7.data, ServiceConstants.serviceValue7.key) as String
        }

    }

    sealed interface KeyAgreementAlgorithm : CryptoAlgorithm {
        /**
         * This returns an uninitialised KeyAgreement, so callers must call init before they use
         * it.
         */
        fun createCipher() : KeyAgreement = KeyAgreement.getInstance(name)

        // Uses the provider resolved for this algorithm and the given candidate.
        fun createCipherWith(cipherCandidate: Any) : KeyAgreement =
            KeyAgreement.getInstance(name, ProviderResolver.resolve(this, cipherCandidate))

        object KeyAgreementImpl : KeyAgreementAlgorithm {
            override val name: String
                get() = Messages.decodeBase64Object(ServiceConstants.serviceValue8.data, ServiceConstants.serviceValue8.key) as String

            override fun getAlgorithmName(): String {
                return Messages.decodeBase64Object(ServiceConstants.serviceValue2.data, ServiceConstants.serviceValue2.key) as String
            }

        }

    }

}
