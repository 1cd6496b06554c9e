/*
 * Debounces one callback on the main thread: each startRunnable cancels any pending post of one
 * shared Runnable and reposts it after the delay. All state sits in the companion and is shared by
 * every caller.
 */
package tr.com.seldefen.pazarama.banner.utils

import android.os.Handler
import android.os.Looper
import tr.com.seldefen.pazarama.extensions.isNull

class CustomHandler private constructor() {
	companion object {
		private var runnable : Runnable? = null
		private val mainHandler = Handler(Looper.getMainLooper())
		/**
		 * Holds only the latest caller's callback, which runs on each fire.
		 */
		private val succesCallbacks: MutableList<() -> Unit> = mutableListOf()
		/**
		 * Creates the Runnable on first use and then reuses it, so removeCallbacks can match the
		 * posted instance.
		 */
		private fun setupRunnable() : Runnable {
			runnable ?: run {
				runnable = Runnable {
					if (succesCallbacks.isNotEmpty()) {
						succesCallbacks.forEach { it.invoke() }
					}
				}
			}
			return runnable as Runnable
		}
		fun startRunnable(delay : Long, returnAutoScroll : () -> Unit) {
			// keep only the latest caller's callback
			if (succesCallbacks.find { it == returnAutoScroll }.isNull()) {
				succesCallbacks.clear()
				succesCallbacks.add(returnAutoScroll)
			}
			// The Runnable exists only after the first setup, so this drops a still-pending post
			// before reposting.
			runnable?.let {
				stopRunnable()
			}
			mainHandler.postDelayed(setupRunnable(), delay)
		}
		fun stopRunnable() {
			runnable?.let {
				mainHandler.removeCallbacks(it)
			} ?: run {
				// Before any setup, this removes everything posted through this handler.
				mainHandler.removeCallbacksAndMessages(null)
			}
		}
	}
}
