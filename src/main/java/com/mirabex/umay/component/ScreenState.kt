/*
 * Closed set of five screen states, so a when over ScreenState can cover every object without an
 * else branch.
 */
package com.mirabex.umay.component

sealed class ScreenState {

    data object None : ScreenState()

    data object Loading : ScreenState()

    data object Empty : ScreenState()

    data object Error : ScreenState()

    data object Content : ScreenState()

}
