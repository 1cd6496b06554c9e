package tr.com.seldefen.pazarama.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

/** Changing the device's notification sound needs the "modify system settings" access. */
class ManageSettingsPermissionRequired : Exception("WRITE_SETTINGS access is required")

/** Before Android 10 the sound file can only be registered with storage write access. */
class WriteExternalStoragePermissionRequired : Exception("WRITE_EXTERNAL_STORAGE permission is required")

/**
 * The app's own notification sound as the device's default notification sound: set it, check
 * whether it is the current one, and open the system sound settings. The sound is the raw
 * resource [RINGTONE_RESOURCE_NAME]; without it nothing is changed.
 */
class PzRingtoneManager(private val context: Context) {

    private val ringtoneUri: Uri?
        get() {
            val id = context.resources.getIdentifier(RINGTONE_RESOURCE_NAME, "raw", context.packageName)
            return if (id == 0) null else Uri.parse("android.resource://${context.packageName}/$id")
        }

    fun setPazaramaRingtone(): Result<Unit> {
        if (!Settings.System.canWrite(context)) return Result.failure(ManageSettingsPermissionRequired())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return Result.failure(WriteExternalStoragePermissionRequired())
        }
        val uri = ringtoneUri ?: return Result.failure(IllegalStateException("$RINGTONE_RESOURCE_NAME is missing"))
        return runCatching {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, uri)
        }
    }

    fun isPazaramaRingtoneEnabled(): Boolean {
        val uri = ringtoneUri ?: return false
        return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION) == uri
    }

    fun openRingtoneSettings() {
        context.startActivity(Intent(Settings.ACTION_SOUND_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun getManageWriteSettingsScreenIntent(): Intent =
        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${context.packageName}"))

    private companion object {
        const val RINGTONE_RESOURCE_NAME = "pz_ringtone"
    }
}
