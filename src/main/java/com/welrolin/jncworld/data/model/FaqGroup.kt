/*
 * Named group of Faq entries for an audience; unlike Faq, it is not Serializable.
 */
package com.welrolin.jncworld.data.model

data class FaqGroup(
    val id: Int,
    val name: String,
    val audience: String,
    val faq: ArrayList<Faq>
)
