/*
 * Implements CardDataRunner by running each block on a newly created JwsToken or EmvDataBuilder
 * receiver.
 */
package io.codevo.isbank.sealmfa

internal class EmptyCardDataRunner : CardDataRunner {
    override fun <R> runWithCardReadParams(function: JwsToken.() -> R): R = function.invoke(JwsToken())
    override fun <R> runWithEmvDataBuilder(function: EmvDataBuilder.() -> R): R = function.invoke(EmvDataBuilder())
}
