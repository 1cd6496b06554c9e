/*
 * Contract for an integrity service: callers check availability for a Context, start it with a
 * cloud project number, timeout and separate success and error callbacks, and ask which platform
 * it uses.
 */
package io.codevo.isbank.octopus.integrityapi;

import android.content.Context;

import io.codevo.isbank.octopus.internal.InternalApi;

@InternalApi
public interface IntegrityAPI {
    boolean isAvailable(Context context);

    void initialize(Context context, String cloudProjectNumber, int requestTimeout,
                    IntegrityAPICallback onSuccess, IntegrityAPICallback onError);

    IntegrityAPIPlatform getPlatform();
}
