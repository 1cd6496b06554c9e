package io.codevo.isbank.sealmfa;

/**
 * The outcome of a PasswordPolicyChain check: whether the input passed and, if not, the id of the
 * first policy that failed (null on success).
 */
public final class PasswordValidationResult {

    public final boolean valid;

    public final String failedPolicyId;

    public PasswordValidationResult(boolean valid, String failedPolicyId) {
        this.valid = valid;
        this.failedPolicyId = failedPolicyId;
    }
}
