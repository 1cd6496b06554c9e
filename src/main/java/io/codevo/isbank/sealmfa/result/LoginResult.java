package io.codevo.isbank.sealmfa.result;

import io.codevo.isbank.sealmfa.PublicApi;
import io.codevo.isbank.sealmfa.exception.SealLoginException;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome of a login: the issuer's answer in the extras (its body under "response") and the flow
 * id it gave; it succeeded when it carries no error.
 */
@PublicApi
public class LoginResult
{
    @Nullable
    private final String flowId;
    @NotNull
    private final Map<String, Object> responseExtras;
    @Nullable
    private final SealLoginException error;

    public LoginResult(@Nullable String flowId, @NotNull Map<String, Object> responseExtras, @Nullable SealLoginException error)
    {
        this.flowId = flowId;
        this.responseExtras = Collections.unmodifiableMap(responseExtras);
        this.error = error;
    }

    public boolean isSuccess()
    {
        return error == null;
    }

    @Nullable
    public SealLoginException getError()
    {
        return error;
    }

    @Nullable
    public String getFlowId()
    {
        return flowId;
    }

    @NotNull
    public Map<String, Object> getResponseExtras()
    {
        return responseExtras;
    }
}
