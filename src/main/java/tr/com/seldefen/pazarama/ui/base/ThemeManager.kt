package tr.com.seldefen.pazarama.ui.base

import androidx.annotation.StyleRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.resources.R

/**
 * The shop's theme follows the app type of PazaramaContainer. Screens observe it and re-theme
 * when it changes.
 */
object ThemeManager {

    private val observers = linkedSetOf<ThemeManagerObserver>()

    @get:StyleRes
    val theme: Int
        get() = if (PazaramaContainer.appType == PazaramaAppType.MM) R.style.PzTheme_MM else R.style.PzTheme_Pazarama

    @StyleRes
    @JvmName("themeRes")
    fun getTheme(): Int = theme

    @StyleRes
    fun resolveThemeForFullscreenDialog(statusBarType: StatusBarType): Int =
        when (statusBarType) {
            StatusBarType.LIGHT, StatusBarType.NONE -> R.style.PzTheme_MM_DialogFullscreen_White
            StatusBarType.DARK, StatusBarType.BLUE -> R.style.PzTheme_MM_DialogFullscreen
        }

    /** Tells every started observer that the theme changed. */
    fun updated() {
        observers.toList().forEach { it.onThemeUpdated() }
    }

    /**
     * Runs onUpdate on each theme change while its owner is between onCreate and onDestroy.
     */
    class ThemeManagerObserver(private val onUpdate: () -> Unit) : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            observers.add(this)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            observers.remove(this)
        }

        internal fun onThemeUpdated() = onUpdate()
    }
}
