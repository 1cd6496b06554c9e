package io.codevo.isbank.sealmfa.result;

import io.codevo.isbank.sealmfa.PublicApi;
import io.codevo.isbank.sealmfa.exception.SealActivationException;

import org.jetbrains.annotations.Nullable;

/**
 * Outcome of a device activation; it succeeded when it carries no error.
 */
@PublicApi
public class ActivationResult
{
    @Nullable
    private final String ownerId;
    @Nullable
    private final SealActivationException error;

    public ActivationResult(@Nullable String ownerId, @Nullable SealActivationException error)
    {
        this.ownerId = ownerId;
        this.error = error;
    }

    public boolean isSuccess()
    {
        return error == null;
    }

    @Nullable
    public SealActivationException getError()
    {
        return error;
    }

    @Nullable
    public String getOwnerId()
    {
        return ownerId;
    }
}
