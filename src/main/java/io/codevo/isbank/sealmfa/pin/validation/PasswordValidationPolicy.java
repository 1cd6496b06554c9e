package io.codevo.isbank.sealmfa.pin.validation;

/**
 * One rule that a PIN or password must pass; getPolicyId names the rule in a failed result.
 */
public interface PasswordValidationPolicy {

    boolean validate(char[] passwordInput);

    String getPolicyId();
}
