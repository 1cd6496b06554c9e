/*
 * Holds a single encrypted string constant for package-internal use.
 */
package io.codevo.isbank.octopus.internal;

final class ApiKeys5 {
    static final EncryptedString apiKey = new EncryptedString<>("+ZhLlNa7qcrpSYIHtupjf82l7kkKGrTViuzbz+cEgVaLFHHRANObGKG5e+HzEzgQXRSyWTW=", 0);
}
