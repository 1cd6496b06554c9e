package io.codevo.isbank.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs every 10 seconds and declares PackageNameEntry as a module dependency.
 */
@ModuleAnnotations.ModuleDependencies(PackageNameEntry.class)
@ModuleAnnotations.IntervalSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
public class AccessibilityServicesTask extends AbstractResultHolder<CheckupReport> {
    private final Context context;

    public AccessibilityServicesTask(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        Set processedPackages = new HashSet();
        List activeServices = ((AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE)).
                getEnabledAccessibilityServiceList(AccessibilityEvent.TYPES_ALL_MASK);
        // The raw service list is posted before the empty check, so subscribers receive it even
        // when it is null or empty.
        GlobalPushServiceHolder.getInstance().getEventBus().post(new AccessibilityServicesResult(activeServices));
        if (ListUtils.isNullOrEmpty(activeServices)) {
            callback.onComplete(emptyResult());
            return;
        }
        List resultHolders = new ArrayList();
        List entries = new ArrayList();
        for (Iterator i = activeServices.iterator(); i.hasNext();) {
            AccessibilityServiceInfo serviceInfo = (AccessibilityServiceInfo) i.next();
            String packageName = serviceInfo.getResolveInfo().serviceInfo.packageName;
            // A package with several enabled services is reported once.
            if (processedPackages.contains(packageName))
                continue;
            PackageInfo packageInfo = PackageInfoUtils.getPackageInfo3(context, packageName);
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                // Flags 1 and 128 are ApplicationInfo.FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP, so
                // only non-system packages are reported.
                if (!AccessibilityUtils.hasFlag(packageInfo.applicationInfo, 1) && !AccessibilityUtils.hasFlag(packageInfo.applicationInfo, 128)) {
                    CheckupReport appInfo = AppInfoBuilder.fromPackageInfo(packageInfo).
                            withAppLabel(context).
                            checkInstaller(context).
                            attachProvider(context).
                            build();

                    // The message reads "<appId> with version <timestamp> exists", where the
                    // timestamp fills the version slot.
                    entries.add(new JsonEntry(appInfo.getAppId(), appInfo, new StringBuilder().
                            append(appInfo.getAppId()).
                            append(" with version ").
                            append(appInfo.getTimestamp()).
                            append(" exists").
                            toString()));
                    processedPackages.add(appInfo.getAppId());
                    SettingsBuilder settings = new SettingsBuilder();
                    settings.setValue(appInfo.getAppId());
                    settings.setLabel(appInfo.getSource());
                    settings.setTimeout(appInfo.getTimestamp());
                    settings.setEnabled(appInfo.getRetried());
                    resultHolders.add(settings);
                }
            }
        }

        // The extras are replaced even when the list is empty, which clears the previous run's
        // values.
        RuntimeStateHolder.getInstance().setExtras(resultHolders);
        if (ListUtils.isNotEmpty(entries))
            callback.onComplete(new ListResult2<>(false, entries));
        else
            callback.onComplete(emptyResult());
    }

    @Override
    public String getId() {
        return (String) ApiKeysMinor.encryptedKeyA.decrypt();
    }
}
