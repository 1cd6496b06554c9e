package tr.com.seldefen.pazarama.ui.base.listeners

/**
 * A shell activity told which tab was open last.
 */
interface PzTabLastNavigation {
    fun pzTabLastNavigation(lastTab: Int?)
}
