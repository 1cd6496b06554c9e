/*
 * Wraps the Play in-app update library, plus a fallback that opens a store URL from the backend
 * version response, to offer flexible updates from an activity. The Play path runs in order:
 * checkForPlayStoreUpdate decides whether an update is offered; startFlexibleUpdate registers a
 * status listener and launches the flow; a DOWNLOADED status or checkPendingUpdate leads the
 * caller to completeUpdate. The listener lives in one field, which is cleared on failure, cancel
 * or ON_DESTROY. isUpdateRequired is a separate backend check that compares version strings.
 */
package tr.com.seldefen.pazarama.account.util

import android.app.Activity
import android.content.ActivityNotFoundException

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities
import tr.com.seldefen.pazarama.utils.getVersionName
import tr.com.seldefen.pazarama.extensions.openUrl

class InAppUpdateManager(private val activity: Activity) : LifecycleObserver {
    private val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(activity)
    /**
     * Holds the listener of the running flexible update, or null when none is registered.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    var updateButtonClicked = false

    companion object {
        private const val REQUEST_CODE_UPDATE = 1001
    }

    /**
     * Compares dotted versions segment by segment, padding the shorter list with zeros, so "1.2"
     * against "1.10" gives 2 vs 10 and a negative result. Non-numeric segments count as 0, and
     * "1.2.0" equals "1.2".
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    private fun unregisterListener() {
        installStateUpdatedListener?.let { appUpdateManager.unregisterListener(it) }
        installStateUpdatedListener = null
    }

    fun checkForPlayStoreUpdate(
        onUpdateAvailable: (AppUpdateInfo) -> Unit,
        onNoUpdate: () -> Unit,
    ) {

        // On devices with Huawei services the Play check is skipped and the backend store URL is
        // opened; neither callback fires.
        if (ServiceUtilities.isHuaweiMobileServicesAvailable(activity)) {
            openPlayStore()
            return
        }

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    // An available update that cannot run as FLEXIBLE is reported to the caller as
                    // no update.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        onUpdateAvailable(appUpdateInfo)
                    } else {
                        onNoUpdate()
                    }
                }

                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    // An update flow already started by the app is reported as available, so the
                    // caller can continue it.
                    onUpdateAvailable(appUpdateInfo)
                }

                else -> {
                    onNoUpdate()
                }
            }
        }.addOnFailureListener {
            // A failed query is treated the same as no update.
            onNoUpdate()
        }
    }

    /**
     * Calls back only when an earlier download has already finished; any other install status does
     * nothing.
     */
    fun checkPendingUpdate(onDownloadComplete: () -> Unit) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                onDownloadComplete()
            }
        }
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    fun isUpdateRequired(): Boolean {
        val checkVersionResponse = PzDataManager.getCheckVersionResponse()
        val currentVersion = activity.getVersionName()
        val backendVersion = checkVersionResponse?.version ?: ""

        // Both conditions must hold. If the backend response is missing, versionUrl is null and
        // the result is false.
        return compareVersions(currentVersion, backendVersion) < 0 &&
                !checkVersionResponse?.versionUrl.isNullOrEmpty()
    }

    /**
     * Runs only if this object has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        unregisterListener()
    }

    fun openPlayStore() {
        try {
            activity.openUrl(PzDataManager.getCheckVersionResponse()?.versionUrl)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun startFlexibleUpdate(
        appUpdateInfo: AppUpdateInfo,
        onDownloadComplete: () -> Unit,

        ) {
        // After DOWNLOADED the listener stays registered until onDestroy. FAILED and CANCELED
        // remove it at once.
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    onDownloadComplete()
                }
                 InstallStatus.FAILED -> {
                    unregisterListener()
                }
                InstallStatus.CANCELED -> {
                    unregisterListener()
                }
            }
        }


        // The listener is registered before the flow starts, so it receives every status update
        // from the flow.
        appUpdateManager.registerListener(installStateUpdatedListener!!)

        try {
            // The result of the update dialog comes back to the activity under
            // REQUEST_CODE_UPDATE.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                REQUEST_CODE_UPDATE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If the flow cannot start, the listener registered above is removed.
            unregisterListener()
        }
    }
}
