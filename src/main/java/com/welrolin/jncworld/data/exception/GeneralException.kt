/*
 * BaseException subtype; title and message pass straight through to the base.
 */
package com.welrolin.jncworld.data.exception

class GeneralException(
    title: String,
    msg: String
) : BaseException(
    title = title,
    msg = msg
)
