/*
 * Predicate that is true when an integer equals the given category's id, which is read on each
 * call.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import com.welrolin.jncworld.data.model.Category

internal class ChildCategoryIdMatcher(private val children: Category) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == children.id
}
