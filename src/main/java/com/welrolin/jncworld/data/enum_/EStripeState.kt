package com.welrolin.jncworld.data.enum_

/**
 * States of a seller's Stripe account.
 */
enum class EStripeState(val value: String) {
    enabled("enabled")
}
