package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

/**
 * What a PIN request asks for.
 */
@PublicApi
public enum PinRequestType
{
    PIN
}
