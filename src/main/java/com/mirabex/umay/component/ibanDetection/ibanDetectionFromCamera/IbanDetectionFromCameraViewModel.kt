package com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirabex.umay.component.event.StateEventWithContent
import com.mirabex.umay.component.event.emptyStateEvent
import com.mirabex.umay.component.event.stateEventWithContent
import com.mirabex.umay.component.foundation.IbanScannerResultCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * IbanDetectionFromCameraViewModel is a ViewModel for the detection of IBANs from
 * the camera feed. It manages the state of the detection process, including the timeout
 * and event handling.
 *
 * @param regex The regex pattern for the detected IBANs.
 * @param waitingTime The time in milliseconds to wait before timing out the detection process.
 *
 */
class IbanDetectionFromCameraViewModel(
    private val regex: String,
    private val waitingTime: Long,

    ) : ViewModel() {

  /**
   * Shared with the screen through getEventState(). Timeout, cancel and detection all write to it,
   * and the screen resets it after each event is handled.
   */
  private val eventState =
      mutableStateOf<StateEventWithContent<IbanScannerResultCode>>(emptyStateEvent())

  private val timedOut = mutableStateOf(false)

  /**
   * launch starts the job at once, so the delay counts from construction. When the job is
   * cancelled during delay(), no TimeOut is emitted.
   */
  private val timerJob: Job =
      viewModelScope.launch {
        delay(waitingTime)
        setTimedOut(true)
        eventState.value = stateEventWithContent(IbanScannerResultCode.TimeOut)
      }

  /**
   * Has to stay below timerJob: property initialisers run in order, and startTimer() reads
   * timerJob.
   */
  init {
    startTimer()
  }

  fun cancelTimer() {
    timerJob.cancel()
  }

  fun getEventState(): MutableState<StateEventWithContent<IbanScannerResultCode>> = eventState

  fun emitCancelled() {
    eventState.value = stateEventWithContent(IbanScannerResultCode.Cancelled)
  }

  fun setTimedOut(value: Boolean) {
    timedOut.value = value
  }

  /**
   * Resets the flag. Job.start() does nothing to a job that is already running or cancelled.
   */
  fun startTimer() {
    setTimedOut(false)
    timerJob.start()
  }
}
