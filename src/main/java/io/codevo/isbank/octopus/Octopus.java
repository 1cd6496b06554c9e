package io.codevo.isbank.octopus;

import android.content.Context;

import io.codevo.isbank.octopus.checkup.CheckupParams;
import io.codevo.isbank.octopus.event.OctopusEventRegistry;
import io.codevo.isbank.octopus.internal.ConfigLoader;
import io.codevo.isbank.octopus.internal.JsonBuilder2;
import io.codevo.isbank.octopus.internal.JsonHandler;
import io.codevo.isbank.octopus.internal.JsonHelper;
import io.codevo.isbank.octopus.internal.LocalCache;
import io.codevo.isbank.octopus.internal.OctopusPreferences;
import io.codevo.isbank.octopus.internal.token.OctopusIdTokenTask;
import io.codevo.isbank.octopus.push.OctopusPushHandler;
import io.codevo.isbank.octopus.task.Task;

import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLSocketFactory;

import io.codevo.isbank.octopus.util.Supplier;

import org.json.JSONObject;

/**
 * Entry point of the SDK: the instance that is running, reached through getInstance().
 * The members are the ones the running instance (internal.OctopusImpl3) implements.
 */
public abstract class Octopus {

    /**
     * The running instance; null until one has been set up.
     */
    protected static volatile Octopus instance;

    /**
     * The current session's id; null until first asked for and after a reset.
     */
    protected UUID sessionId;

    public static Octopus getInstance() {
        return instance;
    }

    /** Runs an on-demand checkup; the task completes with its response. */
    public abstract Task checkup(CheckupParams checkupParams);

    public abstract Context getContext();

    public abstract OctopusEventRegistry getEventRegistry();

    /** A signed integrity token for the given nonce. */
    public abstract OctopusIdTokenTask getIdToken(String nonce);

    public abstract OctopusPushHandler getPushHandler();

    /** Makes sure the instance has been set up (a push or a caller may arrive first). */
    public abstract void ensureInitialized();

    public abstract UUID getSessionId();

    /** Starts a new session: the instance's session state is cleared and a new id is made. */
    public abstract void resetSession();

    /** Sets the instance up; returns the instance to run. */
    protected abstract Octopus setUp();

    /** Whether another instance can stand in the place of this one. */
    protected abstract boolean isCompatible(Octopus other);

    /** Drops the session id, so the next getSessionId makes a new one. */
    protected void resetSessionId() {
        sessionId = null;
    }

    /**
     * The loader of the stored config (the file "ois.lpr"), read before any instance exists: its
     * preferences (which keep the hash of the last save) are named after the host app's package,
     * with the given key prefix.
     */
    public static ConfigLoader createConfigLoader(Context context, String keyPrefix) {
        OctopusPreferences preferences = OctopusPreferences.create(context, context.getPackageName(), keyPrefix);
        return ConfigLoader.create(preferences, LocalCache.create(context, preferences));
    }

    /**
     * The stored config: what a started instance needs to start again without its host (from a
     * push or after the process was restarted). Its JSON keys are the hidden values of
     * EncryptedConstants.
     */
    public static class OctopusImpl implements JsonHandler {
        private String serverUrl;
        private List<String> certificatePins;
        private String clientId;
        private String preferencesName;
        private String publicKey;
        private String keyAlias;
        private Long requestTimeout;

        @Override
        public void handleJson(JSONObject json) {
            serverUrl = JsonHelper.getStringOr(json, (String) EncryptedConstants.cipherText1.decrypt(), null);
            certificatePins = JsonHelper.getStringList(json, (String) EncryptedConstants.cipherText2.decrypt());
            clientId = JsonHelper.getStringOr(json, (String) EncryptedConstants.cipherText3.decrypt(), null);
            preferencesName = JsonHelper.getStringOr(json, (String) EncryptedConstants.cipherText4.decrypt(), null);
            publicKey = JsonHelper.getStringOr(json, (String) EncryptedConstants.cipherText5.decrypt(), null);
            keyAlias = JsonHelper.getStringOr(json, (String) EncryptedConstants.cipherText6.decrypt(), null);
            requestTimeout = JsonHelper.getLongOr(json, (String) EncryptedConstants.cipherText7.decrypt(), null);
        }

        public String toJson() {
            return new JsonBuilder2()
                    .putValue((String) EncryptedConstants.cipherText1.decrypt(), serverUrl)
                    .putStringList((String) EncryptedConstants.cipherText2.decrypt(), certificatePins)
                    .putValue((String) EncryptedConstants.cipherText3.decrypt(), clientId)
                    .putValue((String) EncryptedConstants.cipherText4.decrypt(), preferencesName)
                    .putValue((String) EncryptedConstants.cipherText5.decrypt(), publicKey)
                    .putValue((String) EncryptedConstants.cipherText6.decrypt(), keyAlias)
                    .putValue((String) EncryptedConstants.cipherText7.decrypt(), requestTimeout)
                    .toString();
        }
    }

    /**
     * The settings an instance is set up with, here taken from the stored config.
     */
    public static class Builder {
        private final OctopusImpl config;

        public Builder(Context context, OctopusImpl config) {
            this.config = config;
        }

        public String getServerUrl() {
            return config.serverUrl;
        }

        public List<String> getCertificatePins() {
            return config.certificatePins;
        }

        public String getClientId() {
            return config.clientId;
        }

        public String getPreferencesName() {
            return config.preferencesName;
        }

        public String getPublicKey() {
            return config.publicKey;
        }

        public String getKeyAlias() {
            return config.keyAlias;
        }

        public Long getRequestTimeout() {
            return config.requestTimeout;
        }

        /** The host's own socket factory; a stored config holds none, so the pinned one is used. */
        public Supplier<SSLSocketFactory> getSocketFactorySupplier() {
            return null;
        }
    }
}
