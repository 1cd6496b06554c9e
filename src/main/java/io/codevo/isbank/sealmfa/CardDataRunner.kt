package io.codevo.isbank.sealmfa

/**
 * Hands out the SDK's token helpers (written from EmptyCardDataRunner, TokenCipher and
 * EmvTagHandler): a block runs on a JWS token or on a JWE builder and its result is returned.
 */
internal interface CardDataRunner {
    fun <R> runWithCardReadParams(function: JwsToken.() -> R): R

    fun <R> runWithEmvDataBuilder(function: EmvDataBuilder.() -> R): R
}
