/*
 * Listens for app install and removal broadcasts and turns installs into check runs.
 * registerChecks indexes checks from suites by id, keeping only those annotated with
 * ModuleDependencies. dispatch finds the checks whose declared dependencies accept an event's
 * class and enqueues each one on the RequestManager2 pipeline with enabled scan options. Installs
 * also post the package name as a TextHolder on the EventBus, while removals are only logged. The
 * lookup for each event class is cached, so registerChecks must run before the first dispatch of
 * an event class for its checks to be found.
 */
package io.codevo.isbank.octopus.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class PackageChangeMonitor {
    /**
     * Registered checks keyed by getId; a later check with the same id replaces an earlier one.
     */
    private final Map<String, Request2> checksById = new HashMap();
    /**
     * Cache from event class to matching checks, filled lazily by cacheChecksFor and never cleared
     * in this class.
     */
    private final Map<Class, List<Request2>> checksByClass = new HashMap();
    private final EventBus eventSink;
    private final PackageAddedReceiver addedReceiver;
    private final PackageRemovedReceiver removedReceiver;
    private final RequestManager2 pipeline;
    /**
     * Built once from the defaults with enabled set to true, and shared by every dispatched
     * request.
     */
    private final ScanOptions settings = ScanOptions.DEFAULT.toBuilder().setEnabled(true).build();

    private final class PackageAddedReceiver extends BroadcastReceiver {
        private PackageAddedReceiver() {
        }

        public void register(Context context) {
            // Registration failures are swallowed, which leaves this receiver inactive.
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                // Package broadcasts carry a package URI as their data, so without this scheme the
                // filter matches nothing.
                intentFilter.addDataScheme("package");
                context.registerReceiver(this, intentFilter);
            } catch (Throwable th) {
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                if (intent.getData() == null) {
                    return;
                }
                // For a package URI, the scheme-specific part is the package name; for example,
                // package:com.example.app gives com.example.app.
                String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                // Checks are enqueued before the name is posted on the bus.
                PackageChangeMonitor.this.dispatch(new PackageNameEntry(schemeSpecificPart));
                PackageChangeMonitor.this.eventSink.post(new TextHolder(schemeSpecificPart));
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Static, so it has no access to the monitor; removals only produce a log line.
     */
    private static final class PackageRemovedReceiver extends BroadcastReceiver {
        private PackageRemovedReceiver() {
        }

        public void register(Context context) {
            try {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                intentFilter.addDataScheme("package");
                context.registerReceiver(this, intentFilter);
            } catch (Throwable th) {
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            try {
                if (intent.getData() == null) {
                    return;
                }
                Logger3.info("#ST01#" + intent.getData().getSchemeSpecificPart());
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Both receivers are registered on the given context, while unregister uses the context from
     * GlobalPushServiceHolder.
     */
    public PackageChangeMonitor(RequestManager2 pipeline, Context context, EventBus eventBus) {
        this.pipeline = pipeline;
        this.eventSink = eventBus;
        this.addedReceiver = new PackageAddedReceiver();
        this.removedReceiver = new PackageRemovedReceiver();
        this.addedReceiver.register(context);
        this.removedReceiver.register(context);
    }

    // Collects the registered checks whose declared event types accept the given event class
    private void cacheChecksFor(Class cls) {
        // The list is stored even when it is empty, so classes with no matching check are not
        // scanned again.
        List linkedList = new LinkedList();
        for (Map.Entry entry : this.checksById.entrySet()) {
            ModuleAnnotations.ModuleDependencies moduleDependencies = (ModuleAnnotations.ModuleDependencies) ((Request2) entry.getValue()).getClass().getAnnotation(ModuleAnnotations.ModuleDependencies.class);
            if (moduleDependencies != null) {
                Class[] declaredEvents = moduleDependencies.value();
                if (!CollectionUtils.isEmptyArray(declaredEvents)) {
                    for (Class cls2 : declaredEvents) {
                        // Matching uses isAssignableFrom, so a declared Marker2 supertype matches
                        // every subclass event, and each matching declaration adds the check once
                        // more.
                        if (cls2.isAssignableFrom(cls)) {
                            linkedList.add((Request2) entry.getValue());
                        }
                    }
                }
            }
        }
        this.checksByClass.put(cls, linkedList);
    }

    public void unregister() {
        try {
            // Both calls share one try, so a failure on the first skips the second, and the
            // failure is logged.
            GlobalPushServiceHolder.getInstance().getContext().unregisterReceiver(this.addedReceiver);
            GlobalPushServiceHolder.getInstance().getContext().unregisterReceiver(this.removedReceiver);
        } catch (Throwable th) {
            Logger3.errorWithThrowable("#ST02#", th);
        }
    }

    public void dispatch(Marker2 marker2) {
        marker2.toString();
        Class<?> cls = marker2.getClass();
        // The cache is keyed by exact runtime class, so each subclass gets its own entry.
        if (!this.checksByClass.containsKey(cls)) {
            cacheChecksFor(cls);
        }
        List<Request2> list = this.checksByClass.get(cls);
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        for (Request2 checkCallback : list) {
            // Each matching check is queued with the shared enabled settings.
            this.pipeline.enqueueWith(checkCallback, this.settings);
        }
    }

    public void registerChecks(Collection collection) {
        // Replaces the whole registry, and null or empty input leaves it empty; the checksByClass
        // cache is left as it is.
        this.checksById.clear();
        if (collection == null || collection.isEmpty()) {
            return;
        }
        for (CheckSuite suite : (Collection<CheckSuite>) collection) {
            List<Request2> list = suite.getRequests();
            if (list != null && !list.isEmpty()) {
                for (Request2 checkCallback : list) {
                    // A check without ModuleDependencies can never match an event, so it is not
                    // stored.
                    if (((ModuleAnnotations.ModuleDependencies) checkCallback.getClass().getAnnotation(ModuleAnnotations.ModuleDependencies.class)) != null) {
                        this.checksById.put(checkCallback.getId(), checkCallback);
                    }
                }
            }
        }
    }
}
