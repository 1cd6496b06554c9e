package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describes a PIN request: its type and, when the issuer asks for one, the captcha to show.
 */
@PublicApi
public class PinRequestParams
{
    @NotNull
    private final PinRequestType pinRequestType;
    @Nullable
    private final Captcha captcha;

    public PinRequestParams(@NotNull PinRequestType pinRequestType, @Nullable Captcha captcha)
    {
        this.pinRequestType = pinRequestType;
        this.captcha = captcha;
    }

    @NotNull
    public PinRequestType getPinRequestType()
    {
        return pinRequestType;
    }

    @Nullable
    public Captcha getCaptcha()
    {
        return captcha;
    }
}
