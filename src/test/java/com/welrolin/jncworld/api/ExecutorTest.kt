/*
 * Checks how Executor turns Retrofit responses and failures into the app's exceptions. A success
 * passes its body through. An error body whose message the app knows becomes a ServerException
 * carrying the matching string resource. An unknown message becomes an UnknownException that
 * contains the raw text. A refused connection becomes a NetworkException. The service is a bare
 * Retrofit client pointed at the mock server.
 */
package com.welrolin.jncworld.api

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.exception.BaseException
import com.welrolin.jncworld.data.exception.NetworkException
import com.welrolin.jncworld.data.exception.ServerException
import com.welrolin.jncworld.data.exception.UnknownException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ExecutorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    /**
     * The two arguments after the application are resolved by type from the Koin graph started
     * with the test's application.
     */
    private fun executor() = Executor(JNCWorldApp.app, GlobalContext.get().get(), GlobalContext.get().get())

    /**
     * server.url starts the mock server on first use, so the first test needs no start call. With
     * no converter added, calls return the raw body.
     */
    private fun service() = Retrofit.Builder().baseUrl(server.url("/")).build().create(ApiService::class.java)

    /**
     * Returns what block throws; if block returns normally, fail throws, and the last line only
     * satisfies the return type.
     */
    private fun failure(block: () -> Unit): BaseException {
        try {
            block()
        } catch (e: BaseException) {
            return e
        }
        fail("nothing was thrown")
        throw AssertionError()
    }

    /**
     * Every failure case uses the same error shape; only the message changes.
     */
    private fun errorBody(message: String) =
        """{"code":400,"error":"Bad Request","message":"$message","details":null,"path":"/api/v3/client/me"}"""

    @Test
    fun returnsSuccessAndThrowsTheServerErrorItsBodyNames() {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        server.enqueue(MockResponse().setResponseCode(400).setBody(errorBody("bad_credentials")))
        server.enqueue(MockResponse().setResponseCode(409).setBody(errorBody("no_such_key")))

        // Three calls take the three queued answers in order, one call each.
        assertEquals("""{"success":true}""", executor().execute(service().profile("")).body()!!.string())

        val known = failure { executor().execute(service().profile("")) }
        assertTrue(known is ServerException)
        assertEquals(JNCWorldApp.app.getString(R.string.error_bad_credentials_message), known.msg)

        val unknown = failure { executor().execute(service().profile("")) }
        assertTrue(unknown is UnknownException)
        assertTrue(unknown.msg.contains("no_such_key"))
    }

    @Test
    fun throwsNetworkExceptionWhenTheConnectionIsRefused() {
        server.start()
        // The service keeps the port of a server that is shut down right after, so the call finds
        // nothing listening there.
        val service = service()
        server.shutdown()

        val e = failure { executor().execute(service.profile("")) }
        assertTrue(e is NetworkException)
        assertEquals(JNCWorldApp.app.getString(R.string.error_network_message), e.msg)
    }
}
