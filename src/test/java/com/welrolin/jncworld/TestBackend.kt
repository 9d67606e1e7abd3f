package com.welrolin.jncworld

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import com.bumptech.glide.Glide
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.stubs.backend.Backend
import java.net.URI
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helpers: the stand-in backend at BuildConfig's port, accounts made through the app's own data layer. */
object TestBackend {

    private val screens = mutableListOf<Activity>()

    /**
     * Also lets Glide start anew, as in a new process: its singleton would keep the previous test's application.
     * Notes each screen the app opens, for [stop].
     */
    fun start(): Backend {
        Glide.tearDown()
        screens.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        return Backend(URI(BuildConfig.API_URL).port).start()
    }

    /**
     * Closes the screens still open, as the system does when the process ends, and then the backend: their work is
     * cancelled, so none of it lands on the main thread while Robolectric sets up the next test.
     */
    fun stop(backend: Backend) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        screens.filterIsInstance<ComponentActivity>().forEach { screen ->
            if (screen.lifecycle.currentState != Lifecycle.State.DESTROYED) instrumentation.callActivityOnDestroy(screen)
        }
        backend.stop()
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

/** Holds an answer of a test's data source until the test releases it, so the test fixes the order in which answers arrive. */
class HeldAnswer {
    private val asked = CompletableDeferred<Unit>()
    private val released = CompletableDeferred<Unit>()

    /** The held request has been made. */
    val isAsked get() = asked.isCompleted

    suspend fun hold() {
        asked.complete(Unit)
        released.await()
    }

    fun release() = released.complete(Unit)
}
