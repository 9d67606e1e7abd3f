/*
 * Registers the app's data layer with Koin: each feature module binds a remote data source to its
 * interface and exposes a repository that is resolved from the same graph, and the public list
 * gathers the modules for startup. Every definition is a single, so its lambda runs once, on first
 * request, and that instance is reused afterwards. Each get() is resolved by the type of the
 * parameter it fills, looking across all modules loaded together. Most remote data sources are
 * handed an Executor created inline from the Android context plus two further resolved values.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.api.Executor
import com.welrolin.jncworld.datasource.category.CategoryRemoteDataSource
import com.welrolin.jncworld.datasource.content.ContentRemoteDataSource
import com.welrolin.jncworld.datasource.faq.FaqRemoteDataSource
import com.welrolin.jncworld.datasource.follower.FollowerRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IAuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.ICategoryRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IContentRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IFaqRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IFollowerRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IItemRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IMediaRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.INotificationRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IReportRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IReviewRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IStripeRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserLocalDataSource
import com.welrolin.jncworld.datasource.interfaces.IUserRemoteDataSource
import com.welrolin.jncworld.datasource.interfaces.IVersionRemoteDataSource
import com.welrolin.jncworld.datasource.item.ItemRemoteDataSource
import com.welrolin.jncworld.datasource.media.MediaRemoteDataSource
import com.welrolin.jncworld.datasource.notification.NotificationRemoteDataSource
import com.welrolin.jncworld.datasource.report.ReportRemoteDataSource
import com.welrolin.jncworld.datasource.review.ReviewRemoteDataSource
import com.welrolin.jncworld.datasource.stripe.StripeRemoteDataSource
import com.welrolin.jncworld.datasource.user.AuthRemoteDataSource
import com.welrolin.jncworld.datasource.user.AuthenticationTokenLocalDataSource
import com.welrolin.jncworld.datasource.user.UserLocalDataSource
import com.welrolin.jncworld.datasource.user.UserRemoteDataSource
import com.welrolin.jncworld.datasource.version.VersionRemoteDataSource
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
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

private val authModule: Module =
    module {
        // Bound only as IAuthRemoteDataSource, so a request for AuthRemoteDataSource by its
        // concrete class would not resolve; consumers must ask for the interface.
        single<IAuthRemoteDataSource> {
            // The Executor is constructed inside this lambda, so this data source gets its own
            // instance and does not share one with any other module; androidContext() only works
            // if the context was registered when Koin was started.
            AuthRemoteDataSource(
                get(),
                get(),
                Executor(androidContext(), get(), get()),
                get(),
                get()
            )
        }
        // Six arguments are resolved by the repository's parameter types; if two parameters share
        // a type, both receive the same singleton.
        single { AuthRepository(get(), get(), get(), get(), get(), get()) }
    }

private val userModule: Module =
    module {
        single<IUserRemoteDataSource> {
            UserRemoteDataSource(
                get(),
                get(),
                Executor(androidContext(), get(), get()),
                get(),
                get()
            )
        }
        // Both local data sources are bound by interface and take one resolved dependency each, so
        // every definition asking for either interface type gets this single instance.
        single<IAuthenticationTokenLocalDataSource> { AuthenticationTokenLocalDataSource(get()) }
        single<IUserLocalDataSource> { UserLocalDataSource(get()) }
        // Registered under its concrete type, which is the type callers must request.
        single { UserRepository(get(), get(), get()) }
    }

private val faqModule: Module =
        module {
            single<IFaqRemoteDataSource> {
                FaqRemoteDataSource(
                    get(),
                    Executor(androidContext(), get(), get()),
                    get()
                )
            }
            single { FaqRepository(get(), get()) }
        }

private val categoryModule: Module =
    module {
        // This data source takes the most arguments of any here, six, with the inline Executor
        // third; the other five come from the graph by type.
        single<ICategoryRemoteDataSource> {
            CategoryRemoteDataSource(
                get(),
                get(),
                Executor(androidContext(), get(), get()),
                get(),
                get(),
                get()
            )
        }
        single { CategoryRepository(get()) }
    }

private val itemModule: Module =
    module {
        single<IItemRemoteDataSource> {
            ItemRemoteDataSource(
                get(),
                Executor(androidContext(), get(), get()),
                get()
            )
        }
        single { ItemRepository(get(), get()) }
    }

private val contentModule: Module =
    module {
        single<IContentRemoteDataSource> {
            ContentRemoteDataSource(
                get(),
                Executor(androidContext(), get(), get()),
                get()
            )
        }
        single { ContentRepository(get(), get()) }
    }

private val mediaModule: Module =
    module {
        single<IMediaRemoteDataSource> {
            // Unlike the other remote data sources, this one is not given an inline Executor; all
            // four of its arguments are resolved by type from the graph.
            MediaRemoteDataSource(
                get(),
                get(),
                get(),
                get()
            )
        }
        single { MediaRepository(get()) }
    }

private val followerModule: Module =
    module {
        single<IFollowerRemoteDataSource> {
            FollowerRemoteDataSource(
                get(),
                Executor(androidContext(), get(), get()),
                get()
            )
        }
        single { FollowerRepository(get()) }
    }

private val reviewModule: Module =
    module {
        single<IReviewRemoteDataSource> {
            ReviewRemoteDataSource(
                get(),
                Executor(androidContext(), get(), get()),
                get()
            )
        }
        single { ReviewRepository(get()) }
    }

private val reportModule: Module =
    module {
        single<IReportRemoteDataSource> {
            ReportRemoteDataSource(
                get(),
                Executor(androidContext(), get(), get()),
                get()
            )
        }
        single { ReportRepository(get()) }
    }

private val notificationModule: Module =
    module {
        single<INotificationRemoteDataSource> {
            NotificationRemoteDataSource(
                get(),
                Executor(androidContext(), get(), get()),
                get()
            )
        }
        single { NotificationRepository(get()) }
    }

private val stripeModule: Module =
    module {
        single<IStripeRemoteDataSource> {
            // Takes just two arguments, with the inline Executor last rather than in the middle as
            // in the other modules.
            StripeRemoteDataSource(
                get(),
                Executor(androidContext(), get(), get())
            )
        }
        single { StripeRepository(get()) }
    }

private val versionModule: Module =
    module {
        single<IVersionRemoteDataSource> {
            // Here the Executor comes third, after two values resolved by type; the repository
            // below also takes two resolved values.
            VersionRemoteDataSource(
                get(),
                get(),
                Executor(androidContext(), get(), get())
            )
        }
        single { VersionRepository(get(), get()) }
    }

/**
 * Declares no definitions, so loading it adds nothing to the graph.
 */
private val viewModelModule: Module =
    module {
    }

/**
 * Passed to Koin at startup; because singles are created lazily, list order does not set creation
 * order, and since no type is bound in more than one of these modules, no definition replaces
 * another.
 */
val dataModules: List<Module> =
    listOf(
        userModule,
        authModule,
        faqModule,
        categoryModule,
        itemModule,
        mediaModule,
        contentModule,
        followerModule,
        reviewModule,
        reportModule,
        notificationModule,
        stripeModule,
        versionModule,
        viewModelModule
    )
