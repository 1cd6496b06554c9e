package io.codevo.isbank.sealmfa.request;

import io.codevo.isbank.sealmfa.PublicApi;

import org.jetbrains.annotations.NotNull;

/**
 * Parameters of a device activation: the activation token the issuer gave the user.
 */
@PublicApi
public class ActivationParams
{
    @NotNull
    private final String token;

    public ActivationParams(@NotNull String token)
    {
        this.token = token;
    }

    @NotNull
    public String getToken()
    {
        return token;
    }
}
