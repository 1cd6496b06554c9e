package io.codevo.isbank.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks installed non-system packages against each rule's filters and gathers the matching apps
 * into one batch per rule message.
 */
public final class InstalledAppScanner extends PackageScanner {
    private final List rules;
    private final ScanCache appTracker;
    private final Map matchesByRule;
    // PackageManager flags combined from all filters that apply to the rules
    private int riskFlags = 0;

    /**
     * Builds the filter lookup once per scanner, so filters chosen by RuleSets at construction
     * stay in force for every later scan.
     */
    private InstalledAppScanner(ScanCache appTracker, List rules) {
        this.appTracker = appTracker;
        this.rules = rules;
        matchesByRule = new HashMap();
        List filters = RuleSets.createRules();
        for (Iterator i = rules.iterator(); i.hasNext();) {
            // Details are HashMap keys, so a detail equal to one from an earlier rule replaces
            // that rule's filter list.
            matchesByRule.putAll(matchPackages((CheckResult)i.next(), filters));
        }
        // OR-ing every matched filter's priority yields one flag set for getPackageInfo that
        // requests all the data any filter needs. For example, priorities 1 and 4 give riskFlags
        // 5.
        for (Map.Entry e : (Set<Map.Entry>) matchesByRule.entrySet()) {
            for (Iterator i = ((List)e.getValue()).iterator(); i.hasNext();) {
                riskFlags |= ((PackageFilter)i.next()).getPriority();
            }
        }
    }

    public static InstalledAppScanner create(ScanCache appTracker, List rules) {
        return new InstalledAppScanner(appTracker, rules);
    }

    /**
     * Maps each detail of the check result to the filters whose config accepts it. A detail no
     * filter accepts maps to an empty list, and null or empty details give an empty map.
     */
    private Map matchPackages(CheckResult checkResult, List filters) {
        Map filterMap = new HashMap();
        if (checkResult.getDetails() == null || checkResult.getDetails().size() == 0) return filterMap;

        for (Iterator i = checkResult.getDetails().iterator(); i.hasNext();) {
            ResultHolder rule = (ResultHolder) i.next();
            List matchedFilters = new LinkedList();
            for (Iterator j = filters.iterator(); j.hasNext();) {
                PackageFilter filter = (PackageFilter) j.next();
                if (filter.matchesConfig(rule)) {
                    matchedFilters.add(filter);
                }
            }
            filterMap.put(rule, matchedFilters);
        }
        return filterMap;
    }

    /**
     * A null model is never ignored. Otherwise it is ignored only when its signature is in
     * KnownHashes.hashes.
     */
    private boolean isIgnored(EmptyComponent model) {
        if (model == null) {
            return false;
        }
        return KnownHashes.hashes.contains(model.getSignature());
    }

    /**
     * Updated system apps count as system too. Missing package or application info counts as not
     * system, so such a package is still scanned.
     */
    private boolean isSystemApp(PackageRecord packageInfo) {
        return packageInfo.getPackageInfo() != null &&
                packageInfo.getPackageInfo().applicationInfo != null &&
                ((packageInfo.getPackageInfo().applicationInfo.flags &
                        (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0);
    }

    private List listPackageNames(Context context) {
        List packageNames = new LinkedList();
        List packages = context.getPackageManager().getInstalledPackages(0);
        if (CollectionUtils.isEmptyCollection(packages)) {
            return packageNames;
        }
        // The full installed-package list goes on the bus before names are taken. Nothing is
        // posted when no packages are returned.
        GlobalPushServiceHolder.getInstance().getEventBus().post(new PackageInfoList(packages));
        for (Iterator i = packages.iterator(); i.hasNext();) {
            PackageInfo info = (PackageInfo) i.next();
            packageNames.add(info.packageName);
        }
        return packageNames;
    }

    private boolean hasAccessibilityService(Context context, String str) {
        List accessibilityServices = ((AccessibilityManager) context.getSystemService(
                Context.ACCESSIBILITY_SERVICE))
                .getEnabledAccessibilityServiceList(AccessibilityEvent.TYPES_ALL_MASK);
        // Only a failure inside the loop, such as a service without resolve info, is swallowed,
        // and it gives false. Fetching the service list sits outside the try.
        try {
            for (Iterator i = accessibilityServices.iterator(); i.hasNext();) {
                AccessibilityServiceInfo info = (AccessibilityServiceInfo) i.next();
                if (str.equals(info.getResolveInfo().serviceInfo.packageName)) {
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        return false;
    }

    private PackageRecord findPackage(Context context, String packageName) {
        try {
            // Requests exactly the flags gathered from the matched filters. A package removed
            // after listing gives null instead of an exception.
            return wrapPackage(context, context.getPackageManager().getPackageInfo(packageName, riskFlags));
        } catch (PackageManager.NameNotFoundException notFound) {
            return null;
        }
    }

    @Override
    protected EmptyComponent createAppInfo(Context context, PackageRecord record) {
        // Package info is read before the null check, and a null result from the base class is
        // passed through unchanged.
        EmptyComponent app = super.createAppInfo(context, record);
        PackageInfo packageInfo = record.getPackageInfo();
        if (app == null) {
            return null;
        }
        app.setAccessibilityEnabled(hasAccessibilityService(context, packageInfo.packageName));
        app.setSignature(PackageDigestCache.getPackageDigest(packageInfo));
        return app;
    }

    /**
     * Returns one batch per distinct rule message, and a batch may be empty. Rules sharing a
     * message share a slot, and the later rule replaces the earlier one.
     */
    public List scan(Context context) {
        long startTime = SystemClock.elapsedRealtime();
        Map resultHolders = new HashMap();
        if (CollectionUtils.isEmptyCollection(rules)) {
            return Collections.emptyList();
        }
        Logger3.debug("#PHAF01#");
        for (Iterator i = rules.iterator(); i.hasNext();) {
            CheckResult result = (CheckResult)i.next();
            resultHolders.put(result.getMessage(), new ResultBatch(result));
            Logger3.debugFiltered("#PHAF07#" + result.getMessage()+ "#PHAF08#" + result.getCode() + " seconds");
        }

        List packageNames = listPackageNames(context);
        Logger3.debug("#PHAF03#" + packageNames.size()+ " in ms: " + (SystemClock.elapsedRealtime()-startTime));
        for (Iterator i = packageNames.iterator(); i.hasNext();) {
            String packageName = (String)i.next();
            // Packages seen by an earlier scan are skipped, so a repeat scan examines only
            // packages not yet recorded.
            if (appTracker.hasKeyHash(packageName)) continue;
            PackageRecord packageInfo = findPackage(context, packageName);
            // System and unresolvable packages are not recorded, so they are looked up again on
            // every scan.
            if (packageInfo != null && !isSystemApp(packageInfo)) {
                for (Iterator j = rules.iterator(); j.hasNext(); ) {
                    CheckResult result = (CheckResult)j.next();
                    if (CollectionUtils.isEmptyCollection(result.getDetails())) continue;
                    ResultBatch resultHolder = (ResultBatch) resultHolders.get(result.getMessage());
                    if (resultHolder == null) continue;

                    // a package matches a rule only if at least one filter applied and all of them matched
                    boolean y = false;
                    boolean result2 = true;
                    for (Iterator k = result.getDetails().iterator(); k.hasNext();) {
                        ResultHolder ruleConfig = (ResultHolder)k.next();
                        List matchedPackages = (List)matchesByRule.get(ruleConfig);
                        // A detail without filters neither matches nor vetoes.
                        if (CollectionUtils.isEmptyCollection(matchedPackages)) {
                            continue;
                        } else {
                            for (Iterator l = matchedPackages.iterator(); l.hasNext();) {
                                PackageFilter filter = (PackageFilter) l.next();
                                // The non-short-circuit & runs every filter's matchesPackage even
                                // after one has failed.
                                result2 = result2 & filter.matchesPackage(packageInfo, ruleConfig);
                                y = true;
                            }
                        }
                    }
                    if (y && result2) {
                        SystemClock.elapsedRealtime();
                        EmptyComponent entityResult = createAppInfo(context, packageInfo);
                        SystemClock.elapsedRealtime();
                        result.getMessage();
                        // An ignored app is left out of the batch, but its package is still
                        // recorded as seen below.
                        if (!isIgnored(entityResult)) {
                            resultHolder.getItems().add(entityResult);
                            Logger3.debugFiltered("#PHAF04#" + packageName + "#PHAF05#" + result.getMessage());
                        } else {
                            Logger3.debugFiltered("#PHAF06#" + packageName + "#PHAF05#" + result.getMessage());
                        }
                    }
                }
                appTracker.addKeyHash(packageName);
            }
        }
        long scanDuration = SystemClock.elapsedRealtime() - startTime;
        Logger3.debug("#PHAF09#" + packageNames.size() +"#PHAF10#" + scanDuration);
        return CollectionUtils.valuesList(resultHolders);
    }

}
