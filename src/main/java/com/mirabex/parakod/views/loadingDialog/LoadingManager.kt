/*
 * Shows and hides one loading dialog, linked by the tag "POPUP_LOADING": showLoading adds a
 * LoadingFragment under that tag, and hideLoading finds that fragment and dismisses it. A null
 * activity makes both calls do nothing.
 */
package com.mirabex.parakod.views.loadingDialog

import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class LoadingManager {

    fun hideLoading(activity: FragmentActivity?) {
        try {
            activity?.supportFragmentManager?.findFragmentByTag("POPUP_LOADING")?.let { fragment ->
                (fragment as DialogFragment).dismiss()
            }
        } catch (ex: Exception) {
            ex.message?.let { Log.d("hideLoadingEx", it) }
        }
    }

    fun showLoading(activity: FragmentActivity?) {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        val loadingFragment = LoadingFragment()
        // The dialog is shown through a back-stack transaction, so dismissing it also pops that
        // entry.
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.let { loadingFragment.show(it, "POPUP_LOADING") }
    }

    companion object
}
