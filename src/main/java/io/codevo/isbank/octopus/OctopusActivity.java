package io.codevo.isbank.octopus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.codevo.isbank.octopus.internal.AppComponents;
import io.codevo.isbank.octopus.internal.GlobalPushServiceHolder;
import io.codevo.isbank.octopus.internal.KeyValueStore;
import io.codevo.isbank.octopus.internal.OctopusLaunchRequest;

/**
 * The SDK's own activity, started by OctopusLaunchRequest with the id of its request in
 * EXTRA_REGISTRY_ID. It finds the request in the running instance's registry
 * (GlobalPushServiceHolder's components), hands itself to the request's hook when created and
 * forwards activity results to the request's listener; the request is dropped when it finishes.
 */
public class OctopusActivity extends Activity {
    private String registryId;
    private OctopusLaunchRequest request;

    private static KeyValueStore registry() {
        AppComponents components = GlobalPushServiceHolder.getInstance();
        return components == null ? null : components.getActivityHandler().getHandler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registryId = getIntent().getStringExtra("EXTRA_REGISTRY_ID");
        KeyValueStore registry = registry();
        request = (registry == null || registryId == null) ? null : registry.get(registryId);
        if (request == null) {
            finish();
            return;
        }
        if (request.getCallback() != null) {
            request.getCallback().onCreate(this, savedInstanceState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (request != null && request.getListener() != null) {
            request.getListener().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyValueStore registry = registry();
        if (isFinishing() && registry != null && registryId != null) {
            registry.remove(registryId);
        }
    }
}
