/*
 * Compares two snapshots of a mixed marketplace row list so DiffUtil can work out row moves,
 * inserts, removals and changes. DiffUtil reads the two sizes, asks areItemsTheSame for pairs of
 * positions, and asks areContentsTheSame only for pairs that matched. Item rows are matched by id,
 * while every other row kind matches any row of the same kind.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import androidx.recyclerview.widget.DiffUtil
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.list.CategoriesItem
import com.welrolin.jncworld.data.model.list.Empty
import com.welrolin.jncworld.data.model.list.GhostCategoriesItem
import com.welrolin.jncworld.data.model.list.GhostItem
import com.welrolin.jncworld.data.model.list.GhostNewItemsItem
import com.welrolin.jncworld.data.model.list.MarketplaceTitleItem
import com.welrolin.jncworld.data.model.list.NewItemsItem
import com.welrolin.jncworld.data.model.list.Progress

/**
 * Both lists are only read by index, at positions DiffUtil keeps below the sizes reported by
 * getOldListSize and getNewListSize.
 */
class ItemDiffCallback(
    private val oldList: ArrayList<Any>,
    private val newList: ArrayList<Any>
) : DiffUtil.Callback() {
    /**
     * Matching by id means an Item with id 5 in both lists counts as the same row even after
     * moving. Rows of different kinds, or of a type missing from this chain, return false and are
     * treated as one removal plus one insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newObject = newList[newItemPosition]
        val oldObject = oldList[oldItemPosition]
        return newObject is Item && oldObject is Item && newObject.id == oldObject.id ||
                newObject is CategoriesItem && oldObject is CategoriesItem ||
                newObject is NewItemsItem && oldObject is NewItemsItem ||
                newObject is MarketplaceTitleItem && oldObject is MarketplaceTitleItem ||
                newObject is GhostCategoriesItem && oldObject is GhostCategoriesItem ||
                newObject is GhostNewItemsItem && oldObject is GhostNewItemsItem ||
                newObject is GhostItem && oldObject is GhostItem ||
                newObject is Empty && oldObject is Empty ||
                newObject is Progress && oldObject is Progress
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newObject = newList[newItemPosition]
        val oldObject = oldList[oldItemPosition]
        // Rows that carry data are unchanged only while that data is equal, so an Item that keeps
        // its id but changes other fields is rebound.
        return newObject is Item && oldObject is Item && newObject == oldObject ||
                newObject is CategoriesItem && oldObject is CategoriesItem && newObject.categories == oldObject.categories ||
                newObject is NewItemsItem && oldObject is NewItemsItem && newObject.items == oldObject.items ||
                newObject is MarketplaceTitleItem && oldObject is MarketplaceTitleItem && newObject.title == oldObject.title ||
                newObject is GhostCategoriesItem && oldObject is GhostCategoriesItem ||
                newObject is GhostNewItemsItem && oldObject is GhostNewItemsItem ||
                newObject is GhostItem && oldObject is GhostItem ||
                newObject is Empty && oldObject is Empty ||
                newObject is Progress && oldObject is Progress
    }
}
