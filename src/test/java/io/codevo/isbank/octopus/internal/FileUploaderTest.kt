package io.codevo.isbank.octopus.internal

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FileUploaderTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun uploadPostsTheFileAsOneMultipartPartToTheTarget() {
        server.enqueue(MockResponse().setResponseCode(200))
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "scan.log").apply { writeText("log line") }
        val preferences = OctopusPreferences.create(app, "octopus", "t_")
        val keys = CryptoKeyManager.create(app, "", preferences, LocalCache.create(app, preferences))

        FileUploader.create(server.url("/").toString(), keys).setUploadTarget("logs/upload").upload(file.path, "tag-1", "a.b.c")

        val request = server.takeRequest(10, TimeUnit.SECONDS)
        assertNotNull(request)
        assertEquals("POST", request!!.method)
        assertEquals("/logs/upload", request.path)
        val body = request.body.readUtf8()
        assertTrue(body.startsWith("--*****\r\n"))
        assertTrue(body.contains("a_b_c_scan.log\"\r\n\r\nlog line\r\n--*****--\r\n"))
    }
}
