/*
 * BaseException subtype forwarding its title and message without change.
 */
package com.welrolin.jncworld.data.exception

class UnauthorizedException(
    title: String,
    msg: String
) : BaseException(
    title = title,
    msg = msg
)
