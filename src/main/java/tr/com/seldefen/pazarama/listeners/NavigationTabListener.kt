/*
 * Tab-level navigation callbacks, where onBackPressed returns a Boolean and navigate takes an
 * isAdding flag.
 */
package tr.com.seldefen.pazarama.listeners

import androidx.fragment.app.Fragment

interface NavigationTabListener {
    fun navigate(fragment: Fragment, tag: String? = null, isAdding: Boolean = false)
    fun onBackPressed(): Boolean
    fun navigateHome()
    fun navigateBack(tag: String)
}
