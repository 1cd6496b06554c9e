package com.mirabex.hub.ui.moi.listeners

/**
 * A screen that receives the choice made on a sheet it shows.
 */
interface OrderSortSelectionSender
