/*
 * Orders any Category subtype by ascending id, using compareValues on the two ids.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import com.welrolin.jncworld.data.model.Category

internal class CategoriesByIdComparator<T : Category> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.id, b.id)
}
