/*
 * Holds a ScanProfile of remote parameters, loaded from the local file ps.lpr on the serial
 * executor at construction, and releases a latch when that load finishes or fails. resolve maps a
 * ModuleSource to a value by parsing the profile string stored under its name once and caching the
 * result in overrides. update runs diffAndReport, which posts the set of changed keys to the
 * EventBus, then replaces the profile, clears that cache, persists the profile and notifies the
 * listener. applyForcedParams writes two fixed entries into the profile.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RemoteConfigStore implements ParamResolver {

    /**
     * Counted down exactly once, in the finally of the initial load, whether the load succeeds or
     * fails.
     */
    private final CountDownLatch readyLatch = new CountDownLatch(1);
    private final Context context;
    private final ValueListener listener;
    private final LocalCache storage;
    private final EventBus reporter;
    private ScanProfile config;
    private Map<ModuleSource, Object> overrides = new HashMap<>();

    private RemoteConfigStore(Context context, ValueListener listener, LocalCache storage, EventBus reporter) {
        this.context = context;
        this.listener = listener;
        this.storage = storage;
        this.reporter = reporter;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // On any failure, such as a missing file or bad JSON, the listener is told
                    // null and config is left null, so resolve falls back to defaults.
                    byte[] bytes = storage.readFile("ps.lpr");
                    config = new ScanProfile();
                    config.handleJson(new JSONObject(new String(bytes)));
                } catch (Exception t) {
                    listener.onValueChanged(null);
                    config = null;
                } finally {
                    readyLatch.countDown();
                }
            }
        };
        // The constructor returns before the load finishes; awaitReady blocks until it does, with
        // no time limit.
        AppExecutors.getSerialExecutor().execute(runnable);
    }

    public void awaitReady() throws InterruptedException {
        readyLatch.await();
    }

    public static RemoteConfigStore create(Context context, ValueListener listener, LocalCache storage, EventBus reporter) {
        return new RemoteConfigStore(context, listener, storage, reporter);
    }

    @Override
    public Object resolve(ModuleSource source) {
        try {
            // Waits at most 100 ms and then carries on, so an early caller may get defaults even
            // though the file holds values. The interrupt is swallowed, so the thread's
            // interrupted status stays cleared.
            await(100, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        // The key check comes before the cache lookup, so a cached value is returned only while
        // the current profile still holds the key.
        if (config == null || CollectionUtils.isEmptyMap(config.getExtras()) || !config.getExtras().containsKey(source.getName())) {
            /* With no loaded value for the key, the default value is returned. */
            return source.createTask().describe();
        } else if (overrides.containsKey(source)) {
            return overrides.get(source);
        } else {
            String pr = config.getExtras().get(source.getName());
            try {
                Object v = source.createTask().parse(pr);
                overrides.put(source, v);
                return v;
            } catch (Throwable t) {
                Logger3.errorWithThrowable("#PAR03#" + source.getName() + "/" + pr, t);
                return source.createTask().describe();
            }
        }
    }

    /* Forces two parameters to a fixed value and reports the keys that changed. */
    public void applyForcedParams() {
        // With no profile loaded, an empty one is created so the forced entries have somewhere to
        // go.
        if (config == null) {
            config = new ScanProfile();
            config.setExtras(new HashMap<>());
        }
        Map<String, String> changed = new HashMap<>();
        Map<String, String> forced = new HashMap<>();
        String firstKey = ApiKeys.firstForcedKey.decrypt();
        HiddenValue<String> value = ForcedParamValue.value;
        forced.put(firstKey, value.decrypt());
        forced.put((String) ApiKeys.secondForcedKey.decrypt(), value.decrypt());
        // Entries that already hold the forced value are skipped. Example: if the first key
        // already holds it and the second is absent, only the second key is written and reported,
        // and a repeat call posts nothing.
        for (Map.Entry<String, String> entry : forced.entrySet()) {
            String current = config.getExtras().get(entry.getKey());
            if (current != null && current.equals(entry.getValue())) {
                continue;
            }
            changed.put(entry.getKey(), entry.getValue());
            config.getExtras().put(entry.getKey(), entry.getValue());
        }
        // Drops any cached values for these two sources so the next resolve parses them again.
        overrides.remove(CheckupSources.firstForced);
        overrides.remove(CheckupSources.secondForced);
        if (!changed.isEmpty()) {
            reporter.post(new StringSetHolder(changed.keySet()));
        }
    }

    public synchronized void update(ScanProfile profile) {
        if (profile == null) return;
        String s = listener.getKey();
        // A profile whose non-empty title equals listener.getKey() is ignored as the one already
        // held.
        if (StringUtils.isNotEmpty(profile.getTitle()) &&
                profile.getTitle().equals(s)) return;
        // Must run before config is replaced, because diffAndReport compares the input with the
        // current config.
        diffAndReport(profile);
        config = profile;
        overrides = new HashMap<>();
        // getBytes and the constructor's new String(bytes) both use the platform default charset,
        // so a write and a later read agree.
        byte[] contents = profile.toJson().toString().getBytes();
        try {
            storage.writeFile("ps.lpr", contents);
            // The listener hears the new title only if the write succeeds; a failed write leaves
            // the new profile in memory while the file keeps the old one.
            listener.onValueChanged(profile.getTitle());
        } catch (Exception e) {
            Logger3.errorWithThrowable("#PAR01#", e);
        }
    }

    public void await(long timeout, TimeUnit unit) throws InterruptedException {
        readyLatch.await(timeout, unit);
    }

    /**
     * Posts keys that were added, removed or given a different value. Example: an old profile
     * {a:1, b:2} and a new one {a:1, b:3, c:4} post {b, c}; an old {a:1} and a new empty map post
     * {a}. A matching non-empty title posts nothing, and any exception, such as null extras, is
     * logged.
     */
    public void diffAndReport(ScanProfile input) {
        try {
            ScanProfile old = config;
            if (input == null) {
                return;
            }
            // With no previous profile, every key of the input counts as changed.
            if (old == null) {
                reporter.post(new StringSetHolder(input.getExtras().keySet()));
                return;
            }
            if (StringUtils.isNotEmpty(old.getTitle()) &&
                    old.getTitle().equals(input.getTitle())) return;
            Set<String> changed = new HashSet<>(input.getExtras().keySet());
            for (Map.Entry<String, String> pairs : input.getExtras().entrySet()) {
                if (old.getExtras().containsKey(pairs.getKey()) && pairs.getValue().equals(old.getExtras().get(pairs.getKey()))) {
                    changed.remove(pairs.getKey());
                }
            }
            for (Map.Entry<String, String> pairs : old.getExtras().entrySet()) {
                if (!input.getExtras().containsKey(pairs.getKey())) {
                    changed.add(pairs.getKey());
                }
            }
            reporter.post(new StringSetHolder(changed));
        } catch (Exception e) {
            Logger3.errorWithThrowable("#PAR02#", e);
        }
    }

    public List getBlockList() {
        if (config == null) {
            return Collections.emptyList();
        }
        return ResultMapper.mapper.map(config.getSections());
    }

    public List getAllowList() {
        if (config == null) {
            return Collections.emptyList();
        }
        return ResponseMapper.INSTANCE.mapList(config.getEntries());
    }

    public List getTagList() {
        // An empty action list is also turned into the shared empty list.
        if (config == null || CollectionUtils.isEmptyCollection(config.getActions())) {
            return Collections.emptyList();
        }
        return config.getActions();
    }

    public RequestBuilder2 newEvent() {
        RequestBuilder2 builder = ApiRequests.parametersRequest();
        String key = listener.getKey();
        if (StringUtils.isNotEmpty(key)) {
            // The ph query parameter is added only when the listener supplies a non-empty key.
            builder.addQueryParam("ph", key);
        }
        return builder;
    }

    /**
     * update compares getKey with profile titles and passes the new title to onValueChanged, while
     * the constructor passes null when the load fails.
     */
    public interface ValueListener {

        void onValueChanged(String s);

        String getKey();

    }

}
