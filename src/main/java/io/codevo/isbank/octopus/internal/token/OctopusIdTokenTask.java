package io.codevo.isbank.octopus.internal.token;

import io.codevo.isbank.octopus.task.OnFailureListener;
import io.codevo.isbank.octopus.task.OnSuccessListener;

/**
 * The pending signed integrity token for a nonce; the success listener gets the token.
 */
public interface OctopusIdTokenTask {
    OctopusIdTokenTask addOnSuccessListener(OnSuccessListener listener);

    OctopusIdTokenTask addOnFailureListener(OnFailureListener listener);
}
