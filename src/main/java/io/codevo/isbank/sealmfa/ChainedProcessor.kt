/*
 * Always-active processor that runs values through the optional callback in both directions,
 * returning the input unchanged when there is no callback or it returns null.
 */
package io.codevo.isbank.sealmfa

internal class ChainedProcessor(callback: DeviceOwnerCallback? = null) :
    TokenRequestBuilder(callback) {

    override val isActive: Boolean get() = true

    override fun transform(value: Any?): Any? = callback?.transform(value) ?: value

    override fun transformReverse(value: Any?): Any? = callback?.transformReverse(value) ?: value
}
