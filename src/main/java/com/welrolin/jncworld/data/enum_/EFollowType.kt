package com.welrolin.jncworld.data.enum_

/**
 * The two follow lists of a profile.
 */
enum class EFollowType {
    followers, following
}
