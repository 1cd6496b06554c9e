package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * A PIN status and the extras of the answer it was read from (the issuer's body under "response").
 */
@PublicApi
public class PinStatusResponse
{
    @NotNull
    private final PinStatus pinStatus;
    @NotNull
    private final Map<String, Object> responseExtras;

    public PinStatusResponse(@NotNull PinStatus pinStatus, @NotNull Map<String, Object> responseExtras)
    {
        this.pinStatus = pinStatus;
        this.responseExtras = Collections.unmodifiableMap(responseExtras);
    }

    @NotNull
    public PinStatus getPinStatus()
    {
        return pinStatus;
    }

    @NotNull
    public Map<String, Object> getResponseExtras()
    {
        return responseExtras;
    }
}
