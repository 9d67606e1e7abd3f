/*
 * A result whose success flag is nullable, so it has three states: true, false or unset.
 */
package com.welrolin.jncworld.data.response

class DefaultResult(val success: Boolean?): BaseResult()
