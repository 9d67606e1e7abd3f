/*
 * Predicate that matches only integers equal to the stored category id.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

internal class CategoryIdMatcher(private val categoryId: Int) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == categoryId
}
