/*
 * Declares a Koin module registering each screen's ViewModel, so the screen's ViewModel lookup
 * builds an instance through Koin and keeps it in its ViewModelStore. The first eight entries
 * construct their ViewModel inline, the rest pass a definition value by name; both forms add one
 * viewModel definition to the same module, which must be loaded into Koin before any screen asks.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.ui.marketplacetab.categories.CategoriesViewModel
import com.welrolin.jncworld.ui.marketplacetab.filter.FilterViewModel
import com.welrolin.jncworld.ui.notifications.NotificationsViewModel
import com.welrolin.jncworld.ui.profiletab.editprofile.EditProfileViewModel
import com.welrolin.jncworld.ui.profiletab.profile.ProfileViewModel
import com.welrolin.jncworld.ui.profiletab.settings.SettingsViewModel
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel
import com.welrolin.jncworld.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module


/**
 * Each get() is resolved only when a screen first asks for its ViewModel, so a missing definition
 * fails then, not at startup.
 */
val viewModelModule = module {
    // Each get() resolves the type of the constructor parameter in its position, so the number of
    // get() calls must match that constructor's parameter count.
    viewModel { SplashViewModel(get(), get()) }
    viewModel { FilterViewModel(get(), get()) }
    viewModel { CategoriesViewModel(get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
    viewModel { ShoppingViewModel(get()) }
    viewModel { NotificationsViewModel(get(), get(), get()) }
    viewModel { SettingsViewModel(get(), get(), get(), get()) }
    viewModel { EditProfileViewModel(get(), get(), get(), get(), get()) }
    // The named definition takes the place of the lambda; Koin keys it by the ViewModel type it
    // returns, just as for the inline entries.
    viewModel(definition = AddReviewViewModelDefinition)
    viewModel(definition = ChangePasswordViewModelDefinition)
    viewModel(definition = CheckoutViewModelDefinition)
    viewModel(definition = FaqViewModelDefinition)
    viewModel(definition = FollowerViewModelDefinition)
    viewModel(definition = ForgotPasswordViewModelDefinition)
    viewModel(definition = HtmlContentViewModelDefinition)
    viewModel(definition = ItemDetailViewModelDefinition)
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = MarketplaceViewModelDefinition)
    viewModel(definition = OrderConfirmationViewModelDefinition)
    viewModel(definition = RegistrationViewModelDefinition)
    viewModel(definition = ReportViewModelDefinition)
    viewModel(definition = ResetPasswordViewModelDefinition)
    viewModel(definition = ReviewsViewModelDefinition)
    viewModel(definition = SellItemAddDetailsViewModelDefinition)
    viewModel(definition = SellItemAddPriceViewModelDefinition)
    viewModel(definition = SellItemSummaryViewModelDefinition)
    viewModel(definition = SellItemUploadPhotosViewModelDefinition)
    viewModel(definition = SellItemViewModelDefinition)
    viewModel(definition = SignUpViewModelDefinition)
}
