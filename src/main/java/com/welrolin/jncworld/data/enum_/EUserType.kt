package com.welrolin.jncworld.data.enum_

/**
 * The client types of an account.
 */
enum class EUserType(val value: String) {
    priv("private"),
    business("business")
}
