package tr.com.seldefen.pazarama.banner.adapters

/**
 * A countdown badge as the banner adapters drive it, whichever of the timer layouts it is.
 */
interface TimerLayoutBinding {
    fun visibleLayout(isVisible: Boolean)

    /**
     * The day unit (and its separator) shows only when showDays is true.
     */
    fun updateTimer(days: String, hours: String, minutes: String, seconds: String, showDays: Boolean)
}
