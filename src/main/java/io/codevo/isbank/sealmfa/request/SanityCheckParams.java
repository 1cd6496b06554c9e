package io.codevo.isbank.sealmfa.request;

import io.codevo.isbank.sealmfa.PublicApi;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Parameters of a sanity check of the default device owner's registration.
 */
@PublicApi
public class SanityCheckParams
{
    @NotNull
    private final String traceId = UUID.randomUUID().toString();

    @NotNull
    public String getTraceId()
    {
        return traceId;
    }
}
