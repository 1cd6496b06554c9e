/*
 * Handles payment-card reading on an acquired NFC tag. onTagAcquired starts a PaymentCardReader
 * with the holder's EMV challenge. On success it parses a public key from the holder's transport
 * key, builds an encrypted payload from the card data through the service's sealStorage, and
 * passes it to the callback as an Nfc step. Read failures and key-parsing failures reach only the
 * listener, as payment-card errors. skip() either gives the callback an empty, skipped Nfc step or
 * throws, depending on the holder's emvOptional flag.
 */
package io.codevo.isbank.sealmfa

import android.nfc.Tag
import io.codevo.isbank.emvauth.sdk.OnReadCompleteListener
import io.codevo.isbank.emvauth.sdk.PaymentCardReader
import io.codevo.isbank.emvauth.sdk.ReadError
import io.codevo.isbank.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException
import io.codevo.isbank.sealmfa.nfc.NFCReadState
import io.codevo.isbank.sealmfa.nfc.NFCReadStateListener
import io.codevo.isbank.sealmfa.nfc.NFCRequestType
import io.codevo.isbank.sealmfa.nfc.TagHandler
import java.security.PublicKey

internal class EmvTagHandler(
    private val service: SealMfaService,
    private val holder: NfcHolderParams,
    private val callback: AuthorizationCallback,
    private val requestType: NFCRequestType
) : TagHandler {

    override fun onTagAcquired(tag: Tag, listener: NFCReadStateListener) {
        SealLog.log("\$EMV0\$")
        // A new reader is created for each acquired tag, and no reference to it is kept after
        // startRead.
        val reader = PaymentCardReader()
        reader.startRead(
            tag,
            holder.emvChallenge,
            object : OnReadCompleteListener {
                override fun onFail(error: ReadError) {
                    val result = NFCReadState.Error.PaymentCard.fromReadError(error)
                    SealLog.log("\$EMV4\$$result")
                    listener.onRead(result)
                }

                override fun onSuccess(cardData: ByteArray?) {
                    SealLog.log("\$EMV1\$")
                    // The key is parsed before the listener hears of success. A parse failure is
                    // reported as GENERAL_ERROR and returns before any payload is built or the
                    // callback runs.
                    val publicKey = try {
                        val encoded = KeyStrings.keyParameter
                        KeyFactoryUtil.parsePublicKey(
                            holder.transportKey,
                            StringDecoder.decode(encoded.data, encoded.key) as String
                        )
                    } catch (e: Exception) {
                        SealLog.log("\$EMV2\$")
                        SealLog.logThrowable(e)
                        listener.onRead(NFCReadState.Error.PaymentCard.GENERAL_ERROR)
                        return
                    }
                    // The listener is told COMPLETED before the payload is built and the card data
                    // is wiped. The callback gets the step only after both are done.
                    listener.onRead(NFCReadState.Success.COMPLETED)
                    // sealStorage supplies the builder instance through runWithEmvDataBuilder. The
                    // block's result, the built payload string, is returned from that call.
                    val payload = service.sealStorage.runWithEmvDataBuilder {
                        buildEmvPayload(holder, cardData, publicKey, this)
                    }
                    // Wipe the raw card data once the payload is built
                    SecureWiper.zeroize(cardData)
                    SealLog.log("\$EMV3\$")
                    // False marks a real read. The skip flag is true only when the step comes from
                    // skip().
                    callback.onStep(AuthorizationStep.Nfc(payload, requestType, false))
                }

                private fun buildEmvPayload(
                    holder: NfcHolderParams,
                    cardData: ByteArray?,
                    publicKey: PublicKey,
                    builder: EmvDataBuilder
                ): String {
                    // Every payload is encrypted for the transport key with RSA-OAEP-256 and marked with
                    // the holder's transport key id.
                    return builder.apply {
                        algorithm = CryptoAlgorithm.CipherAlgorithm.OaepSha256Cipher
                        transportKeyId = holder.transportKeyId
                        // cardData may be null here and is handed to the builder as it is.
                        data = cardData
                        withPublicKey(publicKey)
                    }.build()
                }
            }
        )
    }

    @Throws(CannotSkipMandatoryNFCAuthenticationException::class)
    override fun skip() {
        // Because the check is == true, a null emvOptional counts as mandatory and leads to the
        // exception.
        if (holder.emvOptional == true) {
            SealLog.log("\$EMV7\$")
            callback.onStep(AuthorizationStep.Nfc(null, requestType, true))
        } else {
            SealLog.log("\$EMV8\$")
            throw CannotSkipMandatoryNFCAuthenticationException()
        }
    }
}
