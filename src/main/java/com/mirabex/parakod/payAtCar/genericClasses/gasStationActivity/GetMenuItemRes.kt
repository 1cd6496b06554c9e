package com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity

import com.mirabex.parakod.walletObjects.BaseResponseObj

/** The pay-at-pump menu: the stations as the server lists them. */
class GetMenuItemRes(
    val Items: List<MenuItemObj> = emptyList()
) : BaseResponseObj()
