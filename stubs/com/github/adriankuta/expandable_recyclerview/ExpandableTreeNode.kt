// Stand-in for the ExpandableTreeNode of com.github.adriankuta's expandable RecyclerView library,
// for tests and local runs. A node of a tree: its value, its children, and whether it is expanded.
// T is declared `in`, so a tree of nullable values (ExpandableTreeNode<Category?>) is accepted
// where a tree of non-null values is expected, as CategoriesFragment passes it to setTree.
package com.github.adriankuta.expandable_recyclerview

class ExpandableTreeNode<in T>(val value: @UnsafeVariance T) {

    private val childNodes = mutableListOf<ExpandableTreeNode<@UnsafeVariance T>>()
    private var isExpandedNow = false

    val children: List<ExpandableTreeNode<@UnsafeVariance T>>
        get() = childNodes

    val expanded: Boolean
        get() = isExpandedNow

    fun setExpanded(expanded: Boolean) {
        isExpandedNow = expanded
    }

    /** Adds a child node holding the value and returns it. */
    fun child(value: T): ExpandableTreeNode<T> {
        val node = ExpandableTreeNode(value)
        childNodes.add(node)
        return node
    }
}
