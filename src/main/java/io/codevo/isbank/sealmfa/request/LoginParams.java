package io.codevo.isbank.sealmfa.request;

import io.codevo.isbank.sealmfa.PublicApi;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parameters of a login: the user id the issuer knows the session by and extras passed on with
 * the request.
 */
@PublicApi
public class LoginParams
{
    @Nullable
    private String userId;
    @NotNull
    private Map<String, String> requestExtras = Collections.emptyMap();

    @Nullable
    public String getUserId()
    {
        return userId;
    }

    public void setUserId(@Nullable String userId)
    {
        this.userId = userId;
    }

    @NotNull
    public Map<String, String> getRequestExtras()
    {
        return requestExtras;
    }

    public void setRequestExtras(@NotNull Map<String, String> requestExtras)
    {
        this.requestExtras = requestExtras;
    }
}
