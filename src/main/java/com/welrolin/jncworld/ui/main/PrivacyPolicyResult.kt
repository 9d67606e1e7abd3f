/*
 * Fetches the privacy policy content, with any thrown exception wrapped as a failed Result.
 */
package com.welrolin.jncworld.ui.main

import com.welrolin.jncworld.data.model.HTMLContent

internal suspend fun MainViewModel.privacyPolicyResult(): Result<HTMLContent> =
    runCatching {
        contentRepository.privacyPolicy()
    }
