package com.mirabex.parakod.watchItems.services

import android.content.Intent
import android.net.Uri
import androidx.wear.remote.interactions.RemoteActivityHelper
import com.example.sharedconstants.HceManagerListenerObj
import com.example.sharedconstants.HceProcessType
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson
import com.mirabex.parakod.facelift.creditcards.CreditCardsListTabFragment
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.PreferenceConnector
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Bridges this app and its watch app over the Wearable message API. Requests go to every connected
 * node that is nearby, and replies arrive through onMessageReceived, keyed by path.
 */
class WatchManager(
    private val instance: WalletApplication,
) : MessageClient.OnMessageReceivedListener {

    /**
     * through values from watch App to wallet app
     *
     */
    var hceManagerListener : (HceManagerListenerObj) -> Unit = {}
    private var networkResultListener: (NetworkResult<*>) -> Unit = {}

    /**
     * exceptionHandler for coroutines
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        println("Coroutine Exception: $exception")
    }

    /**
     * to enable user to open store on remote device
     */
    private var remoteActivityHelper = RemoteActivityHelper(instance)

    /**
     * SupervisorJob keeps one failed send from cancelling the other launches. Failures reach
     * exceptionHandler, which only prints them.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Client to retrieve nodes
     */
    private var nodeClient: NodeClient = Wearable.getNodeClient(instance)

    /**
     * to send message to wear machine
     */
    private var messageClient: MessageClient = Wearable.getMessageClient(instance)

    init {
        // set listener to catch messages
        messageClient.addListener(this)
    }

    /**
     * send required params to generate
     * token merchant
     *
     */
    private suspend fun sendHeaderParameters(type: Int) {
        // Each send is awaited in turn, so a failure on one node skips the nodes after it. With no
        // nearby node nothing is sent and no error is raised.
        nodeClient.connectedNodes.await()
            .filter { it.isNearby } // is near user's phone
            .map { node ->
                messageClient.sendMessage(
                    node.id,
                    "/headerPath",
                    Gson().toJson(HeaderObject.buildCentralObj(instance, type))
                        .toByteArray()
                ).await()
            }
    }

    /**
     * all messages send from watch to phone app comes here
     * for listening the answer of request
     *
     */
    override fun onMessageReceived(messageEvent: MessageEvent) {
        // Paths not listed here are ignored.
        when (messageEvent.path) {
            // notify credit cards list screen
            "/initiateManageResponse" -> {
                // toBoolean is true only for "true", ignoring case. Any other payload, including
                // an empty one, posts nothing.
                if (String(messageEvent.data).toBoolean())
                    CreditCardsListTabFragment.refreshTrigger.postValue(true)
            }

            // when hce wallet creation is done
            "/createWalletResponse" -> {
                val result = Gson().fromJson(
                    String(messageEvent.data),
                    HceManagerListenerObj::class.java
                )
                // The preference is stored before the listener runs, so the listener can already
                // read the new value.
                PreferenceConnector.setWalletCreation(result.isSuccess)
                hceManagerListener(result)
            }

            // result of the default card request
            "/isDefaultCardResponse" -> {
                // Any payload other than "true" reports Failure.
                if (String(messageEvent.data).toBoolean()) {
                    networkResultListener(NetworkResult.Success(true))
                } else {
                    networkResultListener(NetworkResult.Failure<Nothing>())
                }
            }
        }
    }

    /**
     * send request to watch to create the hce wallet
     *
     */
    fun createWalletRequest() {
        // The header and key sends are awaited in turn, so both leave before
        // "/createWalletRequest".
        coroutineScope.launch(exceptionHandler) {
            // send required params to generate token merchant
            sendHeaderParameters(HceProcessType.REGISTER_WALLET.value)
            // send mastercard and visa key to wear
            nodeClient.connectedNodes.await()
                .filter { it.isNearby } // is near user's phone
                .map { node ->
                    messageClient.sendMessage(
                        node.id,
                        "/mastercardAndVisaKeyRequest",
                        Gson().toJson(HeaderObject.buildKeyObj(instance))
                            .toByteArray()
                    ).await()
                }
            // send request to wear app
            nodeClient.connectedNodes.await()
                .filter { it.isNearby } // is near user's phone
                .map { node ->
                    messageClient.sendMessage(
                        node.id,
                        "/createWalletRequest",
                        ByteArray(0)
                    ).await()
                }
        }
    }

    /**
     * send request to watch to delete the default card
     * from hce wallet
     *
     */
    fun deleteDefaultCard() {
        // The request has an empty payload. The watch takes its meaning from the path alone.
        coroutineScope.launch(exceptionHandler) {
            nodeClient.connectedNodes.await()
                .filter { it.isNearby } // is near user's phone
                .map { node ->
                    messageClient.sendMessage(
                        node.id,
                        "/deleteDefaultCardRequest",
                        ByteArray(0)
                    ).await()
                }
        }
    }

    /**
     * to send request for watchApp initiate to manage
     * credit cards fragment.
     *
     * @param notificationMessage message sent to watch
     */
    fun initiateManageOptionsReq(notificationMessage: String) {
        // send only when there is a message
        if (notificationMessage.isNotEmpty()) {
            // The header parameters for ADD_HCE_CARD are sent and awaited before the manage
            // request goes out. An empty message sends neither of them.
            coroutineScope.launch(exceptionHandler) {
                // send required params to generate token merchant
                sendHeaderParameters(HceProcessType.ADD_HCE_CARD.value)
                nodeClient.connectedNodes.await()
                    .filter { it.isNearby } // is near user's phone
                    .map { node ->
                        messageClient.sendMessage(
                            node.id,
                            "/initiateManageRequest",
                            notificationMessage.toByteArray()
                        ).await()
                    }
            }
        }
    }

    /**
     * to send replenish request to watchApp
     *
     */
    fun initiateReplenishReq() {
        // The REPLENISH header is sent and awaited before the request, which has an empty payload.
        coroutineScope.launch(exceptionHandler) {
            // send required params to generate token merchant
            sendHeaderParameters(HceProcessType.REPLENISH.value)
            nodeClient.connectedNodes.await()
                .filter { it.isNearby } // is near user's phone
                .map { node ->
                    messageClient.sendMessage(
                        node.id,
                        "/initiateReplenishRequest",
                        ByteArray(0)
                    ).await()
                }
        }
    }

    /**
     * open the app's play store page
     * on the remote device
     */
    fun openStoreInWatch() {
        coroutineScope.launch(exceptionHandler) {
            // Only the intent building and remote start run on Main. The outer launch stays on
            // Default.
            withContext(Dispatchers.Main) {
                val intent = Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.example.wallet"
                        )
                    )
                // Waits on the remote start. A failure is thrown here and handled by
                // exceptionHandler.
                remoteActivityHelper.startRemoteActivity(intent).await()
            }
        }
    }

    /**
     * send remote wipe wallet request
     * to watch
     *
     */
    fun remoteWipeWalletRequest() {
        coroutineScope.launch(exceptionHandler) {
            nodeClient.connectedNodes.await()
                .filter { it.isNearby } // is near user's phone
                .map { node ->
                    messageClient.sendMessage(
                        node.id,
                        "/remoteWipeWalletRequest",
                        ByteArray(0)
                    ).await()
                }
        }
    }

    /**
     * send masterCard and visa keys to watch to
     * create wallet
     *
     */
    fun sendMastercardVisaKeyParameters() {
        // This runs fire-and-forget. Callers return before any key message is sent.
        coroutineScope.launch(exceptionHandler) {
            nodeClient.connectedNodes.await()
                .filter { it.isNearby } // is near user's phone
                .map { node ->
                    messageClient.sendMessage(
                        node.id,
                        "/mastercardAndVisaKeyRequest",
                        Gson().toJson(HeaderObject.buildKeyObj(instance))
                            .toByteArray()
                    ).await()
                }
        }
    }

    /**
     * send default card to watch phone
     *
     * @param digitalCardId id of the digital card
     */
    fun setDefaultCard(digitalCardId: String) {
        // An empty id sends nothing. Otherwise the id travels as the raw bytes of the string.
        if (digitalCardId.isNotEmpty()) {
            coroutineScope.launch(exceptionHandler) {
                // send param to watch to set default account
                nodeClient.connectedNodes.await()
                    .filter { it.isNearby } // is near user's phone
                    .map { node ->
                        messageClient.sendMessage(
                            node.id,
                            "/defaultCardRequest",
                            digitalCardId.toByteArray()
                        ).await()
                    }
            }
        }
    }
}
