/*
 * Contract for a callback that BaseFragment invokes from onResume.
 */
package com.mirabex.parakod.compose.foundation

interface AnalyticEventsInf {

    fun callAnalyticEvents()
}
