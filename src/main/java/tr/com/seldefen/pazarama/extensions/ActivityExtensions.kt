/*
 * Activity helpers for system-bar padding, intent-extra property delegates, browser detection and
 * a one-button alert. The inset listener resets the decor view's padding on every dispatch, and
 * the argument delegates read the extras on each access rather than caching them.
 */
package tr.com.seldefen.pazarama.extensions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R

fun Activity.applyStatusBarPadding(isZeroTopPadding: Boolean = false) {
    // Only API 35 and newer get the padding; on older versions the method does nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            systemInsets.left,
            if (isZeroTopPadding) 0 else systemInsets.top,
            systemInsets.right,
            systemInsets.bottom
        )
        // Returning CONSUMED stops child views from receiving the same insets again.
        WindowInsetsCompat.CONSUMED
    }
    // Asks for a new inset pass so the listener runs now instead of at the next layout change.
    window.decorView.requestApplyInsets()
}

/**
 * An absent extra yields null through the unchecked cast.
 */
fun <T> Activity.argument(key: String) =
    object : ReadOnlyProperty<Activity, T> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): T =
            @Suppress("UNCHECKED_CAST")
            thisRef.intent?.extras?.get(key) as T
    }

fun Activity.isAnyBrowserInstalled(): Boolean {
    // MATCH_ALL counts every handler of a plain http VIEW intent, not only defaults.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.marketplace.example"))
    val activities = packageManager.queryIntentActivities(
        intent,
        PackageManager.MATCH_ALL
    )
    return activities.isNotEmpty()
}

/**
 * The label defaults to getLocaleText for key OK with the pz_btn_ok string. Because the dialog is
 * not cancelable, the button is the only exit, and it runs onCancel before dismissing.
 */
fun Activity.showAlert(title: String = "", message: String, buttonText:String = PzDataManager.pazaramaAppTextKeys.let { "OK".getLocaleText(str(R.string.pz_btn_ok)) }, onCancel: (() -> Unit)? = null) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(buttonText) { dialog, _ ->
            onCancel?.invoke()
            dialog.dismiss()
        }
        .show()
}

/**
 * A missing extra returns defaultValue; for example, argument("id", 0) gives 0 when no id is sent.
 */
fun <T> Activity.argument(key: String, defaultValue: T) = object : ReadOnlyProperty<Activity, T> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return (thisRef.intent?.extras?.get(key) ?: defaultValue) as T
    }
}
