/*
 * Holds one Long constant, -99999, named for unknown errors.
 */
package com.welrolin.jncworld.data.error

object ErrorCode {

    const val UNKNOWN_ERROR = -99999L


}
