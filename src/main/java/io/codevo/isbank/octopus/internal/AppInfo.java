package io.codevo.isbank.octopus.internal;

/**
 * A source of two random ids, as its one implementor RandomIdGenerator gives them: a 16-digit hex
 * id (getPackageName) and a 32-digit one (getProcessName). Written from that implementor.
 */
public interface AppInfo {
    String getPackageName();

    String getProcessName();
}
