package io.codevo.isbank.sealmfa

/**
 * Base of the processors that the SDK's encrypted store passes its values through (written from
 * ChainedProcessor and TokenCipher): a read goes through [transform] (opening a stored value,
 * [sign]), a write through [transformReverse] (sealing it, [encrypt]). An inactive processor tells
 * the store to read values as stored.
 */
internal abstract class TokenRequestBuilder(protected val callback: DeviceOwnerCallback?) : DeviceOwnerCallback {

    open val isActive: Boolean
        get() = callback != null

    override fun shouldSkipDecrypt(): Boolean = !isActive

    open fun sign(data: Any?): Any? = data

    open fun encrypt(data: Any?): Any? = data

    override fun transform(value: Any?): Any? = sign(value)

    override fun transformReverse(value: Any?): Any? = encrypt(value)
}
