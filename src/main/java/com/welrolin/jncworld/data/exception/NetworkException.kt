/*
 * BaseException subtype that passes its title and message through as given.
 */
package com.welrolin.jncworld.data.exception

class NetworkException(
    title: String,
    msg: String
) : BaseException(
    title = title,
    msg = msg
)
