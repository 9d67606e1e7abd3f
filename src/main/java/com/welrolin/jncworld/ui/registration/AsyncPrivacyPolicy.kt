/*
 * Fetches the privacy policy HTML from the view model's content repository as a Result.
 */
package com.welrolin.jncworld.ui.registration

import com.welrolin.jncworld.data.model.HTMLContent
import kotlinx.coroutines.CoroutineScope

internal class AsyncPrivacyPolicy(
    private val model: RegistrationViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<HTMLContent> {
        // Repository exceptions become a failed Result instead of propagating to the caller.
        return runCatching {
            model.contentRepository.privacyPolicy()
        }
    }
}
