/*
 * Fetches the Stripe state response, with any thrown exception wrapped as a failed Result.
 */
package com.welrolin.jncworld.ui.main

import com.welrolin.jncworld.data.response.StripeStateResponse

internal suspend fun MainViewModel.stripeStateResult(): Result<StripeStateResponse> =
    runCatching {
        stripeRepository.stripeState()
    }
