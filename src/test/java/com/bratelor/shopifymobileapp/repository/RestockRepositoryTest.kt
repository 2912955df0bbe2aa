/*
 * Points the app's restock settings at a local MockWebServer, then runs RestockRepository over a
 * real RestServiceProvider. It checks both sides: the request the server received and the result
 * the repository emitted. The URL and key live in AppFeatures' global fields and are set in setUp,
 * before the repository is constructed.
 */
package com.bratelor.shopifymobileapp.repository

import com.bratelor.shopifymobileapp.repository.repositories.RestockRepository
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.util.concurrent.TimeUnit

// A repository call goes through the app's RestServiceProvider/RestClient to the base URL that AppFeatures names,
// and a server error comes back as the app's error result.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestockRepositoryTest {

    /**
     * There is one server per test instance. setUp starts it and tearDown shuts it down.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Port 0 lets the operating system choose a free port. Binding to the loopback address
        // keeps the server local to the machine.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The URL ends in a slash, so the endpoint path is added under /restock/, which gives the
        // full path asserted below.
        AppFeatures.urlRestock = server.url("/restock/").toString()
        AppFeatures.restockMasterKey = "Bearer restock-key"
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun serverErrorBecomesErrorResource() = runBlocking {
        // A 401 status with a JSON body whose message field the repository is expected to pass
        // through.
        server.enqueue(
            MockResponse().setResponseCode(401)
                .setHeader("Content-Type", "application/json")
                .setBody("""{"message":"Invalid restock key"}""")
        )

        val repository = RestockRepository(RestServiceProvider(RuntimeEnvironment.getApplication()))
        // first() takes only the flow's first emission, which here is expected to be the error
        // result.
        val result = repository.getRestockMasterAppSettings().first()

        // Waits up to five seconds for the recorded request. The !! fails the test if no request
        // arrived.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/restock/restock_notifier/frontend/mobile_app_api", request.path)
        assertEquals("Bearer restock-key", request.getHeader("Authorization"))

        // The error result carries no data, copies out the server's message, and keeps the raw
        // HTTP response with its 401 code.
        assertEquals(Status.Error, result.status)
        assertNull(result.data)
        assertEquals("Invalid restock key", result.message)
        assertEquals(401, result.errorResponse?.code())
    }
}
