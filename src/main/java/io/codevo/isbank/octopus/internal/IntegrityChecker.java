/*
 * Requests a platform integrity token and forwards it to a verification endpoint. The constructor
 * selects the first non-null IntegrityAPI that reports itself available. startCheck signs the
 * nonce with RequestSigner and hashes the signature into the value passed to that API. On success,
 * report posts the token, the original nonce and the Base64 signature through NetworkRequest. A
 * RequestState field controls repeats: a new check starts only if none has run, the last one
 * failed, or force is set.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.util.Base64;

import io.codevo.isbank.octopus.integrityapi.IntegrityAPI;
import io.codevo.isbank.octopus.integrityapi.IntegrityAPICallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IntegrityChecker {
    private final IntegrityAPI[] apis;
    private final Context context;
    private final RequestSigner config;
    private final NetworkRequest reporter;
    /**
     * Stays null when no API is available, and requestToken then fails straight away.
     */
    private IntegrityAPI activeApi = null;
    /**
     * Goes from NOT_REQUESTED to IN_PROGRESS to SUCCESS or FAIL. Only startCheck and the two
     * handlers change it.
     */
    private RequestState status = RequestState.NOT_REQUESTED;

    public IntegrityChecker(IntegrityAPI[] apis, Context ctx, RequestSigner cfg, NetworkRequest rep) {
        this.apis = apis;
        this.context = ctx;
        this.config = cfg;
        this.reporter = rep;
        this.selectApi();
    }

    private String digestBase64(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance((String) CacheKeys.keyK.decrypt());
            byte[] hash = md.digest(data);
            // Flag 9 is URL_SAFE (8) plus NO_PADDING (1), so '-' and '_' replace '+' and '/', and
            // trailing '=' is dropped.
            return Base64.encodeToString(hash, 9);
        } catch (NoSuchAlgorithmException e) {
            // An unsupported algorithm returns an empty string instead of throwing.
            return "";
        }
    }

    private void selectApi() {
        for (IntegrityAPI api : this.apis) {
            if (api != null && api.isAvailable(this.context)) {
                this.activeApi = api;
                return;
            }
        }
        // Reached when every entry is null or unavailable, or when the array is empty; activeApi
        // then stays null.
        Logger3.error("#IAS03#");
    }

    private void handleFailure(Exception exception) {
        this.status = RequestState.FAIL;
        Logger3.error("#IAS02#: " + StringUtils.truncate(exception.getMessage(), 100));
    }

    private void handleSuccess(String nonce, String cipher, String token) {
        this.status = RequestState.SUCCESS;
        report(token, nonce, cipher);
    }

    /**
     * Example: with status SUCCESS or IN_PROGRESS and force false this returns false, so a
     * finished or pending check is not repeated.
     */
    private boolean canCheck(boolean force) {
        if (force) return true;
        if (this.status == RequestState.NOT_REQUESTED) return true;
        if (this.status == RequestState.FAIL) return true;
        return false;
    }

    public void requestToken(String nonce, int nonceBytes, IntegrityAPICallback success, IntegrityAPICallback fail) {
        if (this.activeApi == null) {
            // The error goes to the fail callback rather than being thrown, so callers handle
            // failure in one place.
            fail.onResult(new Exception("#IAS01#"));
            return;
        }
        this.activeApi.initialize(this.context, nonce, nonceBytes, success, fail);
    }

    public void startCheck(String nonce, int nonceBytes, boolean force) {
        if (!canCheck(force)) return;
        // Setting IN_PROGRESS before the asynchronous request keeps a second unforced call from
        // starting another request in parallel.
        this.status = RequestState.IN_PROGRESS;

        byte[] signed = this.config.sign(nonce).getSignature();
        // Flag 0 is Base64.DEFAULT, which keeps padding and may insert line breaks.
        String cipher = Base64.encodeToString(signed, 0);
        // The API receives a digest of the signature bytes, not the raw nonce. report later sends
        // the raw nonce and the Base64 signature.
        String nonceHash = digestBase64(signed);

        requestToken(
                nonceHash,
                nonceBytes,
                token -> handleSuccess(nonce, cipher, (String) token),
                error -> this.handleFailure((Exception) error)
        );
    }

    /**
     * activeApi must be non-null here, because getPlatform is called on it. startCheck only
     * reaches this method after the active API has returned a token.
     */
    public void report(String token, String nonce, String payload) {
        IntegrityRequestBuilder body = new IntegrityRequestBuilder()
                .setFirstValue(token)
                .setSecondValue(nonce)
                .setThirdValue(payload)
                .setPlatform(this.activeApi.getPlatform());

        RequestBuilder2 rb = ApiRequests
                .verifyIntegrityRequest()
                .setBody(body);

        this.reporter.execute2(rb);
    }
}
