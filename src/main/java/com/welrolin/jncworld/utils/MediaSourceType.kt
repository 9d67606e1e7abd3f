/*
 * Lets lint restrict an Int, as in MediaContentHandler.launch, to the three media source
 * constants.
 */
package com.welrolin.jncworld.utils

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    MEDIA_SOURCE_CAMERA,
    MEDIA_SOURCE_GALLERY,
    MEDIA_SOURCE_MULTI_GALLERY,
)
annotation class MediaSourceType
