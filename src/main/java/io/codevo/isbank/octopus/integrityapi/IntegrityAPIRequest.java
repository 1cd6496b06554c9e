/*
 * Holds the shared state of one integrity request: the project number, Context and nonce are fixed
 * at construction, while subclasses update the retry and completion fields.
 */
package io.codevo.isbank.octopus.integrityapi;

import android.content.Context;

import io.codevo.isbank.octopus.internal.InternalApi;

/**
 * Abstract superclass for encapsulating an Integrity API request.
 */
@InternalApi
public abstract class IntegrityAPIRequest {
    private final String cloudProjectNumber;
    /**
     * The retry counter and limit both start at 0, and completed starts false; subclasses change
     * them directly because the fields are protected.
     */
    protected int retryCount = 0;
    protected int maxRetries = 0;
    protected boolean completed = false;
    private final Context context;
    private final String nonce;

    public IntegrityAPIRequest(String cloudProjectNumber, Context context, String nonce) {
        this.cloudProjectNumber = cloudProjectNumber;
        this.context = context;
        this.nonce = nonce;
    }
}
