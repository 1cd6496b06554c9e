/*
 * Declares a flow type with no members beyond what BaseFlow supplies; the view model receives an
 * instance of it.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list

import com.mirabex.parakod.facelift.base.BaseFlow

class MenuLimitListFlow:BaseFlow()
