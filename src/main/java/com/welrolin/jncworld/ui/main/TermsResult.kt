/*
 * Fetches the terms and conditions content, with any thrown exception wrapped as a failed Result.
 */
package com.welrolin.jncworld.ui.main

import com.welrolin.jncworld.data.model.HTMLContent

internal suspend fun MainViewModel.termsResult(): Result<HTMLContent> =
    runCatching {
        contentRepository.termsAndCondition()
    }
