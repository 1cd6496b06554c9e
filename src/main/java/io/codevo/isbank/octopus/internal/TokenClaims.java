/*
 * Carries token claims set through individual setters and serializes them with toJson into one
 * JSON object of twelve entries. The account-id key comes from StringKeys and every other key from
 * SensorKeys, each decrypted when toJson runs.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class TokenClaims extends JsonRecord2 {

    /**
     * Boxed types let a claim stay null until its setter is called; only accountId can be read
     * back.
     */
    private Boolean rooted;
    private Boolean verified;
    private Long expiresAt;
    private Long sequence;
    private Long issuedAt;
    private String nonce;
    private String model;
    private String accountId;
    private String packageName;
    private String sdk;
    private String brand;
    private String signature;

    @Override
    public JSONObject toJson() {
        // Each call reads the fields as they are at that moment, so setters called later show up
        // in the next toJson.
        return new JsonBuilder2()
                .putValue((String) StringKeys.accountIdKey.decrypt(), accountId)
                .putValue((String) SensorKeys.packageNameKey.decrypt(), packageName)
                .putValue((String) SensorKeys.signatureKey.decrypt(), signature)
                .putValue((String) SensorKeys.expiresAtKey.decrypt(), expiresAt)
                .putValue((String) SensorKeys.sequenceKey.decrypt(), sequence)
                .putValue((String) SensorKeys.verifiedKey.decrypt(), verified)
                .putValue((String) SensorKeys.nonceKey.decrypt(), nonce)
                .putValue((String) SensorKeys.issuedAtKey.decrypt(), issuedAt)
                .putValue((String) SensorKeys.rootedKey.decrypt(), rooted)
                .putValue((String) SensorKeys.modelKey.decrypt(), model)
                .putValue((String) SensorKeys.sdkKey.decrypt(), sdk)
                .putValue((String) SensorKeys.brandKey.decrypt(), brand);
    }

    public TokenClaims() {

    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setIssuedAt(Long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSequence(Long snapshotSequence) {
        this.sequence = snapshotSequence;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public void setExpiresAt(Long validUntil) {
        this.expiresAt = validUntil;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
