/*
 * Waits for a tracked task to finish and holds back its result until device checks clear, as
 * required by the checkType25 config. The constructor registers one-shot event-bus callbacks for
 * the installed package list, accessibility services and enabled services, plus an error callback.
 * Each callback clears boolean gates when it finds no package installed after the cutoff that is
 * locked by config or sideloaded, then calls completeIfReady. The tracked task reports back
 * through getCompleteListener. completeIfReady settles the shared completion source once, after
 * the config-gated flags are clear and the task is done.
 */
package io.codevo.isbank.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.pm.PackageInfo;

import io.codevo.isbank.octopus.task.OnCompleteListener;
import io.codevo.isbank.octopus.task.Task;
import io.codevo.isbank.octopus.task.TaskCompletionSource;

import java.util.List;

public class DetectionTaskSource {
    /**
     * Source of the Task handed out by getTask; the finished flag makes sure it is settled at most
     * once.
     */
    private final TaskCompletionSource completionSource = new TaskCompletionSource();
    private final EventBus eventBus;
    private final RemoteConfigStore configProvider;
    private final OnCompleteListener completeListener;
    private boolean finished = false;
    /**
     * Turns false after a failed constructor or an error event; while false, completeIfReady skips
     * all config-gated waits.
     */
    private boolean valid = true;
    /**
     * Set only by onTaskComplete; completeIfReady never settles the task before this is true,
     * whatever the gates say.
     */
    private boolean taskDone = false;
    /**
     * Each of these three flags holds completion back while it is true and its matching config
     * switch is on; the subscribers below only ever clear them.
     */
    private boolean accessibilityOk = true;
    private boolean serviceOk = true;
    private boolean packageOk = true;
    /**
     * Last non-null exception reported by the tracked task; if set, it becomes the task's failure
     * instead of Boolean.TRUE.
     */
    private Exception error;

    public DetectionTaskSource(EventBus eventBus, RemoteConfigStore store) {
        this.eventBus = eventBus;
        this.configProvider = store;
        // If any registration throws, the later ones are never registered, so valid is cleared to
        // keep completion from waiting on events that will never arrive.
        try {
            subscribeErrorEvent();
            subscribeInstalledPackages();
            subscribeAccessibilityServices();
            subscribeEnabledServices();
        } catch (Throwable t) {
            Logger3.errorWithThrowable("#DS28#", t);
            valid = false;
        }
        // Built after the subscriptions so that a failure above still leaves a working listener
        // for the tracked task.
        completeListener = task -> onTaskComplete(task);
    }

    private void subscribeInstalledPackages() {
        // Registered on the worker executor; the callback handles only the first package list it
        // receives.
        eventBus.register(AppExecutors.getWorkerExecutor(), PackageInfoList.class,
                new ResponseCallback<PackageInfoList>() {
                    @Override
                    public void onResult(PackageInfoList data) {
                        try {
                            // Unregistering before any other work means a second list is ignored
                            // even if processing this one throws.
                            eventBus.unregister(PackageInfoList.class, this);
                            // An error event may already have cleared the gates, so there is
                            // nothing left to decide.
                            if (!packageOk) return;
                            List pkgs = data.getPackages();
                            // Only packages installed strictly after this timestamp are
                            // considered; older ones never count as suspicious.
                            long cutoff = GlobalPushServiceHolder.getInstance().getTimestamps().getTimestamp();
                            if (!CollectionUtils.isEmptyCollection(pkgs)) {
                                for (PackageInfo info : (List<PackageInfo>) pkgs) {
                                    // Returning here leaves all three gates set, so the task stays
                                    // pending until an error event clears them.
                                    if (isSuspiciousPackage(info, cutoff)) {
                                        return;
                                    }
                                }
                            }
                            Logger3.debug("#DS25#" + cutoff);
                            // A clean package list clears the accessibility and service gates as
                            // well, because none of their packages can be both recent and flagged.
                            packageOk = false;
                            accessibilityOk = false;
                            serviceOk = false;
                            completeIfReady();
                        } catch (Throwable t) {
                            Logger3.errorWithThrowable("#DS29#", t);
                            packageOk = false;
                            accessibilityOk = false;
                            serviceOk = false;
                            completeIfReady();
                        }
                    }
                });
    }

    /**
     * Clears every gate and valid, so from now on only taskDone holds completion back.
     */
    private void onError(DateMapHolder error) {
        valid = false;
        packageOk = false;
        accessibilityOk = false;
        serviceOk = false;
        completeIfReady();
    }

    /**
     * Target of the listener handed out after completion, so late task results change nothing.
     */
    private static void ignoreTask(Task ignored) {

    }

    // A package counts when it was installed after the cutoff and the config or its origin flags it.
    private boolean isSuspiciousPackage(PackageInfo info, long cutoff) {
        if (info == null) {
            return false;
        }
        // Example: with cutoff 1000, firstInstallTime 1000 is not suspicious and 1001 is.
        if (info.firstInstallTime <= cutoff) {
            return false;
        }
        CheckupFlags config = (CheckupFlags) configProvider.resolve(CheckTypes.checkType25);
        // When the config is locked, every recent package counts, without the sideload lookup.
        if (config.isLocked()) {
            return true;
        }
        return PackageUtils.isSideloaded(info.packageName, GlobalPushServiceHolder.getInstance()
                .getContext());
    }

    private void subscribeAccessibilityServices() {
        // Registered on the worker executor and handled once; each service's owning package is
        // checked with the same rule as installed packages.
        eventBus.register(AppExecutors.getWorkerExecutor(), AccessibilityServicesInfo.class,
                new ResponseCallback<AccessibilityServicesInfo>() {
                    @Override
                    public void onResult(AccessibilityServicesInfo data) {
                        try {
                            eventBus.unregister(AccessibilityServicesInfo.class, this);
                            // serviceOk is already false if the package list or an error event
                            // cleared it, so the scan would add nothing.
                            if (!serviceOk) return;
                            List services = data.getServices();
                            long cutoff = GlobalPushServiceHolder.getInstance().getTimestamps().getTimestamp();
                            if (!CollectionUtils.isEmptyCollection(services)) {
                                for (AccessibilityServiceInfo svc : (List<AccessibilityServiceInfo>) services) {
                                    String packageName = svc.getResolveInfo().serviceInfo.packageName;
                                    // If the lookup returns null, isSuspiciousPackage treats the
                                    // service as not suspicious.
                                    PackageInfo packageInfo = PackageInfoUtils.getPackageInfo3(GlobalPushServiceHolder.getInstance()
                                            .getContext(), packageName);
                                    if (isSuspiciousPackage(packageInfo, cutoff)) {
                                        return;
                                    }
                                }
                            }
                            Logger3.debug("#DS26#" + cutoff);
                            // Clears the accessibility and service gates but leaves packageOk as
                            // it is.
                            accessibilityOk = false;
                            serviceOk = false;
                            completeIfReady();
                        } catch (Throwable t) {
                            Logger3.errorWithThrowable("#DS30#", t);
                            accessibilityOk = false;
                            serviceOk = false;
                            completeIfReady();
                        }
                    }
                });
    }

    private OnCompleteListener createCompleteListener() {
        // Returns a listener that ignores the task, used once the result is settled.
        return task -> ignoreTask(task);
    }

    private void subscribeEnabledServices() {
        // Third one-shot check, over the enabled services; it can clear only accessibilityOk.
        eventBus.register(AppExecutors.getWorkerExecutor(), AccessibilityServicesResult.class,
                new ResponseCallback<AccessibilityServicesResult>() {
                    @Override
                    public void onResult(AccessibilityServicesResult data) {
                        try {
                            eventBus.unregister(AccessibilityServicesResult.class, this);
                            // Skips the scan when accessibilityOk is already cleared, for example
                            // by a clean package list.
                            if (!accessibilityOk) return;
                            List enabled = data.getServices();
                            long cutoff = GlobalPushServiceHolder.getInstance().getTimestamps().getTimestamp();
                            if (!CollectionUtils.isEmptyCollection(enabled)) {
                                for (AccessibilityServiceInfo svc : (List<AccessibilityServiceInfo>) enabled) {
                                    String packageName = svc.getResolveInfo().serviceInfo.packageName;
                                    PackageInfo packageInfo = PackageInfoUtils.getPackageInfo3(GlobalPushServiceHolder.getInstance()
                                            .getContext(), packageName);
                                    if (isSuspiciousPackage(packageInfo, cutoff)) {
                                        return;
                                    }
                                }
                            }
                            Logger3.debug("#DS27#" + cutoff);
                            accessibilityOk = false;
                            completeIfReady();
                        } catch (Throwable t) {
                            Logger3.errorWithThrowable("#DS31#", t);
                            accessibilityOk = false;
                            completeIfReady();
                        }
                    }
                });
    }

    // Completes the task once every pending check required by the config has reported.
    private void completeIfReady() {
        // Once the result is set, later events and getTask calls do nothing here.
        if (finished) {
            return;
        }
        CheckupFlags config = (CheckupFlags) configProvider.resolve(CheckTypes.checkType25);
        // Gate checks apply only when the config is hidden and valid is true; otherwise only
        // taskDone and error decide.
        if (config.isHidden() && valid) {
            // While valid is true and isRequired is set, this always waits; only onError or a
            // failed constructor can release it.
            if (config.isRequired() && valid) {
                Logger3.debug("#DS20#");
                return;
            }
            // Example: hidden with skipped and ready set; a clean package list clears packageOk
            // and accessibilityOk, so control reaches the taskDone check.
            if (config.isSkipped() && packageOk) {
                Logger3.debug("#DS22#");
                return;
            }
            if (config.isReady() && accessibilityOk) {
                Logger3.debug("#DS23#");
                return;
            }
            if (config.isEnabled() && serviceOk) {
                Logger3.debug("#DS24#");
                return;
            }
        }
        if (!taskDone) {
            Logger3.debug("#DS21#");
            return;
        }
        // A recorded task exception wins over the default Boolean.TRUE result.
        if (error != null) {
            completionSource.setException(error);
        } else {
            completionSource.setResult(Boolean.TRUE);
        }
        finished = true;
    }

    private void subscribeErrorEvent() {
        // Error events run on the serial executor and stay registered; repeated events reapply the
        // same clears.
        eventBus.register(AppExecutors.getSerialExecutor(), DateMapHolder.class, holder -> onError((DateMapHolder) holder));
    }

    private void onTaskComplete(Task task) {
        taskDone = true;
        // Only a non-null exception overwrites error, so a later successful completion does not
        // erase an earlier failure.
        if (task.getException() != null) {
            error = task.getException();
        }
        completeIfReady();
    }

    public Task getTask() {
        // Re-evaluates readiness first, so a caller can get a settled task when every condition
        // was already met.
        completeIfReady();
        return completionSource.getTask();
    }

    public OnCompleteListener getCompleteListener() {
        // After completion it hands out a no-op listener, so new task results cannot reach
        // onTaskComplete.
        return finished ? createCompleteListener() : completeListener;
    }
}
