package io.codevo.isbank.sealmfa.result;

import io.codevo.isbank.sealmfa.PublicApi;
import io.codevo.isbank.sealmfa.exception.SealException;

import org.jetbrains.annotations.Nullable;

/**
 * Outcome of a sanity check; the registration is valid when it carries no error.
 */
@PublicApi
public class SanityCheckResult
{
    @Nullable
    private final SealException error;

    public SanityCheckResult(@Nullable SealException error)
    {
        this.error = error;
    }

    public boolean isSuccess()
    {
        return error == null;
    }

    @Nullable
    public SealException getError()
    {
        return error;
    }
}
