/*
 * Gathers pending analytics events and sends them in batches through the repository. A batch is
 * sent on each tick of a periodic timer, on demand, or as a single event at login. Send outcomes
 * update a failure counter and the last-success time, which together decide when
 * GTMDataManager.clear() runs. startPeriodicTimer must be called to begin ticking, and the timer
 * stops when the ViewModel is cleared.
 */
package tr.com.seldefen.analytics.dataroid.eventCollector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.analytics.dataroid.GTMDataManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.eventCollector.repository.PazaramaAnalyticsRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PanDataRequest
import tr.com.seldefen.pazarama.room.RoomManagerContract
import tr.com.seldefen.pazarama.utils.CustomPeriodicTimer

class EventCollectorViewModel(
    private val repository: PazaramaAnalyticsRepository,
) : ViewModel() {

    /**
     * Failed sends since the last success or reset; reaching 3 triggers a clear.
     */
    private var failureCount = 0
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms.
     */
    private val syncIntervalMillis = 60 * 60 * 1000L
    /**
     * Set at timer start and after each success; compared with each send's start time.
     */
    private var lastSentTime = 0L
    /**
     * Stops repeated startPeriodicTimer calls from restarting the timer or resetting the counters.
     */
    private var timerRunning = false

    /**
     * Sends one event directly, not from the pending queue, and logs it to Firebase whatever the
     * network result.
     */
    fun loginEvent(eventName: String, userId: String?) = viewModelScope.launch {
        if (eventName.isEmpty()) return@launch
        GoogleFirebaseTagManager.getInstance().setUserId(userId)

        val evt = GoogleFirebaseTagManager.getInstance().buildCommonParams(
            eventName = eventName,
        ).mapValues { it.value.toString() }
        repository.sendPanEvents(PanDataRequest(listOf(evt)))
        GoogleFirebaseTagManager.getInstance().logCustomEvent(eventName, evt)
    }

    fun flushPanData() = sendPanEvent()

    override fun onCleared() {
        super.onCleared()
        stopPeriodicTimer()
    }

    fun startPeriodicTimer() {
        if (timerRunning) return
        timerRunning = true
        lastSentTime = System.currentTimeMillis()
        failureCount = 0
        CustomPeriodicTimer.startTimer { sendPanEvent() }
    }

    private fun sendPanEvent() {
        // Looked up lazily from Koin on each call, at its first use on the next line.
        val roomManager: RoomManagerContract by KoinJavaComponent.inject(RoomManagerContract::class.java)
        val pendingEvents = roomManager.getAllPanData()
        if (pendingEvents.isNullOrEmpty()) return

        // Captured before launching so the success time and the age check both refer to when this
        // send started.
        val nowTime = System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.IO) {
            val payloads = pendingEvents.map { it.data.toMap() }
            val result = repository.sendPanEvents(PanDataRequest(payloads))

            when (result) {
                is NetworkResult.Success -> {
                    GTMDataManager.clear()
                    failureCount = 0
                    lastSentTime = nowTime
                }

                is NetworkResult.Failure -> failureCount++
            }

            // Drop pending data after an hour without a successful send or after three failures
            val shouldRecycle = nowTime - lastSentTime > syncIntervalMillis || failureCount >= 3
            if (shouldRecycle) {
                failureCount = 0
                GTMDataManager.clear()
            }
        }
    }

    private fun stopPeriodicTimer() {
        CustomPeriodicTimer.stopTimer()
        // Cleared so startPeriodicTimer can start the timer again.
        timerRunning = false
    }

}
