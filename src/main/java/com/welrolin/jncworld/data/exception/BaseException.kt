/*
 * Abstract Throwable pairing a title with a message; msg also becomes Throwable's message.
 */
package com.welrolin.jncworld.data.exception

abstract class BaseException(
    val title: String,
    val msg: String
) : Throwable(msg)
