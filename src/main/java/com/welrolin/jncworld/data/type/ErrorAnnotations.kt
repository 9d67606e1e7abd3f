/*
 * Integer codes 0 to 5 that classify errors; each value is distinct.
 */
package com.welrolin.jncworld.data.type

const val ERROR_TYPE_GENERAL = 0
const val ERROR_TYPE_USER = 1
const val ERROR_TYPE_DATABASE = 2
const val ERROR_TYPE_NETWORK = 3
const val ERROR_TYPE_SERVER = 4

/** Throwable type unknown */
const val ERROR_TYPE_UNKNOWN = 5
