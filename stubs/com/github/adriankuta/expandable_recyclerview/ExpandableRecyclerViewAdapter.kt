// Stand-in for the ExpandableRecyclerViewAdapter of com.github.adriankuta's expandable RecyclerView
// library, for tests and local runs. It shows the visible nodes of getTreeNodes(): the root's
// children, and the children of every expanded visible node, in tree order. The root itself is not
// shown; a row's nest level (and view type) is its depth below the root, starting at 1.
// toggleGroup expands or collapses a node and notifies the RecyclerView of the rows that change.
package com.github.adriankuta.expandable_recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun getTreeNodes(): ExpandableTreeNode<T>

    abstract override fun onCreateViewHolder(parent: ViewGroup, nestLevel: Int): VH

    abstract fun onBindViewHolder(holder: VH, treeNode: ExpandableTreeNode<T>, nestLevel: Int)

    override fun getItemCount(): Int = visibleRows().size

    override fun getItemViewType(position: Int): Int = visibleRows()[position].second

    override fun onBindViewHolder(holder: VH, position: Int) {
        val (node, nestLevel) = visibleRows()[position]
        onBindViewHolder(holder, node, nestLevel)
    }

    fun toggleGroup(node: ExpandableTreeNode<T>) {
        val position = visibleRows().indexOfFirst { it.first === node }
        if (node.expanded) {
            val hidden = visibleBelow(node)
            node.setExpanded(false)
            if (position >= 0) {
                notifyItemChanged(position)
                notifyItemRangeRemoved(position + 1, hidden)
            }
        } else {
            node.setExpanded(true)
            if (position >= 0) {
                notifyItemChanged(position)
                notifyItemRangeInserted(position + 1, visibleBelow(node))
            }
        }
    }

    private fun visibleRows(): List<Pair<ExpandableTreeNode<T>, Int>> {
        val rows = mutableListOf<Pair<ExpandableTreeNode<T>, Int>>()
        addVisibleChildren(getTreeNodes(), 1, rows)
        return rows
    }

    private fun addVisibleChildren(
        node: ExpandableTreeNode<T>,
        nestLevel: Int,
        rows: MutableList<Pair<ExpandableTreeNode<T>, Int>>
    ) {
        for (child in node.children) {
            rows.add(child to nestLevel)
            if (child.expanded) addVisibleChildren(child, nestLevel + 1, rows)
        }
    }

    private fun visibleBelow(node: ExpandableTreeNode<T>): Int =
        if (node.expanded) node.children.sumOf { 1 + visibleBelow(it) } else 0
}
