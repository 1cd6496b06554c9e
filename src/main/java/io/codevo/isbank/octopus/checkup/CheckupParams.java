/*
 * Carries the values for one checkup request in a mutable object that callers fill through chained
 * setters and then read back through getters. The string fields and both maps start as null and
 * stay null until set. The maps are raw types and are kept by reference, so later changes to a
 * passed map show through the getters. No getter checks or validates its value.
 */
package io.codevo.isbank.octopus.checkup;

import io.codevo.isbank.octopus.internal.InternalApi;

import java.util.Map;

@InternalApi
public class CheckupParams {
    private String sessionId;
    private String token;
    private String nonce;
    private Map headers;
    private Map extras;
    private String deviceId;
    private String signature;

    public CheckupParams() {
    }

    public String getToken() {
        return token;
    }

    public Map getExtras() {
        return extras;
    }

    public String getSignature() {
        return signature;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNonce() {
        return nonce;
    }

    public Map getHeaders() {
        return headers;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Each setter returns this, so a request can be built in a single chained expression, for
     * example new CheckupParams().setToken(t).setNonce(n).
     */
    public CheckupParams setToken(String token) {
        this.token = token;
        return this;
    }

    public CheckupParams setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public CheckupParams setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    /**
     * Stores the caller's map reference rather than a copy, so the caller should not change it
     * after handing it over.
     */
    public CheckupParams setHeaders(Map headers) {
        this.headers = headers;
        return this;
    }

    public CheckupParams setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
