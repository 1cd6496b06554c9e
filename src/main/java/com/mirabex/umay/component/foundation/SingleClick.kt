package com.mirabex.umay.component.foundation

class SingleClick private constructor() {

    companion object {

        var defaultDelay: Long = 500
            private set

        /**
         * All callers share one lastClickTime, so an accepted click anywhere suppresses the others
         * within the delay.
         */
        fun onClick(event: () -> Unit, defaultDelay: Long = this.defaultDelay) {
            getOrCreateInstance().handleClick(event, defaultDelay)
        }

        // The library's callers use these names for the same throttled click.
        fun handleClick(onClick: () -> Unit, debounceMillis: Long = this.defaultDelay) = onClick(onClick, debounceMillis)
        fun perform(event: () -> Unit, defaultDelay: Long = this.defaultDelay) = onClick(event, defaultDelay)
        fun execute(event: () -> Unit, defaultDelay: Long = this.defaultDelay) = onClick(event, defaultDelay)

        @Volatile
        private var instance: SingleClick? = null

        private fun getOrCreateInstance() =
            instance ?: synchronized(this) {
                instance ?: SingleClick().also { instance = it }
            }
    }

    private var lastClickTime = 0L

    // Runs the event only if at least defaultDelay ms have passed since the last accepted click.
    private fun handleClick(event: () -> Unit, defaultDelay: Long) {
        // With delay 500, a click accepted at 1000 ms makes a tap at 1300 ignored and a tap at
        // 1500 run.
        if (currentTime() - lastClickTime >= defaultDelay) {
            lastClickTime = currentTime()
            event.invoke()
        }
    }

    private fun currentTime() = System.currentTimeMillis()
}
