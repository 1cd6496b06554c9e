/*
 * Encrypts and decrypts byte arrays with JCA ciphers, choosing one of three paths by the request's
 * authentication scheme: GCM with additional authenticated data, encrypt-then-MAC over a key split
 * into two halves, or a plain cipher with an optional IV. Both convert overloads first check the
 * request subtype and required inputs, throwing IllegalArgumentException when data, key, AAD or IV
 * is missing. The transformation name, key label, key size and random IV length all come from the
 * shared config. Each branch logs its exception with its own marker and rethrows, and the outer
 * catch logs it again, so a branch failure is logged twice. Cipher and Mac instances are created
 * per call, so the class keeps no mutable state between calls.
 */
package io.codevo.isbank.sealmfa

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Cipher implementation based on JCA.
 *
 * Supports:
 * - GCM encryption with additional authenticated data.
 * - Encrypt-then-MAC with a key split into a MAC half and an encryption half.
 * - Plain cipher mode with an optional IV.
 */
class AesCipher(val config: Option) : ValueConverter.TertiaryConverter {

    companion object {
        /**
         * 128 bits gives a 16-byte tag, which is split off the encrypted output on encryption and
         * appended back to the ciphertext on decryption.
         */
        const val TAG_BITS = 128
        const val IV_LENGTH = 16
    }

    override fun convert(payload: EncryptRequest): ConvertedResult {
        return try {
            // require throws IllegalArgumentException for any other subtype and smart-casts
            // payload so the AES-specific fields below can be read.
            require(payload is EncryptRequest.AES) { EncodedStringsF.payloadTypeError.value() }
            val data = payload.operationInput ?: throw IllegalArgumentException(EncodedStringsF.inputMissingError.value().toString())
            val key = payload.key ?: throw IllegalArgumentException(EncodedStringsF.keyMissingError.value().toString())
            // Without a caller IV, random bytes of length config.code are generated, so iv is
            // never null below.
            val iv = payload.iv ?: EllipticCurveUtils.randomBytes(config.code)

            when (val scheme = payload.authenticationScheme) {
                is NamedAlgorithm.NamedAlgorithmDefault -> try {
                    val aad = payload.aad ?: throw IllegalArgumentException(EncodedStringsF.aadMissingError.value().toString() + scheme.name)
                    val cipher = Cipher.getInstance(config.name)
                    cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
                    cipher.updateAAD(aad)
                    val encrypted = cipher.doFinal(data)
                    // The IV is read back from the cipher parameters; if the parameters or spec
                    // cannot be read, the IV passed to init is returned instead.
                    val returnedIv = runCatching { 
                        cipher.parameters.getParameterSpec(GCMParameterSpec::class.java).iv 
                    }.getOrDefault(iv)
                    val tagSize = EllipticCurveUtils.bitsToBytesCount(TAG_BITS)
                    // The JCA output is ciphertext followed by the authentication tag
                    val realEncrypted = encrypted.copyOfRange(0, encrypted.size - tagSize)
                    // For a 20-byte input the encrypted output is 36 bytes: bytes 0 to 20 are the
                    // ciphertext and bytes 20 to 36 are the 16-byte tag.
                    val tag = encrypted.copyOfRange(encrypted.size - tagSize, encrypted.size)
                    ConvertedResult(realEncrypted, returnedIv, tag)
                } catch (ex: Throwable) {
                    SealLog.logError("\$AESE0\$", ex)
                    throw ex
                }

                is NamedAlgorithm.NamedAlgorithmVariant -> try {
                    val aad = payload.aad ?: throw IllegalArgumentException(EncodedStringsF.aadMissingError.value().toString() + scheme.name)
                    // With a key size of 256 bits, encKeyLen is 32, so the combined key must be
                    // exactly 64 bytes.
                    val encKeyLen = EllipticCurveUtils.bitsToBytesCount(config.source.keySize)
                    require(key.encoded.size == encKeyLen * 2) { EncodedStringsF.keyLengthError.value().toString() }
                    // The first half of the combined key is the MAC key and the second half is the
                    // encryption key.
                    val macKey = SecretKeySpec(key.encoded.copyOfRange(0, encKeyLen), scheme.name.uppercase())
                    val encKey = SecretKeySpec(key.encoded.copyOfRange(encKeyLen, encKeyLen * 2), config.label)
                    val cipher = Cipher.getInstance(config.name)
                    cipher.init(Cipher.ENCRYPT_MODE, encKey, IvParameterSpec(iv))
                    val ciphertext = cipher.doFinal(data)
                    // The AAD length is expressed in bits, so a 16-byte AAD becomes 128 before
                    // longToBytes encodes it.
                    val macData = EllipticCurveUtils.longToBytes(EllipticCurveUtils.bytesToBits(aad.size).toLong())
                    // The buffer is sized exactly, so array() returns just the concatenation aad,
                    // iv, ciphertext, length, which decryption rebuilds in the same order.
                    val payloadToAuth = ByteBuffer.allocate(aad.size + iv.size + ciphertext.size + macData.size)
                        .put(aad)
                        .put(iv)
                        .put(ciphertext)
                        .put(macData)
                        .array()
                    val mac = Mac.getInstance(scheme.name)
                    mac.init(macKey)
                    mac.update(payloadToAuth)
                    // The MAC output is cut to encKeyLen bytes, which is 32 bytes for a 256-bit
                    // key size.
                    val tag = mac.doFinal().copyOfRange(0, encKeyLen)
                    ConvertedResult(ciphertext, cipher.iv, tag)
                } catch (ex: Throwable) {
                    SealLog.logError("\$AESE1\$", ex)
                    throw ex
                }

                else -> try {
                    val cipher = Cipher.getInstance(config.name)
                    // This tests payload.iv rather than the local iv, which always has a value;
                    // when the caller gave no IV the provider picks its own, and cipher.iv reports
                    // it.
                    if (payload.iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, key)
                    }
                    // Plain mode produces no tag.
                    ConvertedResult(cipher.doFinal(data), cipher.iv)
                } catch (ex: Throwable) {
                    SealLog.logError("\$AESE2\$", ex)
                    throw ex
                }
            }
        } catch (ex: Throwable) {
            SealLog.logError("\$AESE3\$", ex)
            throw ex
        }
    }

    override fun convert(operation: CipherOperation): ConvertedResult {
        return try {
            require(operation is CipherOperation.AesOperation) { EncodedStringsF.operationTypeError.value() }
            val data = operation.operationInput ?: throw IllegalArgumentException(EncodedStringsF.inputMissingError.value().toString())
            val key = operation.key ?: throw IllegalArgumentException(EncodedStringsF.keyMissingError.value().toString())
            // A missing tag is rejected when a scheme is set; otherwise an empty array stands in,
            // so the plain branch needs no tag.
            val tag = operation.authTag ?: run {
                if (operation.authenticationScheme != null) {
                    throw IllegalArgumentException(EncodedStringsF.authTagNotAllowedError.value())
                }
                ByteArray(0)
            }

            when (val scheme = operation.authenticationScheme) {
                is NamedAlgorithm.NamedAlgorithmDefault -> try {
                    val aad = operation.aad ?: throw IllegalArgumentException(EncodedStringsF.aadMissingError.value().toString() + scheme.name)
                    val iv = operation.iv ?: throw IllegalArgumentException(EncodedStringsF.ivMissingError.value().toString() + scheme.name)
                    val cipher = Cipher.getInstance(config.name)
                    cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
                    cipher.updateAAD(aad)
                    // Appending the tag rebuilds the ciphertext-plus-tag layout that the cipher
                    // expects, and doFinal verifies the tag before returning plaintext.
                    val decrypted = cipher.doFinal(data + tag)
                    val returnedIv = runCatching {
                        cipher.parameters.getParameterSpec(GCMParameterSpec::class.java).iv
                    }.getOrDefault(iv)
                    ConvertedResult(decrypted, returnedIv)
                } catch (ex: Throwable) {
                    SealLog.logError("\$AESE4\$", ex)
                    throw ex
                }

                is NamedAlgorithm.NamedAlgorithmVariant -> try {
                    val aad = operation.aad ?: throw IllegalArgumentException(EncodedStringsF.aadMissingError.value().toString() + scheme.name)
                    val iv = operation.iv ?: throw IllegalArgumentException(EncodedStringsF.ivMissingError.value().toString() + scheme.name)
                    
                    // Half the encoded key length gives the size of each key half.
                    val key2Len = key.encoded.size / 2
                    val authTagLen = EllipticCurveUtils.bitsToBytesCount(scheme.kind.keySize)
                    
                    // check throws IllegalStateException when the scheme's key size in bytes
                    // differs from the half length, for example 32 against a 64-byte key passes.
                    check(authTagLen == key2Len) { EncodedStringsF.keySizeMismatchPrefix.value().toString() + authTagLen + " - " + key2Len }
                    
                    // Both keys are views of the same encoded array using offset and length, with
                    // the MAC half first, matching the split done on encryption.
                    val macKey = SecretKeySpec(key.encoded, 0, key2Len, scheme.name)
                    val encKey = SecretKeySpec(key.encoded, key2Len, key2Len, config.label)
                    
                    val macData = EllipticCurveUtils.longToBytes(EllipticCurveUtils.bytesToBits(aad.size).toLong())
                    val payloadToAuth = ByteBuffer.allocate(aad.size + iv.size + data.size + macData.size)
                        .put(aad)
                        .put(iv)
                        .put(data)
                        .put(macData)
                        .array()
                        
                    val mac = Mac.getInstance(macKey.algorithm)
                    mac.init(macKey)
                    mac.update(payloadToAuth)
                    // Truncating to key2Len bytes matches the tag length produced on encryption.
                    val calculatedTag = mac.doFinal().copyOfRange(0, key2Len)
                    
                    // MessageDigest.isEqual compares in time independent of where the bytes differ
                    // and returns false on a length mismatch, and decryption runs only after the
                    // tag matches.
                    if (!MessageDigest.isEqual(tag, calculatedTag)) {
                        throw IllegalStateException(EncodedStringsF.macMismatchError.value().toString())
                    }
                    
                    val cipher = Cipher.getInstance(config.name)
                    cipher.init(Cipher.DECRYPT_MODE, encKey, IvParameterSpec(iv))
                    ConvertedResult(cipher.doFinal(data), cipher.iv)
                } catch (ex: Throwable) {
                    SealLog.logError("\$AESE5\$", ex)
                    throw ex
                }

                else -> try {
                    val cipher = Cipher.getInstance(config.name)
                    // In plain mode the IV is optional, and without it the cipher is initialised
                    // from the key alone.
                    val iv = operation.iv
                    if (iv != null) {
                        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
                    } else {
                        cipher.init(Cipher.DECRYPT_MODE, key)
                    }
                    ConvertedResult(cipher.doFinal(data), cipher.iv)
                } catch (ex: Throwable) {
                    SealLog.logError("\$AESE6\$", ex)
                    throw ex
                }
            }
        } catch (ex: Throwable) {
            // The outer catch also logs the validation failures thrown before any branch runs.
            SealLog.logError("\$AESE7\$", ex)
            throw ex
        }
    }
}
