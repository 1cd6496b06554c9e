package tr.com.seldefen.pazarama.ui.base.listeners

/**
 * A shell activity whose bottom tab bar a screen can hide and show again.
 */
interface PzTabViewVisibilityHandler {
    fun hideTabView()
    fun showTabView()
}
