/*
 * Runs the app's ApiService, as Koin builds it, against a MockWebServer bound to the host and port
 * of BuildConfig.API_URL, so the unchanged client reaches the queued answers. Each test stores a
 * token pair whose expiry has passed and queues answers in the order the client should ask for
 * them. It then reads the recorded requests back in arrival order to check paths and headers. Koin
 * is stopped after each test so that the next test's application can start it again.
 */
package com.welrolin.jncworld.api

import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import java.net.InetAddress
import java.net.URI
import com.welrolin.jncworld.BuildConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationInterceptorRefreshTokenTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    /** Starts the server at the app's API address; the stored token "old" has expired. */
    private fun startWithAnExpiredToken(): IAuthenticationTokenLocalDataSource {
        val api = URI(BuildConfig.API_URL)
        // The host is resolved to an address so the server listens where the client sends its
        // requests.
        server.start(InetAddress.getByName(api.host), api.port)
        val tokens = GlobalContext.get().get<IAuthenticationTokenLocalDataSource>()
        // The expiry is set one second in the past, so the stored token counts as expired before
        // the first call.
        tokens.saveToken("old", "refresh-1", System.currentTimeMillis() - 1000)
        return tokens
    }

    @Test
    fun retriesWithTheNewTokenWhenTheStoredOneHasExpired() {
        val tokens = startWithAnExpiredToken()
        // One hour ahead in milliseconds, so the refreshed token is no longer expired at the last
        // assertion.
        val expiry = System.currentTimeMillis() + 3_600_000
        // Answers are served in queue order: the first call is refused with 401, the refresh
        // returns the new pair, and the repeated call succeeds.
        server.enqueue(MockResponse().setResponseCode(401).setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"authToken":"new","refreshToken":"refresh-2","authTokenExpiry":$expiry}"""))
        server.enqueue(MockResponse().setBody("""{"id":1}"""))

        val response = GlobalContext.get().get<ApiService>().profile(tokens.getBearerToken()).execute()

        assertEquals("""{"id":1}""", response.body()!!.string())
        // takeRequest returns requests in arrival order: the original call with the old token,
        // then the refresh, sent with the refresh token as its bearer.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/api/v3/auth/refresh", refresh.path)
        assertEquals("Bearer refresh-1", refresh.getHeader("Authorization"))
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", tokens.getToken())
        assertEquals("refresh-2", tokens.getRefreshToken())
        assertEquals(false, tokens.didExpire())
    }

    @Test
    fun aFollowThatSucceedsIsNotSentAgainWhenTheStoredTokenHasExpired() {
        val tokens = startWithAnExpiredToken()
        val expiry = System.currentTimeMillis() + 3_600_000
        // Here the first answer is already a success, so the queued refresh pair and the last
        // answer stay unused.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"authToken":"new","refreshToken":"refresh-2","authTokenExpiry":$expiry}"""))
        server.enqueue(MockResponse().setBody("{}"))

        val response = GlobalContext.get().get<ApiService>().follow(tokens.getBearerToken(), 7).execute()

        assertEquals(200, response.code())
        // A single request shows the follow call was neither refreshed nor sent a second time.
        assertEquals(1, server.requestCount)
    }
}
