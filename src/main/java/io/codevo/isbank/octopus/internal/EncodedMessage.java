/*
 * Formats a payload, a cipher type code and an optional extra and version into one string, then
 * Base64-encodes it. toString picks one of two format templates taken from ProtocolKeys, depending
 * on whether extra is set. encode wraps that output in URL-safe Base64 without line breaks.
 */
package io.codevo.isbank.octopus.internal;

import android.util.Base64;

import java.util.Formatter;

public class EncodedMessage {

    private String data;
    private CipherType cipherType;
    private String extra;
    private Integer version;

    public EncodedMessage(String data, CipherType cipherType) {
        // A null extra selects the shorter format in toString.
        this(data, cipherType, null);
    }

    public EncodedMessage(String data, CipherType cipherType, String extra) {
        // The version defaults to 1 whenever extra is passed without one.
        this(data, cipherType, extra, 1);
    }

    public EncodedMessage(String data, CipherType cipherType, String extra, Integer version) {
        this.data = data;
        this.cipherType = cipherType;
        this.extra = extra;
        this.version = version;
    }

    public String encode() {
        String encoded = this.toString();
        // getBytes uses the platform default charset. URL_SAFE swaps + and / for - and _, and
        // NO_WRAP omits line breaks.
        return Base64.encodeToString(encoded.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @Override
    public String toString() {
        // Without extra, only the cipher code and data are formatted, and version is ignored.
        if (extra == null) {
            return new Formatter().format(
                    (String) ProtocolKeys.keyB.get(),
                    cipherType.getCode(),
                    data
            ).toString();
        } else {
            return new Formatter().format(
                    (String) ProtocolKeys.keyA.get(),
                    cipherType.getCode(),
                    data,
                    extra,
                    version
            ).toString();
        }
    }
}
