package tr.com.seldefen.pazarama.ui.base.listeners

/**
 * A shell activity that passes the intents it receives on to one observer.
 */
interface PzNewIntentHandler {
    fun addOnNewIntentObserver(newIntentObserver: PzNewIntentObserver?)
}
