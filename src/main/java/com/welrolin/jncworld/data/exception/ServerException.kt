/*
 * BaseException subtype whose code argument becomes the base title, so title holds the code.
 */
package com.welrolin.jncworld.data.exception

class ServerException(
    code: String,
    msg: String
) : BaseException(
    title = code,
    msg = msg
)
