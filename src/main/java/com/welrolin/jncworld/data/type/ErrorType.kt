/*
 * Marker annotation with no members, readable through reflection at runtime.
 */
package com.welrolin.jncworld.data.type

@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorType
