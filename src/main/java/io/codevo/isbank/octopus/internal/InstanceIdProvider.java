package io.codevo.isbank.octopus.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Gets an id from Firebase Installations when available, otherwise from FirebaseInstanceId,
 * otherwise reports an error.
 */
@KeepForReflection
public class InstanceIdProvider implements SecurityProvider, Enableable {

    private enum IdSourceKind {
        FIREBASE_INSTANCE_ID,
        FIREBASE_INSTALLATIONS,
        NONE
    }

    /**
     * Touching each class literal forces the class to resolve. If the library is absent at runtime
     * this throws NoClassDefFoundError. The comparisons with "" only serve as the probe.
     */
    private IdSourceKind resolveIdSource() {
        try {
            // Installations is chosen only if the Messaging class is also present.
            if (!"".equals(FirebaseInstallations.class.getName()) && !"".equals(FirebaseMessaging.class.getName())) {
                return IdSourceKind.FIREBASE_INSTALLATIONS;
            } else if (!"".equals(FirebaseInstanceId.class.getName())) {
                return IdSourceKind.FIREBASE_INSTANCE_ID;
            } else {
                return IdSourceKind.NONE;
            }
        } catch (NoClassDefFoundError ignore) {
            return IdSourceKind.NONE;
        }
    }

    /**
     * Results arrive asynchronously through the task listeners, and exactly one callback method is
     * invoked.
     */
    private void fetchFromInstanceId(final SecurityProvider.Callback2 callback) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    public void onSuccess(InstanceIdResult result) {
                        callback.onSuccess(new ValueHolder<>(result.getId()));
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    public void onFailure(Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    private void fetchFromInstallations(final SecurityProvider.Callback2 callback) {
        FirebaseInstallations.getInstance().getId()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    public void onSuccess(String id) {
                        callback.onSuccess(new ValueHolder<>(id));
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    public void onFailure(Exception exception) {
                        callback.onError(exception);
                    }
                });
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        IdSourceKind idSourceKind = resolveIdSource();
        switch (idSourceKind) {
            case FIREBASE_INSTALLATIONS:
                fetchFromInstallations(callback);
                break;

            case FIREBASE_INSTANCE_ID:
                fetchFromInstanceId(callback);
                break;

            // With no source, the error is reported through the same callback instead of being
            // thrown.
            case NONE:
                callback.onError(new Exception((String) EncodedKeysH2.encodedB.decrypt()));
                break;
        }
    }

    @Override
    public String getId2() {
        return (String) EncodedKeysH2.encodedA.decrypt();
    }

    /**
     * Probes the classes again on every call; the result is not cached.
     */
    @Override
    public boolean isEnabled() {
        return IdSourceKind.NONE != resolveIdSource();
    }
}
