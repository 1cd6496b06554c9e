/*
 * Checks whether a connected wearable is reachable and has the companion app installed, and
 * publishes the result as a one-shot status on statusLiveData. The entry point is
 * checkWatchStatus: it checks the notification permission, then queries connected nodes, then
 * (through checkWatchApp) queries which reachable nodes advertise the capability, and
 * updateWatchStatus maps that node set to a status. Every outcome goes through setWatchStatus,
 * which posts on the main thread and immediately resets the value to NONE. Capability-change
 * callbacks take a separate path that only clears the installed-app preference and publishes
 * nothing.
 */
package com.mirabex.parakod.watchItems.watchConnection

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WatchConnectionProtocol : CapabilityClient.OnCapabilityChangedListener {
    /**
     * SupervisorJob keeps the scope alive if one launched coroutine fails; IO is only the starting
     * dispatcher before the switch to Main.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Holds NONE whenever no check result is being delivered.
     */
    val statusLiveData = MutableLiveData(WatchStatusModel(WatchStatus.NONE))

    // Publishes the status once, then resets it so observers don't handle it again.
    private fun setWatchStatus(watchModel: WatchStatusModel) {
        scope.launch {
            // LiveData.value may only be set on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                statusLiveData.value = watchModel
                statusLiveData.value = WatchStatusModel(WatchStatus.NONE)
            }
        }
    }

    /**
     * Reached only after at least one connected node was found; FILTER_REACHABLE counts only nodes
     * reachable right now.
     */
    private fun checkWatchApp() {
        Wearable.getCapabilityClient(WalletApplication.getInstance())
            .getCapability("mm_wear_app", CapabilityClient.FILTER_REACHABLE)
            .addOnSuccessListener {
                updateWatchStatus(it.nodes)
            }.addOnFailureListener {
                Utility.trackEventWithPairs("saat_baglanti_problemi_google_wear_os_app_indir_hatasi")
                setWatchStatus(wearAppMissingStatus)
            }
    }

    /**
     * Can only set the preference to false, never back to true; it stays silent when there are no
     * connected nodes.
     */
    private fun checkConnectedNodes() {
        Wearable.getNodeClient(WalletApplication.getInstance())
            .connectedNodes.addOnSuccessListener { nodes ->
                if (nodes.isNotEmpty())
                    Wearable.getCapabilityClient(WalletApplication.getInstance())
                        .getCapability(
                            "mm_wear_app",
                            CapabilityClient.FILTER_REACHABLE
                        )
                        .addOnSuccessListener {
                            if (it.nodes.isEmpty())
                                PreferenceConnector.setWatchAppInstalled(false)
                        }
            }
    }

    /**
     * A null or empty set maps to NO_APP_INSTALLED. For example, one paired watch without the app
     * yields an empty set, so NO_APP_INSTALLED is published with its message.
     */
    private fun updateWatchStatus(nodes: MutableSet<Node>?) {
        if (!nodes.isNullOrEmpty()) {
            setWatchStatus(WatchStatusModel(WatchStatus.ALL_INSTALLED))
        } else {
            setWatchStatus(
                WatchStatusModel(
                    WatchStatus.NO_APP_INSTALLED,
                    WalletApplication.getInstance().getString(R.string.user_has_no_watch_app)
                )
            )
        }
    }

    /**
     * The contents of capabilityInfo are ignored; both node and capability state are queried
     * again.
     */
    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        checkConnectedNodes()
    }

    fun checkWatchStatus() {
        // No wearable query runs while notifications are disabled.
        if (!Utility.areNotificationsEnabled()) {
            setWatchStatus(WatchStatusModel(WatchStatus.CHECK_NOTIFICATION_PERMISSION))
        } else {
            Wearable.getNodeClient(WalletApplication.getInstance())
                .connectedNodes
                .addOnSuccessListener { nodes ->
                    if (nodes.isEmpty()) {
                        Utility.trackEventWithPairs("saat_tan\u0131mli_saatiniz_bulunamadi_hatasi")
                        setWatchStatus(
                            WatchStatusModel(
                                WatchStatus.NO_DEVICE,
                                ResourceHelperImpl.getString(R.string.watch_no_device_desc)
                            )
                        )
                    } else {
                        checkWatchApp()
                    }
                }.addOnFailureListener {
                    // A failure to list nodes is reported with the same event and error status as
                    // a capability query failure.
                    Utility.trackEventWithPairs("saat_baglanti_problemi_google_wear_os_app_indir_hatasi")
                    setWatchStatus(wearAppMissingStatus)
                }
        }
    }

    /**
     * Initialized once when the object is first used, so this message string is resolved only at
     * that moment.
     */
    private val wearAppMissingStatus =
        WatchStatusModel(
            WatchStatus.ERROR_STATE,
            ResourceHelperImpl.getString(R.string.user_has_no_google_wear_os_app)
        )

}
