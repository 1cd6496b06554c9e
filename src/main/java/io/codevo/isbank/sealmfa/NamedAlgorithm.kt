/*
 * Defines named algorithm specs: three variants that share one algorithm name and each select a
 * hash spec, plus a default with its own name and algorithm name and no hash spec.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.SealAlgorithm.HashSpec

/**
 * Algorithm specs whose name and label are decoded from encoded string constants.
 */
interface NamedAlgorithm : AlgorithmSpec {

    interface NamedAlgorithmVariant : NamedAlgorithm {
        object NamedAlgorithmVariantOne : NamedAlgorithmVariant {
            /**
             * The name is decoded again on every access and is never cached.
             */
            override val name: String
                get() {
                    val encoded = AuthorizationTask.VARIANT_ONE_LABEL
                    // The cast throws ClassCastException if the decoder returns anything other
                    // than a String.
                    return StringDecoder.decode(encoded.data, encoded.key) as String
                }
        
            /**
             * The variant numbers do not follow the hash spec numbers: one maps to V2, two to V1
             * and three to V3.
             */
            override val kind: HashSpec get() = HashSpec.HashSpecV2
        }

        object NamedAlgorithmVariantTwo : NamedAlgorithmVariant {
            override val name: String
                get() {
                    val encoded = AuthorizationTask.VARIANT_TWO_LABEL
                    return StringDecoder.decode(encoded.data, encoded.key) as String
                }
        
            override val kind: HashSpec get() = HashSpec.HashSpecV1
        }

        object NamedAlgorithmVariantThree : NamedAlgorithmVariant {
            override val name: String
                get() {
                    val encoded = AuthorizationTask.VARIANT_THREE_LABEL
                    return StringDecoder.decode(encoded.data, encoded.key) as String
                }
        
            override val kind: HashSpec get() = HashSpec.HashSpecV3
        }

        /**
         * This is the hash spec each variant supplies. Only the variants have it; the default
         * object does not.
         */
        val kind: HashSpec

        /** Label shared by all variants. */
        override fun getAlgorithmName(): String {
                // Only name tells the variants apart, because this method returns the same label
                // for all of them.
                val encoded = AuthorizationTask.HELPER_LABEL
                return StringDecoder.decode(encoded.data, encoded.key) as String
            }
    }

    object NamedAlgorithmDefault : NamedAlgorithm {
        override val name: String
            get() {
                val encoded = AuthorizationTask.DEFAULT_NAME
                return StringDecoder.decode(encoded.data, encoded.key) as String
            }

        /**
         * The default uses its own constants for both the name and the algorithm label, separate
         * from the variants' constants.
         */
        override fun getAlgorithmName(): String {
                val encoded = AuthorizationTask.DEFAULT_LABEL
                return StringDecoder.decode(encoded.data, encoded.key) as String
            }
    }
}
