/*
 * A result holding a single Double rate on top of BaseResult's shared fields.
 */
package com.welrolin.jncworld.data.response

class VatResponse(val rate: Double):BaseResult()
