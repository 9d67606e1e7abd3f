/*
 * Checks email, password and phone text. It also formats values: a string resource in English or
 * German, a float rounded down to a step, and Swiss franc prices with a smaller currency code. The
 * extension functions only forward to the top-level checks.
 */
package com.welrolin.jncworld.utils

import android.content.res.Configuration
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import com.welrolin.jncworld.app.JNCWorldApp
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

fun isValidEmail(target: CharSequence?): Boolean = if (TextUtils.isEmpty(target)) {
    false
} else {
    Patterns.EMAIL_ADDRESS.matcher(target).matches()
}

fun isValidPassword(target: CharSequence?): Boolean {
    return if (TextUtils.isEmpty(target)) {
        false
    } else {
        // The text needs at least one digit, one lowercase and one uppercase ASCII letter, and
        // eight or more characters from the listed set, so a space makes the match fail.
        Pattern.compile("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z!@#\$%^&*()\\-_=+{}|?>.<,:;~`’]{8,}\$").matcher(target)
            .matches()
    }
}

/**
 * Only checks for a leading '+', so "+1" passes.
 */
fun isValidPhoneNumber(target: CharSequence?): Boolean =
    !TextUtils.isEmpty(target) && target != null && target.first() == '+'

fun getLocaleStringResource(resourceId: Int, language: String): String {
    val config = Configuration(JNCWorldApp.app.resources.configuration)
    // Any language other than "en" yields German.
    config.setLocale(if (language == "en") Locale.ENGLISH else Locale.GERMAN)
    return JNCWorldApp.app.createConfigurationContext(config).getText(resourceId).toString()
}

fun floor(self: Float, nearest: Float): Float {
    // toInt truncates toward zero, so floor(7.3f, 0.5f) gives 14 * 0.5 = 7.0, while negative
    // values move up: -7.3 gives -7.0.
    val intDiv = (self / nearest).toInt()
    return intDiv * nearest
}

@JvmName("isValidEmailExtension")
fun CharSequence?.isValidEmail(): Boolean = isValidEmail(this)

@JvmName("isValidPasswordExtension")
fun CharSequence?.isValidPassword(): Boolean = isValidPassword(this)

@JvmName("isValidPhoneNumberExtension")
fun CharSequence?.isValidPhoneNumber(): Boolean = isValidPhoneNumber(this)

/** A price in Swiss francs, e.g. "CHF 12.50". */
fun Double.toCurrency(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("de", "CH"))
    format.currency = Currency.getInstance("CHF")
    return format.format(this)
}

/** Shows the currency code of a [toCurrency] text smaller than the amount. */
fun String.toSpannableCurrency(): CharSequence {
    val spannable = SpannableString(this)
    val code = indexOf("CHF")
    if (code >= 0) {
        // Only the first occurrence of CHF is shrunk, to 70% of the text size.
        spannable.setSpan(RelativeSizeSpan(0.7F), code, code + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
