package io.codevo.isbank.sealmfa.result;

import io.codevo.isbank.sealmfa.PublicApi;
import io.codevo.isbank.sealmfa.exception.SealAuthorizationException;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome of a transaction authorization; it succeeded when it carries no error.
 */
@PublicApi
public class AuthorizationResult
{
    @Nullable
    private final String transactionId;
    @Nullable
    private final SealAuthorizationException error;
    @NotNull
    private final Map<String, String> attributes;
    @Nullable
    private final String traceId;

    public AuthorizationResult(@Nullable String transactionId, @Nullable SealAuthorizationException error, @Nullable String traceId)
    {
        this(transactionId, error, Collections.emptyMap(), traceId);
    }

    public AuthorizationResult(@Nullable String transactionId, @Nullable SealAuthorizationException error,
                               @NotNull Map<String, String> attributes, @Nullable String traceId)
    {
        this.transactionId = transactionId;
        this.error = error;
        this.attributes = attributes;
        this.traceId = traceId;
    }

    public boolean isSuccess()
    {
        return error == null;
    }

    @Nullable
    public SealAuthorizationException getError()
    {
        return error;
    }

    @Nullable
    public String getTransactionId()
    {
        return transactionId;
    }

    @NotNull
    public Map<String, String> getAttributes()
    {
        return attributes;
    }

    @Nullable
    public String getTraceId()
    {
        return traceId;
    }
}
