package io.codevo.isbank.octopus.internal

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertFalse
import org.junit.Test

class SignedFileVerifierTest {

    @Test
    fun anApkWithoutSigningBlockOrFileIsNotSigned() {
        val apk = File.createTempFile("unsigned", ".apk")
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("classes.dex"))
            it.write(ByteArray(64))
            it.closeEntry()
        }
        assertFalse(SignedFileVerifier.isSignedApk(apk.path))
        assertFalse(SignedFileVerifier.isSignedApk(File(apk.parentFile, "missing.apk").path))
        apk.delete()
    }
}
