package com.welrolin.jncworld

import android.os.Looper
import androidx.core.content.edit
import com.bumptech.glide.Glide
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.stubs.backend.Backend
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Test helpers: the stand-in backend at BuildConfig's port, accounts made through the app's own data layer. */
object TestBackend {

    /** Also lets Glide start anew, as in a new process: its singleton would keep the previous test's application. */
    fun start(): Backend {
        Glide.tearDown()
        return Backend(URI(BuildConfig.API_URL).port).start()
    }

    /** Registers, opens the validation link as LoginActivity does, and logs in: the token is stored. */
    fun account(backend: Backend, email: String, password: String = "Secret123") = runBlocking(Dispatchers.IO) {
        val koin = GlobalContext.get()
        val auth = koin.get<AuthRepository>()
        auth.registration(
            null, email, password, email.substringBefore('@'), false, "Muster", "Anna", "1990-01-01",
            "+41791234567", "Zürich", 8001, "Bahnhofstrasse 1", false, true, null, true, null, "en"
        )
        koin.get<Preferences>().preference.edit { putString("ACCESS_TOKEN", backend.mailsTo(email).last().token) }
        auth.emailValidate()
        assertTrue(auth.login(email, password))
    }

    /** Runs the main looper until [condition] holds: background work posts its results there. */
    fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
