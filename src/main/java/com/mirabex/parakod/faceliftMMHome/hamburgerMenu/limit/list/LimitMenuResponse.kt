/*
 * Wraps the top-level list of limit menu entries in the BaseResponseObj response type.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class LimitMenuResponse(
    val list: List<LimitMenuItem>
) : BaseResponseObj()
