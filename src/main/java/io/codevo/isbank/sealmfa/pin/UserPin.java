package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

import org.jetbrains.annotations.Nullable;

/**
 * The PIN the user entered, with the captcha answer when one was asked for. Setters return this.
 */
@PublicApi
public class UserPin
{
    @Nullable
    private char[] currentPin;
    @Nullable
    private CaptchaAnswer captchaAnswer;

    public UserPin setCurrentPin(@Nullable char[] currentPin)
    {
        this.currentPin = currentPin;
        return this;
    }

    @Nullable
    public char[] getCurrentPin()
    {
        return currentPin;
    }

    public UserPin setCaptchaAnswer(@Nullable CaptchaAnswer captchaAnswer)
    {
        this.captchaAnswer = captchaAnswer;
        return this;
    }

    @Nullable
    public CaptchaAnswer getCaptchaAnswer()
    {
        return captchaAnswer;
    }
}
