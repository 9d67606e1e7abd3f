/*
 * Gives each cell of a grid-like list a bottom gap, its half of the gap between columns, or both,
 * as chosen by orientation. The three setters only store flags and a count; they take effect the
 * next time the list asks for offsets. Cells with no span index get only the bottom gap.
 */
package com.welrolin.jncworld.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing between the cells of a two-column list: [horizontalSpacing] between the columns,
 * [verticalSpacing] below each row. On the marketplace the leading header rows get none, and an
 * empty marketplace gets none at all.
 */
class MiddleDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    private var isMarketPlace = false
    private var isEmptyMarketplace = false
    /**
     * The number of leading adapter positions that get no spacing; it is read only when
     * isMarketPlace is set.
     */
    private var preItemCount = 0

    fun setIsMarketPlace(value: Boolean) {
        isMarketPlace = value
    }

    fun setEmptyMarketplace(value: Boolean) {
        isEmptyMarketplace = value
    }

    fun setPreItemCount(value: Int) {
        preItemCount = value
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // With the marketplace flag off, the empty flag and preItemCount are ignored. With it on
        // and preItemCount 2, positions 0 and 1 get nothing.
        if (isMarketPlace && (isEmptyMarketplace || position < preItemCount)) return
        // -1 marks a cell with no column: a full-span staggered cell, or a layout manager of
        // neither grid kind.
        val spanIndex = when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> if (params.isFullSpan) -1 else params.spanIndex
            is GridLayoutManager.LayoutParams -> params.spanIndex
            else -> -1
        }
        // ALL sets both the bottom gap and the side halves below.
        if (orientation == ALL || orientation == VERTICAL) {
            outRect.bottom = verticalSpacing
        }
        if ((orientation == ALL || orientation == HORIZONTAL) && spanIndex >= 0) {
            // Column 0 takes half the gap on its right, and any other column takes half on its
            // left, so two columns meet in the middle. With integer division, a gap of 15 gives 7
            // on each side.
            if (spanIndex == 0) outRect.right = horizontalSpacing / 2 else outRect.left = horizontalSpacing / 2
        }
    }

    companion object {
        /**
         * These three constants are the values the orientation argument is compared against.
         */
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val ALL = 2
    }
}
