/*
 * Reports screens entering and leaving to the core: trackEnter sends a VIEW_START internal event
 * whose attributes carry the enter time, and trackExit sends VIEW_STOP with the enter time, active
 * duration and exit time.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

final class ScreenTrackingEventCollector {

  @NonNull
  private final AppConnectCore core;

  ScreenTrackingEventCollector(@NonNull final AppConnectCore core) {
    this.core = core;
  }

  public final void trackEnter(@NonNull final ScreenTrackingAttributes screenTrackingAttributes,
      final long enterTimestamp) {
    core.collectInternalEvent(AppConnectEventNames.VIEW_START.eventName(),
        screenTrackingAttributes.setEnterTimeInfo(enterTimestamp));
  }

  /**
   * The event's attributes are whatever setExitTimeInfo returns, so the three timings reach the
   * core only through that value.
   */
  public final void trackExit(@NonNull final ScreenTrackingAttributes screenTrackingAttributes,
      final long enterTimestamp, final long activeDurationTime, final long exitTimestamp) {
    core.collectInternalEvent(AppConnectEventNames.VIEW_STOP.eventName(),
        screenTrackingAttributes
            .setExitTimeInfo(enterTimestamp, activeDurationTime, exitTimestamp));
  }
}
