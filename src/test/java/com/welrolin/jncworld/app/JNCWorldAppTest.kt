/*
 * Lets Robolectric create the application, then checks that its Koin graph can build each listed
 * repository class. Any missing or failing definition makes koin.get throw, which fails the test.
 * stopKoin clears the global context afterwards so the next test's application can start Koin
 * again.
 */
package com.welrolin.jncworld.app

import org.robolectric.RuntimeEnvironment
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.repository.ContentRepository
import com.welrolin.jncworld.repository.FaqRepository
import com.welrolin.jncworld.repository.FollowerRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.MediaRepository
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.repository.ReportRepository
import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.repository.StripeRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.repository.VersionRepository
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JNCWorldAppTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsAndResolvesEveryRepository() {
        // The companion's app is the application Robolectric created for this test.
        assertSame(RuntimeEnvironment.getApplication(), JNCWorldApp.app)
        val koin = GlobalContext.get()
        // koin.get with a class resolves that type; the result is dropped, since only resolution
        // is checked.
        listOf(
            AuthRepository::class, UserRepository::class, CategoryRepository::class,
            ContentRepository::class, FaqRepository::class, FollowerRepository::class,
            ItemRepository::class, MediaRepository::class, NotificationRepository::class,
            ReportRepository::class, ReviewRepository::class, StripeRepository::class,
            VersionRepository::class
        ).forEach { koin.get<Any>(it) }
    }
}
