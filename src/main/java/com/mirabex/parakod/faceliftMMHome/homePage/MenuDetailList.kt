/*
 * Groups one parent menu with its child menus; the child list starts empty rather than null.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class MenuDetailList(
    var childMenu: ArrayList<ChildMenu> = arrayListOf(),
    var parentMenu: ParentMenu? = ParentMenu()
): Serializable
