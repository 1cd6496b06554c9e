/*
 * Reads an identity document on an acquired tag. Each tag gets a new MrtdReader, which takes the
 * place of the reader held in the shared readerRef and stops it, then reads with the holder's MRZ
 * info and NFC server token. Progress actions go to the listener as Success states carrying their
 * progress. A failure goes to the listener as an IdentityDocument error. Completion goes to the
 * listener as COMPLETED at 100, and then the returned server token goes to the callback as an Nfc
 * step. skip() sends an empty, skipped Nfc step when nfcOptional is true and throws otherwise.
 */
package io.codevo.isbank.sealmfa

import android.nfc.Tag
import io.codevo.isbank.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException
import io.codevo.isbank.sealmfa.nfc.NFCReadState
import io.codevo.isbank.sealmfa.nfc.NFCReadStateListener
import io.codevo.isbank.sealmfa.nfc.NFCRequestType
import io.codevo.isbank.sealmfa.nfc.TagHandler
import io.codevo.isbank.tapauth.nfc.MrtdReader
import io.codevo.isbank.tapauth.nfc.OnReadCompleteListener
import io.codevo.isbank.tapauth.nfc.ReadError
import java.util.concurrent.atomic.AtomicReference

internal class MrtdTagHandler(
    private val service: SealMfaService,
    private val holder: NfcHolderParams,
    private val readerRef: AtomicReference<MrtdReader>,
    private val callback: AuthorizationCallback,
    private val requestType: NFCRequestType
) : TagHandler {

    override fun onTagAcquired(tag: Tag, listener: NFCReadStateListener) {
        SealLog.log("\$NFC1\$ " + holder.nfcServerToken)
        val mrtdReader = MrtdReader()
        // Stop the previously active reader before the new one takes over
        readerRef.getAndSet(mrtdReader).stop()
        mrtdReader.startRead(
            tag,
            holder.mrzInfo,
            holder.nfcServerToken,
            object : OnReadCompleteListener {
                override fun onFail(error: ReadError) {
                    SealLog.log("\$NFC3\$$error")
                    val encoded = MessageStrings.readErrorFormat
                    // The format string is decoded at run time, and the ReadError is substituted
                    // into it before it is logged.
                    SealLogDelegate.e(String.format(StringDecoder.decode(encoded.data, encoded.key) as String, error))
                    listener.onRead(NFCReadState.Error.IdentityDocument.fromReadError(error))
                }

                override fun onSuccess(serverToken: String) {
                    SealLog.log("\$NFC2\$")
                    val success = NFCReadState.Success.COMPLETED
                    // Progress is set on the COMPLETED value before it is passed on, so the
                    // listener sees 100.0 for a finished read.
                    success.progress = 100.0
                    listener.onRead(success)
                    callback.onStep(AuthorizationStep.Nfc(serverToken, requestType, false))
                }
            },
            { action, progress ->
                SealLog.log("\$NFC4\$ -> $action")
                val success = NFCReadState.Success.fromAction(action)
                // The reader's progress is converted to Double on the state for that action. For
                // example, 40 reaches the listener as 40.0.
                success.progress = progress.toDouble()
                listener.onRead(success)
            }
        )
    }

    @Throws(CannotSkipMandatoryNFCAuthenticationException::class)
    override fun skip() {
        // A null nfcOptional counts as mandatory, so skipping then throws.
        if (holder.nfcOptional == true) {
            SealLog.log("\$NFC5\$")
            callback.onStep(AuthorizationStep.Nfc(null, requestType, true))
        } else {
            SealLog.log("\$NFC6\$")
            throw CannotSkipMandatoryNFCAuthenticationException()
        }
    }
}
