package io.codevo.isbank.octopus.internal;

import android.util.Pair;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * Only hashes of JSON objects and keys are stored, so every lookup hashes its input the same way
 * before comparing.
 */
public class ScanCache {
    private final Set jsonHashes = new HashSet<>();
    private final Set keyHashes = new HashSet<>();
    private AppInfoRecord handler;
    private Pair pendingResult;

    public void addJsonHash(JSONObject object) {
        if (object == null) {
            return;
        }

        jsonHashes.add(StringUtils.hashString(object.toString()));
    }

    public void setHandler(AppInfoRecord handler) {
        this.handler = handler;
    }

    public void clearKeyHashes() {
        keyHashes.clear();
    }

    /**
     * Ignored when creds are null or have no secondary id. A null pkg stores a null package name,
     * which only hasResultFor(null) matches.
     */
    public void setResult(AppInfoRecord pkg, AccountInfo creds) {
        try {
            if (creds == null || StringUtils.isEmpty(creds.getSecondaryId())) {
                return;
            }

            String packageName = pkg != null ? pkg.getPackageName() : null;

            // Replaces any earlier result; only one is held at a time.
            pendingResult = new Pair(packageName, creds);
        } catch (Exception e) {
        }
    }

    public void addKeyHash(String keyHash) {
        if (StringUtils.isEmpty(keyHash)) {
            return;
        }

        keyHashes.add(StringUtils.hashString(keyHash));
    }

    public void clearJsonHashes() {
        jsonHashes.clear();
    }

    /**
     * Null or empty input is never reported as present, matching addKeyHash, which skips it.
     */
    public boolean hasKeyHash(String hash) {
        if (StringUtils.isEmpty(hash)) {
            return false;
        }

        return keyHashes.contains(StringUtils.hashString(hash));
    }

    /**
     * The object must not be null.
     */
    public boolean containsJson(JSONObject object) {
        return jsonHashes.contains(StringUtils.hashString(object.toString()));
    }

    public boolean hasHandler() {
        return this.handler != null;
    }

    public boolean hasResultFor(String pkg) {
        return pendingResult != null &&
                pendingResult.second != null &&
                !StringUtils.isEmpty(((AccountInfo) pendingResult.second).getSecondaryId()) &&
                Objects.equals(pkg, pendingResult.first);
    }

    public AccountInfo getResult(String pkg) {
        if (!hasResultFor(pkg)) {
            return null;
        }

        return (AccountInfo) pendingResult.second;
    }

    public AppInfoRecord getHandler() {
        return this.handler;
    }
}
