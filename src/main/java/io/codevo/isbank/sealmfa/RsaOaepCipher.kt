/*
 * Performs RSA encryption and decryption for a configured CipherAlgorithm, serving both convert
 * overloads of ValueConverter.SecondaryConverter. Each overload checks the input subtype, then
 * dispatches on the algorithm. PrimaryCipher and SecondaryCipher go through primaryOrFallback, and
 * the three OAEP variants go through runOaep with their own digest and MGF1 settings. Both helpers
 * first build a cipher with algorithm.createCipher() and, on any failure, retry once with
 * algorithm.createCipherWith(key). Failures are logged at each level and rethrown, so callers see
 * the exception itself.
 */
package io.codevo.isbank.sealmfa

import android.os.Build
import io.codevo.isbank.sealmfa.CryptoAlgorithm.CipherAlgorithm
import java.security.AlgorithmParameters
import java.security.Key
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * deviceInfo is read only by runOaep, for its SDK check on decryption, so passing another
 * DeviceInfo changes only that check.
 */
internal class RsaOaepCipher(
    private val algorithm: CipherAlgorithm,
    private val deviceInfo: DeviceInfo = SystemDeviceInfo
) : ValueConverter.SecondaryConverter {

    /**
     * Decrypts with the operation's private key; any other CipherOperation subtype fails the
     * require with IllegalArgumentException, which the catch below logs and rethrows.
     */
    override fun convert(operation: CipherOperation): ConvertedResult {
        // The whole body, including the logging catch, runs inside the block given to
        // KeyStoreGuard.runWithLock, whose return value is the result.
        return KeyStoreGuard.runWithLock {
            try {
                require(operation is CipherOperation.RsaesOperation) { EncodedStrings.INVALID_OPERATION.value().toString() }
                when (algorithm) {
                    is CipherAlgorithm.PrimaryCipher, CipherAlgorithm.SecondaryCipher -> primaryOrFallback(
                        Cipher.DECRYPT_MODE,
                        operation.privateKey,
                        (operation.operationInput),
                        "\$RES6\$",
                        "\$RES2\$"
                    )

                    is CipherAlgorithm.OaepSha256Cipher -> runOaep(
                        Cipher.DECRYPT_MODE,
                        operation.privateKey,
                        (operation.operationInput),
                        algorithm.mgf,
                        algorithm.parameterSpec
                    )


                    is CipherAlgorithm.OaepSha384Cipher -> runOaep(
                        Cipher.DECRYPT_MODE,
                        operation.privateKey,
                        (operation.operationInput),
                        algorithm.mgf,
                        algorithm.parameterSpec
                    )


                    is CipherAlgorithm.OaepSha512Cipher -> runOaep(
                        Cipher.DECRYPT_MODE,
                        operation.privateKey,
                        (operation.operationInput),
                        algorithm.mgf,
                        algorithm.parameterSpec
                    )

                }
            } catch (e: Throwable) {
                // Helper failures arrive here already logged, so one failure produces two log
                // entries; rethrowing keeps the exception's type for the caller.
                SealLog.logError("\$RES3\$", e)
                throw e
            }
        }
    }

    /**
     * Mirror of the decrypt path: it encrypts with the request's public key and requires the RSAES
     * subtype.
     */
    override fun convert(request: EncryptRequest): ConvertedResult {
        return KeyStoreGuard.runWithLock {
            try {
                require(request is EncryptRequest.RSAES) { EncodedStrings.INVALID_PAYLOAD.value().toString() }
                when (algorithm) {
                    is CipherAlgorithm.PrimaryCipher, CipherAlgorithm.SecondaryCipher -> primaryOrFallback(
                        Cipher.ENCRYPT_MODE,
                        request.publicKey,
                        (request.operationInput),
                        "\$RES5\$",
                        "\$RES0\$"
                    )

                    is CipherAlgorithm.OaepSha256Cipher -> runOaep(
                        Cipher.ENCRYPT_MODE,
                        request.publicKey,
                        (request.operationInput),
                        algorithm.mgf,
                        algorithm.parameterSpec
                    )


                    is CipherAlgorithm.OaepSha384Cipher -> runOaep(
                        Cipher.ENCRYPT_MODE,
                        request.publicKey,
                        (request.operationInput),
                        algorithm.mgf,
                        algorithm.parameterSpec
                    )

                    is CipherAlgorithm.OaepSha512Cipher -> runOaep(
                        Cipher.ENCRYPT_MODE,
                        request.publicKey,
                        (request.operationInput),
                        algorithm.mgf,
                        algorithm.parameterSpec
                    )

                }
            } catch (err: Throwable) {
                SealLog.logError("\$RES1\$", err)
                throw err
            }
        }
    }

    // Tries the default cipher first, then one created for the given key.
    private fun primaryOrFallback(
        op: Int,
        key: Key,
        input: ByteArray,
        fallbackMessage: String,
        failureMessage: String
    ): ConvertedResult {
        // A failure in init or in doFinal both trigger the retry, so doFinal may run twice on the
        // same input.
        try {
            val cipher = algorithm.createCipher()
            cipher.init(op, key, SecureRandom())
            return ConvertedResult(cipher.doFinal(input))
        } catch (e: Throwable) {
            try {
                SealLog.logError(fallbackMessage, e)
                // The second attempt builds the cipher from the key itself. If it also fails, only
                // this second error is thrown, and the first survives only in the fallbackMessage
                // log entry.
                val cipher = algorithm.createCipherWith(key)
                cipher.init(op, key, SecureRandom())
                return ConvertedResult(cipher.doFinal(input))
            } catch (err: Throwable) {
                SealLog.logError(
                    failureMessage + " - " + algorithm.getAlgorithmName(),
                    err
                )
                throw err
            }
        }
    }

    private fun runOaep(
        op: Int,
        rsaKey: Key,
        plainText: ByteArray,
        mgf: Digester,
        spec: MGF1ParameterSpec
    ): ConvertedResult {
        // The SDK check sits inside this try, so its exception is logged below like any other
        // failure.
        try {

            // Example: sdkInt 33 gives 33 <= 33 and throws before any cipher is built, while
            // sdkInt 34 proceeds. Encryption skips this check on every SDK.
            if (op == Cipher.DECRYPT_MODE && deviceInfo.sdkInt <= Build.VERSION_CODES.TIRAMISU) {
                // Decryption is rejected on API 33 and below
                throw UnsupportedOperationException(EncodedStrings.UNSUPPORTED_SDK.value().toString())
            }

            // The parameters are built once and shared by both attempts below. The mgf's algorithm
            // is passed as the OAEP digest name, spec sets the MGF1 digest, and
            // PSource.PSpecified.DEFAULT gives an empty label.
            val algorithmParameters = AlgorithmParameters.getInstance(EncodedStrings.OAEP_NAME.value().toString())
            algorithmParameters.init(
                OAEPParameterSpec(
                    mgf.getAlgorithm(), EncodedStrings.MGF_NAME.value().toString(),
                    spec, PSource.PSpecified.DEFAULT
                )
            )

            // Unlike primaryOrFallback, this retry is not logged; an error from the second attempt
            // propagates to the outer catch.
            val resBytes = try {

                val cipher = algorithm.createCipher()
                cipher.init(op, rsaKey, algorithmParameters)
                cipher.doFinal(plainText)
            } catch (e: Throwable) {

                val cipher = algorithm.createCipherWith(rsaKey)
                cipher.init(op, rsaKey, algorithmParameters)
                cipher.doFinal(plainText)
            }

            return ConvertedResult(resBytes)
        } catch (e: Throwable) {
            // The log entry adds the algorithm name, and the exception rethrown is whichever step
            // failed last.
            val message = "\$RES4\$" + " - " + algorithm.getAlgorithmName()
            SealLog.logError(message, e)
            throw e
        }
    }

}
