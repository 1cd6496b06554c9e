package tr.com.seldefen.pazarama.ui.base

/**
 * A screen's tag for the fragment manager: its class name.
 */
interface Taggable {
    val TAG: String
        get() = this::class.java.simpleName
}
