/*
 * BaseException subtype that forwards its title and message unchanged.
 */
package com.welrolin.jncworld.data.exception

class DatabaseException(
    title: String,
    msg: String
) : BaseException(
    title = title,
    msg = msg
)
