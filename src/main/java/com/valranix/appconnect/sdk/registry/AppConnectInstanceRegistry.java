package com.valranix.appconnect.sdk.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The AppConnect instances that the application has created (held weakly); the SDK's collectors
 * drop what they see while there is none.
 */
public final class AppConnectInstanceRegistry {

    private static final AppConnectInstanceRegistry REGISTRY = new AppConnectInstanceRegistry();

    private final Set<AppConnect> instances = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private AppConnectInstanceRegistry() {
    }

    @NonNull
    public static AppConnectInstanceRegistry getRegistry() {
        return REGISTRY;
    }

    public void register(@NonNull final AppConnect appConnect) {
        instances.add(appConnect);
    }

    @NonNull
    public Collection<AppConnect> getAll() {
        synchronized (instances) {
            return Collections.unmodifiableList(new ArrayList<>(instances));
        }
    }

    /** The instance whose configuration has that id, or null. */
    @Nullable
    public AppConnect get(@Nullable final String instanceId) {
        final AppConnect current = AppConnect.getInstance();
        if (current != null && current.getConfig().getInstanceId().equals(instanceId)) {
            return current;
        }
        for (final AppConnect appConnect : getAll()) {
            if (appConnect.getConfig().getInstanceId().equals(instanceId)) {
                return appConnect;
            }
        }
        return null;
    }
}
