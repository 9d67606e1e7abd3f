/*
 * Star rating plus how many ratings it counts.
 */
package com.welrolin.jncworld.data.model

import com.welrolin.jncworld.utils.floor
import kotlin.math.max
import kotlin.math.min

data class Rating(val stars: Float, val count: Int) : java.io.Serializable {
    val roundedStars: Float get() {
        // Clamps stars into 0 to 5 before flooring them to 0.5 steps.
        return floor(min(max(0F, stars), 5F), 0.5F)
    }
}
