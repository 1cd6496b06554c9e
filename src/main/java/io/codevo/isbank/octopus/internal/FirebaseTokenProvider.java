/*
 * Token provider that picks a Firebase backend by probing which classes can be loaded, then
 * fetches a token asynchronously through it. Detection runs again on every fetchToken and
 * isEnabled call, with no caching. Results reach the caller only through the callback: success
 * wraps the token in a ValueHolder, and failure passes the exception on.
 */
package io.codevo.isbank.octopus.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

@KeepForReflection
public class FirebaseTokenProvider implements SecurityProvider, Enableable {
    private enum TokenBackend {
        FIREBASE_INSTANCE_ID,
        FIREBASE_INSTALLATIONS,
        NONE
    }

    /**
     * Referencing a class literal forces the class to resolve. A missing library raises
     * NoClassDefFoundError, which the catch maps to NONE. The empty-string comparisons hold for
     * any loaded class, because class names are never empty. The Installations-plus-Messaging pair
     * is checked first, so it wins when both backends are present.
     */
    private TokenBackend detectBackend() {
        try {
            if (!"".equals(FirebaseInstallations.class.getName())
                    && !"".equals(FirebaseMessaging.class.getName())) {
                return TokenBackend.FIREBASE_INSTALLATIONS;
            } else if (!"".equals(FirebaseInstanceId.class.getName())) {
                return TokenBackend.FIREBASE_INSTANCE_ID;
            } else {
                return TokenBackend.NONE;
            }
        } catch (NoClassDefFoundError e) {
            return TokenBackend.NONE;
        }
    }

    /**
     * Runs on the legacy instance-id backend. The listeners fire later on the Task's callback
     * thread, not inside this call.
     */
    private void fetchInstanceIdToken(final Callback2 callback) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        callback.onSuccess(new ValueHolder<>(instanceIdResult.getToken()));
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * This is the path taken for FIREBASE_INSTALLATIONS: the token comes from
     * FirebaseMessaging.getToken, and FirebaseInstallations is only used for detection.
     */
    private void fetchMessagingToken(final Callback2 callback) {
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        callback.onSuccess(new ValueHolder<>(s));
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void fetchToken(Callback2 callback) {
        TokenBackend backend = detectBackend();
        // The switch has no default; each of the three enum values has a case, and only NONE
        // reports an error synchronously.
        switch (backend) {
            case FIREBASE_INSTANCE_ID:
                fetchInstanceIdToken(callback);
                break;
            case FIREBASE_INSTALLATIONS:
                fetchMessagingToken(callback);
                break;
            case NONE:
                callback.onError(new Exception((String) ApiKeysSecondary.encryptedKeyB.decrypt()));
        }
    }

    @Override
    public String getId2() {
        return (String) ApiKeysSecondary.encryptedKeyA.decrypt();
    }

    @Override
    public boolean isEnabled() {
        // The provider counts as enabled when either backend's classes resolve.
        return TokenBackend.NONE != detectBackend();
    }
}
