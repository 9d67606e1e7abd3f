/*
 * Registers every screen's ViewModel with Koin so screens can obtain them through Koin's ViewModel
 * lookup instead of constructing them. Each definition is a factory lambda that builds one
 * ViewModel and passes a single constructor argument resolved by get() from other loaded modules.
 * Koin creates these instances through the Android ViewModel mechanism, so one instance lives as
 * long as the owner that requested it. The module does nothing until it is loaded into Koin
 * together with modules that provide those arguments.
 */
package com.welrolin.jncworld.di

import com.welrolin.jncworld.ui.checkout.CheckoutViewModel
import com.welrolin.jncworld.ui.forgotpassword.ForgotPasswordViewModel
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentViewModel
import com.welrolin.jncworld.ui.login.LoginViewModel
import com.welrolin.jncworld.ui.main.MainViewModel
import com.welrolin.jncworld.ui.marketplacetab.categories.CategoriesViewModel
import com.welrolin.jncworld.ui.marketplacetab.filter.FilterViewModel
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailViewModel
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel
import com.welrolin.jncworld.ui.notifications.NotificationsViewModel
import com.welrolin.jncworld.ui.orderconfirmation.OrderConfirmationViewModel
import com.welrolin.jncworld.ui.profiletab.addreview.AddReviewViewModel
import com.welrolin.jncworld.ui.profiletab.changepassword.ChangePasswordViewModel
import com.welrolin.jncworld.ui.profiletab.editprofile.EditProfileViewModel
import com.welrolin.jncworld.ui.profiletab.faq.FaqViewModel
import com.welrolin.jncworld.ui.profiletab.followers.FollowerViewModel
import com.welrolin.jncworld.ui.profiletab.profile.ProfileViewModel
import com.welrolin.jncworld.ui.profiletab.report.ReportViewModel
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsViewModel
import com.welrolin.jncworld.ui.profiletab.settings.SettingsViewModel
import com.welrolin.jncworld.ui.registration.RegistrationViewModel
import com.welrolin.jncworld.ui.resetpassword.ResetPasswordViewModel
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemadddetails.SellItemAddDetailsViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemaddprice.SellItemAddPriceViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemsummary.SellItemSummaryViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos.SellItemUploadPhotosViewModel
import com.welrolin.jncworld.ui.shopping.ShoppingViewModel
import com.welrolin.jncworld.ui.signup.SignUpViewModel
import com.welrolin.jncworld.ui.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * ViewModel Koin module.
 */
val viewModelModule = module {
    // get() infers the wanted type from the constructor parameter, so changing a ViewModel's
    // parameter type changes what is looked up; if nothing in the graph provides that type,
    // resolution fails only when the ViewModel is first requested, not when the module loads.
    viewModel { SplashViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { ForgotPasswordViewModel(get()) }
    viewModel { ResetPasswordViewModel(get()) }
    viewModel { SignUpViewModel(get()) }
    viewModel { RegistrationViewModel(get()) }
    // Adding a constructor parameter to any of these ViewModels needs a matching extra get() here,
    // since each lambda currently supplies exactly one argument.
    viewModel { MainViewModel(get()) }
    viewModel { MarketplaceViewModel(get()) }
    viewModel { ItemDetailViewModel(get()) }
    viewModel { FilterViewModel(get()) }
    viewModel { CategoriesViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { ShoppingViewModel(get()) }
    viewModel { NotificationsViewModel(get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { EditProfileViewModel(get()) }
    viewModel { HtmlContentViewModel(get()) }
    viewModel { ChangePasswordViewModel(get()) }
    viewModel { FaqViewModel(get()) }
    viewModel { ReviewsViewModel(get()) }
    viewModel { ReportViewModel(get()) }
    viewModel { AddReviewViewModel(get()) }
    viewModel { FollowerViewModel(get()) }
    // The sell-item steps are five separate definitions, so each step gets its own instance per
    // owner rather than one shared object.
    viewModel { SellItemViewModel(get()) }
    viewModel { SellItemAddDetailsViewModel(get()) }
    viewModel { SellItemUploadPhotosViewModel(get()) }
    viewModel { SellItemSummaryViewModel(get()) }
    viewModel { SellItemAddPriceViewModel(get()) }
    // Checkout and order confirmation are likewise separate definitions, each resolving its own
    // argument independently.
    viewModel { CheckoutViewModel(get()) }
    viewModel { OrderConfirmationViewModel(get()) }
}
