package com.valranix.appconnect.sdk.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.core.event.AttributeBuilder;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;

/**
 * The SDK's core as its trackers use it: collects the SDK's own events and hands screen
 * snapshots to their subscribers.
 */
public interface AppConnectCore {

    void collectInternalEvent(@NonNull String eventName, @Nullable AttributeBuilder attributeBuilder);

    void notifySnapshotDataSubscribers(@NonNull SnapshotData snapshotData);
}
