/*
 * Describes the algorithms the module works with as singleton objects, each giving an algorithm
 * name, a key size and a block size. CipherSpec and MacSpec sit under BaseAlgorithm and so also
 * give KeyProperties purposes, while HashSpec extends AlgorithmCategory and has none. Names, key
 * sizes and labels are decoded through ValueDecoder from EncodedConstants entries each time a
 * getter runs, and nothing is cached. Block sizes are fixed numbers returned by each family's
 * helper. The helpers ignore their argument, so all members of one family share one algorithm name
 * and one block size.
 */
package io.codevo.isbank.sealmfa

import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import java.io.Serializable

interface SealAlgorithm {

    val algorithm: String
    val keySize: Int
    val blockSize: Int

    /**
     * A sealed interface limits its direct implementers to the same module and package; in this
     * file they are CipherSpec and MacSpec.
     */
    sealed interface BaseAlgorithm : SealAlgorithm {
        /** KeyProperties purposes of a key of this type in the Android key store. */
        val purposes: Int
    }

    /**
     * Has no members of its own; because HashSpec extends this instead of BaseAlgorithm, hash
     * specs have no purposes property.
     */
    interface AlgorithmCategory : SealAlgorithm

    sealed interface CipherSpec : BaseAlgorithm {
        /**
         * Each object below repeats this same override, so the name always ends up coming from
         * CipherSpecHelper.name.
         */
        override val algorithm: String
            get() = CipherSpecHelper.name(this)

        /** EC keys sign and agree keys (KeyNegotiator.canAgree). */
        override val purposes: Int
            get() = KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY or KeyProperties.PURPOSE_AGREE_KEY

        @get:RequiresApi
        override val blockSize: Int
            get() = CipherSpecHelper.size(this)

        /**
         * Only the cipher family has a label, and each cipher object decodes its own from a
         * separate EncodedConstants entry.
         */
        val label: String

        object CipherSpecV1 : CipherSpec {
            override val algorithm: String
                get() = CipherSpecHelper.name(this)

            override val keySize: Int
                get() {
                    // The entry is decoded on every read. The result is cast first to Serializable
                    // and then to Int, so an entry that decodes to another type throws
                    // ClassCastException at this read rather than earlier.
                    val entry = EncodedConstants.CIPHER_V1_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = CipherSpecHelper.size(this)

            override val label: String
                get() {
                    // Decoded on each read like keySize; a value that is not a String fails the
                    // cast with ClassCastException.
                    val entry = EncodedConstants.CIPHER_V1_LABEL
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as String
                }
        }

        /**
         * Same shape as CipherSpecV1 but reads the V2 entries, so it differs only in keySize and
         * label.
         */
        object CipherSpecV2 : CipherSpec {
            override val algorithm: String
                get() = CipherSpecHelper.name(this)

            override val keySize: Int
                get() {
                    val entry = EncodedConstants.CIPHER_V2_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = CipherSpecHelper.size(this)

            override val label: String
                get() {
                    val entry = EncodedConstants.CIPHER_V2_LABEL
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as String
                }
        }

        /**
         * Same shape again, reading the V3 entries.
         */
        object CipherSpecV3 : CipherSpec {
            override val algorithm: String
                get() = CipherSpecHelper.name(this)

            override val keySize: Int
                get() {
                    val entry = EncodedConstants.CIPHER_V3_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = CipherSpecHelper.size(this)

            override val label: String
                get() {
                    val entry = EncodedConstants.CIPHER_V3_LABEL
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as String
                }
        }

        /**
         * The spec argument is never read, so V1, V2 and V3 report the same algorithm name and the
         * same block size of 76.
         */
        object CipherSpecHelper {
            fun name(spec: CipherSpec): String {
                val entry = EncodedConstants.CIPHER_NAME
                val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                return value as String
            }

            /**
             * Returns the same constant for every cipher object.
             */
            @RequiresApi
            fun size(spec: CipherSpec) = 76
        }
    }

    /**
     * HashSpec is not sealed, unlike the other two families, so code outside this file may add
     * further implementations.
     */
    interface HashSpec : AlgorithmCategory {
        override val algorithm: String
            get() = HashSpecHelper.name(this)

        @get:RequiresApi
        override val blockSize: Int
            get() = HashSpecHelper.size(this)

        /**
         * HashSpecV1, V2 and V3 differ only in the EncodedConstants entry that their keySize
         * decodes.
         */
        object HashSpecV1 : HashSpec {
            override val algorithm: String
                get() = HashSpecHelper.name(this)

            override val keySize: Int
                get() {
                    // Decoded and cast on every read, just as in the cipher objects.
                    val entry = EncodedConstants.HASH_V1_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = HashSpecHelper.size(this)
        }

        object HashSpecV2 : HashSpec {
            override val algorithm: String
                get() = HashSpecHelper.name(this)

            override val keySize: Int
                get() {
                    val entry = EncodedConstants.HASH_V2_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = HashSpecHelper.size(this)
        }

        object HashSpecV3 : HashSpec {
            override val algorithm: String
                get() = HashSpecHelper.name(this)

            override val keySize: Int
                get() {
                    val entry = EncodedConstants.HASH_V3_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = HashSpecHelper.size(this)
        }

        /**
         * As with the cipher helper, spec is ignored: name always decodes HASH_NAME and size
         * always returns 3.
         */
        object HashSpecHelper {
            fun name(spec: HashSpec): String {
                val entry = EncodedConstants.HASH_NAME
                val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                return value as String
            }

            @RequiresApi
            fun size(spec: HashSpec) = 3
        }
    }

    /**
     * Purposes here differ from CipherSpec: encrypt and decrypt replace key agreement.
     */
    sealed interface MacSpec : BaseAlgorithm {
        override val algorithm: String
            get() = MacSpecHelper.name(this)

        /** RSA keys sign and encrypt (signature and encryption paddings are set for them). */
        override val purposes: Int
            get() = KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY or
                /**
                 * The four flags are OR'd into one bit mask, which a key store reads as the union
                 * of the allowed uses.
                 */
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT

        @get:RequiresApi
        override val blockSize: Int
            get() = MacSpecHelper.size(this)

        /**
         * MacSpecV1 and MacSpecV2 differ only in which keySize entry they decode.
         */
        object MacSpecV1 : MacSpec {
            override val algorithm: String
                get() = MacSpecHelper.name(this)

            override val keySize: Int
                get() {
                    val entry = EncodedConstants.MAC_V1_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = MacSpecHelper.size(this)
        }

        object MacSpecV2 : MacSpec {

            override val algorithm: String
                get() = MacSpecHelper.name(this)

            override val keySize: Int
                get() {
                    val entry = EncodedConstants.MAC_V2_KEY_SIZE
                    val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                    return value as Int
                }

            @get:RequiresApi
            override val blockSize: Int
                get() = MacSpecHelper.size(this)
        }

        /**
         * spec is ignored here as well, so both MAC objects share MAC_NAME and a block size of 15.
         */
        object MacSpecHelper {
            fun name(spec: MacSpec): String {
                val entry = EncodedConstants.MAC_NAME
                val value = ValueDecoder.decode(entry.payload, entry.key) as Serializable
                return value as String
            }

            @RequiresApi
            fun size(spec: MacSpec) = 15
        }
    }
}
