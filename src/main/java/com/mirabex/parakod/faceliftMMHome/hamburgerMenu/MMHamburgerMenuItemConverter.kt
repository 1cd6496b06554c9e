/*
 * Pulls parent and child menu entries out of menu detail records, giving each hamburger menu
 * adapter the list it shows.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu

import com.mirabex.parakod.faceliftMMHome.homePage.ChildMenu
import com.mirabex.parakod.faceliftMMHome.homePage.MenuDetailList
import com.mirabex.parakod.faceliftMMHome.homePage.ParentMenu

object MMHamburgerMenuItemConverter {
    /**
     * Goes through every record's childMenu list in record order and keeps entries whose
     * parentMenuId equals parentId; a null input or no match gives an empty list.
     */
    fun getChildMenus(parentId: Int, menuDetailList: ArrayList<MenuDetailList>?): ArrayList<ChildMenu> {
        val newList = ArrayList<ChildMenu>()
        menuDetailList?.map { it.childMenu }
            ?.forEach { menuDetailChildList ->
                menuDetailChildList.forEach { childMenu ->
                    if (childMenu.parentMenuId == parentId) {
                        newList.add(childMenu)
                    }
                }
            }

        return newList
    }

    fun getParentMenus(menuDetailList: ArrayList<MenuDetailList>?): ArrayList<ParentMenu> {
        val newList = ArrayList<ParentMenu>()
        // Records with a null parentMenu are skipped, so the result can be shorter than the input
        // and its indexes need not line up with the records.
        menuDetailList?.mapNotNull { it.parentMenu }
            ?.forEach {
                newList.add(it)
            }

        return newList
    }
}
