/*
 * Runs an ordered list of authorization prompts, one per key code. Each next step starts from
 * inside the previous prompter's callback, so the chain moves forward asynchronously. CodeZero and
 * CodeOne steps end the chain as soon as their prompter reports an authorization result, and
 * otherwise pass to the next index. CodeTwo steps record card data and the NFC request type into
 * mutable fields and then continue, and every later result carries those fields. A missing
 * secondary or tertiary handler ends the chain with an error result.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.exception.SealAuthorizationException
import io.codevo.isbank.sealmfa.nfc.NFCRequestType
import io.codevo.isbank.sealmfa.result.AuthorizationResult
import java.util.concurrent.Semaphore

/**
 * Only the primary handler is required. sessionId, transactionId and attributes are used only to
 * build the error result when a needed handler is null.
 */
internal class AuthorizationChain(
    private val primaryHandler: PrompterHolder,
    private val secondaryHandler: PrompterHolder?,
    private val tertiaryHandler: PrompterHolder?,
    private val lock: Semaphore,
    private val sessionId: String,
    private val transactionId: String,
    private val attributes: Map<String, String>
) {
    /**
     * Stays null until a non-skipped CodeTwo step sets it, and is copied into every later
     * PrompterWrapperResult.
     */
    var nfcRequestType: NFCRequestType? = null
    /**
     * Holds the card data from the NFC step and is returned as cardData.
     */
    var statusText: String? = null

    /**
     * Releases only when the count is zero, so calling it before every prompt does not keep adding
     * permits while one is still available.
     */
    private fun releaseLock() {
        if (lock.availablePermits() == 0) {
            lock.release()
        }
    }

    /**
     * Always starts at index 0. An empty list at once yields a result with a null authorization
     * result and the current NFC fields.
     */
    fun authorize(
        keyCodes: List<KeyCode>,
        callback: ResultCallback
    ) {
        SealLog.log("\$PRW0\$")
        authorizeFrom(keyCodes, 0, callback)
    }

    private fun authorizeFrom(
        keyCodes: List<KeyCode>,
        index: Int,
        callback: ResultCallback
    ) {
        // Past the end means no step produced a result, so the chain reports null along with any
        // NFC data it collected. For example, with [CodeTwo, CodeZero], index 2 lands here after
        // both callbacks return no result.
        if (index >= keyCodes.size) {
            SealLog.log("\$PRW10\$")
            callback.onResult(
                PrompterWrapperResult(
                    null,
                    cardData = statusText,
                    nfcRequestType = nfcRequestType
                )
            )
            return
        }

        when (keyCodes[index]) {
            KeyCode.CodeZero -> {
                releaseLock()
                // The recursion runs inside the callback, so the next key code is handled only
                // when this prompter calls onStep.
                primaryHandler.actions.prompt(object : AuthorizationCallback {
                    override fun onStep(step: AuthorizationStep) {
                        SealLog.log("\$PRW2\$")
                        // A non-null result finishes the chain here, and the remaining key codes
                        // never run.
                        step.authorizationResult?.let {
                            callback.onResult(
                                PrompterWrapperResult(
                                    it,
                                    cardData = statusText,
                                    nfcRequestType = nfcRequestType
                                )
                            )
                        } ?: authorizeFrom(keyCodes, index + 1, callback)
                    }
                })
            }

            KeyCode.CodeOne -> {
                // If the secondary handler is absent, the chain fails with null NFC fields, while
                // the tertiary branch keeps the fields it already collected.
                if (secondaryHandler != null) {
                    releaseLock()
                    secondaryHandler.actions.prompt(object : AuthorizationCallback {
                        override fun onStep(step: AuthorizationStep) {
                            SealLog.log("\$PRW4\$")
                            step.authorizationResult?.let {
                                callback.onResult(
                                    PrompterWrapperResult(
                                        it,
                                        cardData = statusText,
                                        nfcRequestType = nfcRequestType
                                    )
                                )
                            } ?: authorizeFrom(keyCodes, index + 1, callback)
                        }
                    })
                } else {
                    SealLog.log("\$PRW5\$")
                    callback.onResult(
                        PrompterWrapperResult(
                            AuthorizationResult(
                                sessionId,
                                SealAuthorizationException(
                                    "2004"
                                ),
                                attributes,
                                transactionId
                            ),
                            cardData = null,
                            nfcRequestType = null
                        )
                    )
                }
            }

            KeyCode.CodeTwo -> {
                if (tertiaryHandler != null) {
                    releaseLock()
                    tertiaryHandler.actions.prompt(object : AuthorizationCallback {
                        override fun onStep(step: AuthorizationStep) {
                            SealLog.log("\$PRW7\$")
                            // Assumes the tertiary prompter reports only Nfc steps; any other step
                            // type throws ClassCastException.
                            step as AuthorizationStep.Nfc

                            // A skipped NFC step leaves the values from earlier steps in place.
                            if (!step.isSkipped) {
                                statusText = step.cardData
                                nfcRequestType = step.nfcRequestType
                            }

                            // An authorization result on this step is ignored, and the chain
                            // always continues.
                            authorizeFrom(keyCodes, index + 1, callback)
                        }
                    })
                } else {
                    SealLog.log("\$PRW9\$")
                    callback.onResult(
                        PrompterWrapperResult(
                            AuthorizationResult(
                                sessionId,
                                SealAuthorizationException(
                                    "2004"
                                ),
                                attributes,
                                transactionId
                            ),
                            cardData = statusText,
                            nfcRequestType = nfcRequestType
                        )
                    )
                }
            }
        }
    }
}
