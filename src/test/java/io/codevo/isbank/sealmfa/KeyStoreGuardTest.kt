package io.codevo.isbank.sealmfa

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class KeyStoreGuardTest {
    @Test
    fun anInvalidKeyBlobResetsTheDeviceOwnerStoreAndIsRethrown() {
        var resets = 0
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SecureStorage::class.java)) { _, method, _ ->
            if (method.name == "reset") resets++
            null
        } as SecureStorage
        DeviceOwnerStoreProvider.register(store)
        val failure = IllegalStateException("Invalid key blob")

        val thrown = runCatching { KeyStoreGuard.runWithLock<Unit> { throw failure } }.exceptionOrNull()

        assertSame(failure, thrown)
        assertEquals(1, resets)
    }
}
