/*
 * BaseException subtype that hands its title and message unchanged to the base.
 */
package com.welrolin.jncworld.data.exception

class UnknownException(
    title: String,
    msg: String
) : BaseException(
    title = title,
    msg = msg
)
