/*
 * A result carrying category and size lists, plus BaseResult's shared status fields.
 */
package com.welrolin.jncworld.data.response

import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Size

class AllCategoryResponse(val categories: ArrayList<Category>, val sizes: ArrayList<Size>) : BaseResult()
