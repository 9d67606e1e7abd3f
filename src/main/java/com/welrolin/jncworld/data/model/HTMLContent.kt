/*
 * Language-tagged, versioned content record whose HTML, plain content and status may each be null.
 */
package com.welrolin.jncworld.data.model

data class HTMLContent(

    val id: Int,
    val lang: String,
    val version: Int,
    val validFrom: Long,
    val contentHtml: String?,
    val content: String?,
    val status: String?
)
