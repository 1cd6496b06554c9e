package io.codevo.isbank.sealmfa.request;

import io.codevo.isbank.sealmfa.PublicApi;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Parameters of a pending transaction query.
 */
@PublicApi
public class PendingTransactionParams
{
    @NotNull
    private final String traceId = UUID.randomUUID().toString();

    @NotNull
    public String getTraceId()
    {
        return traceId;
    }
}
