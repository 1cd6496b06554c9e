/*
 * Pairs a parent menu with its child menus; both default to freshly built empty instances.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MenuDetailList(
    var childMenu: ArrayList<ChildMenu> = ArrayList(),
    var parentMenu: ParentMenu? = ParentMenu()
) : Serializable
