/*
 * Mutable pair of a PasswordPolicyChain and a ConfigEntry. Both fields stay null until set, and
 * the setters accept any value, null included.
 */
package io.codevo.isbank.sealmfa;

public final class PairHolder {
    public PasswordPolicyChain first;
    public ConfigEntry second;

    public ConfigEntry getSecond() {
        return second;
    }

    public void setSecond(ConfigEntry second) {
        this.second = second;
    }

    public PasswordPolicyChain getFirst() {
        return first;
    }

    public void setFirst(PasswordPolicyChain first) {
        this.first = first;
    }
}
