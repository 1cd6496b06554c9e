package io.codevo.isbank.tapauth.nfc

import android.nfc.Tag
import android.os.Handler
import android.os.Looper
import android.util.Base64
import net.sf.scuba.smartcards.CardServiceException
import java.util.concurrent.Executors

/**
 * Reads an identity document chip for a server challenge: the server token (Base64) is the
 * challenge the chip signs. The read runs on a background thread; progress and the result come
 * back on the main thread, until stop() is called. The result is the Base64 of the read's JSON
 * (the token, the data groups and the chip's signature).
 */
class MrtdReader {
    @Volatile
    private var stopped = false
    private val main = Handler(Looper.getMainLooper())

    fun startRead(
        tag: Tag,
        mrzInfo: MrzInfo?,
        serverToken: String?,
        listener: OnReadCompleteListener,
        progressListener: OnProgressUpdateListener
    ) {
        executor.execute {
            val outcome = try {
                val challenge = challengeOf(serverToken) ?: throw BadChallenge()
                val info = mrzInfo ?: throw IllegalArgumentException("missing parameter")
                val reader = MrtdNfcReader(tag)
                reader.operationStepHandler = object : MrtdNfcReader.OnOperationStepCompleteHandler() {
                    override fun onProgress(progress: Double) =
                        post { progressListener.onProgressUpdate(OnProgressUpdateListener.Action.ACCESSING, percent(progress)) }

                    override fun onTagStart(tag: Short, isImage: Boolean) {
                        val action = if (isImage) OnProgressUpdateListener.Action.READING_IMAGE
                        else OnProgressUpdateListener.Action.READING_DATA
                        post { progressListener.onProgressUpdate(action, 0) }
                    }

                    override fun onDataRead(tag: Short, isImage: Boolean, data: ByteArray?, progress: Double) {
                        val action = if (isImage) OnProgressUpdateListener.Action.READING_IMAGE
                        else OnProgressUpdateListener.Action.READING_DATA
                        post { progressListener.onProgressUpdate(action, percent(progress)) }
                    }

                    override fun onStepBegin() =
                        post { progressListener.onProgressUpdate(OnProgressUpdateListener.Action.AUTHENTICATING, 80) }
                }
                val model = reader.readDocument(info, challenge, null)
                val json = model.toJson().put("token", serverToken)
                Result.success(Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP))
            } catch (e: Exception) {
                Result.failure(e)
            }
            post {
                outcome.fold({ listener.onSuccess(it) }, { listener.onFail(errorOf(it)) })
            }
        }
    }

    fun stop() {
        stopped = true
    }

    private fun post(block: () -> Unit) {
        main.post { if (!stopped) block() }
    }

    private class BadChallenge : Exception()

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        internal fun percent(progress: Double): Int = (progress * 100).toInt()

        internal fun challengeOf(serverToken: String?): ByteArray? = try {
            serverToken?.let { Base64.decode(it, Base64.NO_WRAP) }?.takeIf { it.isNotEmpty() }
        } catch (e: IllegalArgumentException) {
            null
        }

        /** Maps what stopped a read to the error the caller sees. */
        internal fun errorOf(cause: Throwable): ReadError = when (cause) {
            is BadChallenge -> ReadError.BAD_CHALLENGE
            is android.nfc.TagLostException -> ReadError.TAG_LOST
            is CardServiceException -> ReadError.ACCESS_CONTROL_FAILED
            is IllegalArgumentException -> if (cause.message == "missing parameter") ReadError.ACCESS_CONTROL_FAILED else ReadError.GENERAL_ERROR
            else -> ReadError.GENERAL_ERROR
        }
    }
}
