/*
 * Serializable question-and-answer record for one audience, with an optional image and video, both
 * typed as Image.
 */
package com.welrolin.jncworld.data.model

import java.io.Serializable

data class Faq(
    val id: Int,
    val audience: String,
    val image: Image?,
    val video: Image?,
    val question: String,
    val answer: String
): Serializable
