package io.codevo.isbank.sealmfa;

import io.codevo.isbank.sealmfa.pin.validation.PasswordValidationPolicy;

/**
 * The main validation entry point for the PIN/Password. A thin wrapper
 * over a list of validation policies.
 */
public class PasswordPolicyChain {

    /**
     * The constructor stores the reference it is given, so elements of this array can still be
     * replaced after construction.
     */
    public final PasswordValidationPolicy[] policies;

    /**
     * Creates a chain over the given policies; validation passes only when
     * all of them are fulfilled.
     *
     * @see PasswordValidationPolicy
     *
     * @param policies any of the <code>PasswordValidationPolicy</code>s
     */
    public PasswordPolicyChain(PasswordValidationPolicy ... policies) {
        this.policies = policies;
    }

    /**
     * Validates the input against each policy in order and stops at the
     * first one that fails.
     *
     * @param passwordInput the password input
     * @return the validation result is encapsulated in a form of <code>PasswordValidationResult</code>,
     *         carrying the id of the first failed policy, if any
     */
    public PasswordValidationResult checkPassword(final char[] passwordInput) {


        // This is reached only when null is passed explicitly, and every input then passes.
        if (policies == null) {
            return new PasswordValidationResult(true, null);
        }

        for (final PasswordValidationPolicy policy : policies) {

            // Policies run in array order, so the id reported is that of the earliest failing one.
            if (!policy.validate(passwordInput)) {
                return new PasswordValidationResult(false, policy.getPolicyId());
            }

        }

        // An empty array also ends here, so no policies means success.
        return new PasswordValidationResult(true, null);
    }

}
