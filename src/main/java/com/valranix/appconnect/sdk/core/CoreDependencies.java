/*
 * Lists every collaborator AppConnectCoreImpl is built from: managers, monitors, loggers, config,
 * storage and the Android context. The core reads event manager, APM dispatch manager, remote
 * config and logger once in its constructor, and uses the monitors, customer storage and context
 * only there. Others, such as the device manager, session controller and attribute managers, are
 * fetched again on each use.
 */
package com.valranix.appconnect.sdk.core;

import android.content.Context;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.event.AppConnectEventManager;
import com.valranix.appconnect.sdk.remoteconfig.RemoteConfig;
import com.valranix.appconnect.sdk.util.DelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;

/**
 * Components the core implementation is built from.
 */
interface CoreDependencies {

    ApmDispatchManager getApmDispatchManager();

    Context getApplicationContext();

    ApplicationStateMonitor getApplicationStateMonitor();

    AppConnectEventManager getEventManager();

    CustomerStorage getCustomerStorage();

    Logger getLogger();

    RemoteConfig getRemoteConfig();

    AppConnectSessionStateController getSessionStateController();

    ActivityStateMonitor getActivityStateMonitor();

    AppConnectConfig getAppConnectConfig();

    DelayedTaskExecutor getDelayedTaskExecutor();

    AppConnectDeviceManager getDeviceManager();

    AppConnectPackageManager getPackageManager();

    /**
     * Separate from getLogger; the core uses it for the debug messages logged while an event waits
     * for a device id or customer id.
     */
    Logger getInternalLogger();

    EventSubscriptionManager getEventSubscriptionManager();

    UpdateBlockStateMonitor getUpdateBlockStateMonitor();

    SuperAttributeManager getSuperAttributeManager();

    LocationAttributeManager getLocationAttributeManager();
}
