package com.mirabex.hub.ui.moi.listeners

/**
 * A sheet that offers a choice to the screen it is shown on.
 */
interface OrderTypeSelectionListener
