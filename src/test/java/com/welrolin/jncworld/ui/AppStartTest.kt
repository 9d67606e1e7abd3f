package com.welrolin.jncworld.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrolin.jncworld.TestBackend
import com.welrolin.jncworld.stubs.backend.Backend
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.splash.SplashActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app as its users start it: from the launcher, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        TestBackend.stop(backend)
        stopKoin()
    }

    /** Starts the launcher and follows it to the screen it opens. */
    private fun start(): Activity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        TestBackend.waitUntil { app.nextStartedActivity?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints what the screen shows and saves a picture of it under target/. */
    private fun show(screen: Activity) {
        val root = screen.window.decorView
        println("${screen.javaClass.simpleName}: ${texts(root).joinToString(" | ")}")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // The first frame starts the lists' layout animation (the marketplace grid falls in from transparent).
        // Robolectric draws no further frames, so the animation is ended here, as its last frame ends it.
        root.draw(Canvas(bitmap))
        fun end(view: View) {
            view.clearAnimation()
            if (view is ViewGroup) (0 until view.childCount).forEach { end(view.getChildAt(it)) }
        }
        end(root)
        bitmap.eraseColor(Color.TRANSPARENT)
        root.draw(Canvas(bitmap))
        File("target/${screen.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun showsLoginWithNoStoredToken() {
        val screen = start()
        show(screen)
        assertEquals(LoginActivity::class.java, screen.javaClass)
    }

    @Test
    fun showsMainWithAStoredToken() {
        TestBackend.account(backend, "anna@example.com")
        val screen = start()
        show(screen)
        assertEquals(MainActivity::class.java, screen.javaClass)
    }
}
