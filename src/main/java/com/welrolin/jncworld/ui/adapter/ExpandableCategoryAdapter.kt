/*
 * Displays a three-level category tree in a RecyclerView through the expandable adapter library,
 * which asks getTreeNodes for the root and passes each visible node with its nest level to
 * onCreateViewHolder and onBindViewHolder. The nest level picks one of three holder classes. Nodes
 * with children show an arrow and expand or collapse on click, while leaves show a check mark when
 * MarketplaceViewModel reports their id as selected. Selecting a leaf sends ITEM_SELECTED with its
 * Category to the IBaseCallback; the second and third levels first call clearCategories on the
 * view model for their own type if any categories of that type are already selected. setTree
 * replaces the whole tree and redraws every row.
 */
package com.welrolin.jncworld.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.adriankuta.expandable_recyclerview.ExpandableRecyclerViewAdapter
import com.github.adriankuta.expandable_recyclerview.ExpandableTreeNode
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ECategoryType
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.databinding.ItemSubCategoryBinding
import com.welrolin.jncworld.databinding.ItemSubSubCategoryBinding
import com.welrolin.jncworld.databinding.ItemTopCategoryBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.marketplacetab.marketplace.MarketplaceViewModel

class ExpandableCategoryAdapter(
    private val activity: BaseActivity,
    private val callback: IBaseCallback,
    private val marketPlaceViewModel: MarketplaceViewModel,
) : ExpandableRecyclerViewAdapter<Category, ExpandableCategoryAdapter.ExpandableViewHolder>() {

    /**
     * Action tag passed to IBaseCallback.onAction; ITEM_SELECTED is always sent with the tapped
     * node's Category as its payload.
     */
    enum class ExpandableCategoryAdapterAction {
        ITEM_SELECTED
    }

    // Falls back to a placeholder root node until a tree has been set
    private var tree: ExpandableTreeNode<Category>? = null
        get() = field ?: ExpandableTreeNode(Category(1, null, Image(1, ""), "", "", 0.0, 0.0, null, null))

    /**
     * Swaps in a new root and calls notifyDataSetChanged, so every visible row is rebound against
     * the new tree; nothing is diffed, and expansion state is whatever the new nodes carry.
     */
    fun setTree(tree: ExpandableTreeNode<Category>) {
        this.tree = tree
        notifyDataSetChanged()
    }

    /**
     * The tree getter substitutes a placeholder node when nothing has been set, so this non-null
     * assertion cannot throw; before setTree the adapter exposes that empty placeholder root.
     */
    override fun getTreeNodes(): ExpandableTreeNode<Category> = tree!!

    open inner class ExpandableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The library supplies the depth as nestLevel, 1 for top categories and 2 and 3 below them;
     * any deeper node throws, so trees passed to setTree must stay within three levels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, nestLevel: Int): ExpandableViewHolder {
        return when (nestLevel) {
            1 -> CategoryViewHolder(parent.inflateLevel1())
            2 -> SubCategoryViewHolder(parent.inflateLevel2())
            3 -> SubSubCategoryViewHolder(parent.inflateLevel3())
            else -> throw IllegalArgumentException("Not implemented ViewHolder for nest level: $nestLevel")
        }
    }

    /**
     * The casts rely on onCreateViewHolder having built the matching holder for the same
     * nestLevel; each level passes toggleGroup so that tapping a parent row expands or collapses
     * it.
     */
    override fun onBindViewHolder(
        holder: ExpandableViewHolder,
        treeNode: ExpandableTreeNode<Category>,
        nestLevel: Int
    ) {
        when (nestLevel) {
            1 -> {
                (holder as CategoryViewHolder).bind(treeNode) { toggleGroup(it) }
            }
            2 -> {
                (holder as SubCategoryViewHolder).bind(treeNode) { toggleGroup(it) }
            }
            3 -> {
                (holder as SubSubCategoryViewHolder).bind(treeNode) { toggleGroup(it) }
            }
            else -> throw IllegalArgumentException("Not implemented ViewHolder for nest level: $nestLevel")
        }
    }

    /**
     * Each inflate helper passes false for attachToParent because RecyclerView attaches the row
     * itself.
     */
    private fun ViewGroup.inflateLevel1(): ItemTopCategoryBinding {
        return ItemTopCategoryBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private fun ViewGroup.inflateLevel2(): ItemSubCategoryBinding {
        return ItemSubCategoryBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private fun ViewGroup.inflateLevel3(): ItemSubSubCategoryBinding {
        return ItemSubSubCategoryBinding.inflate(LayoutInflater.from(context), this, false)
    }

    inner class CategoryViewHolder(private val binding: ItemTopCategoryBinding) :
        ExpandableViewHolder(binding.root) {
        /**
         * Both branches set the image and the visibility on every bind, because holders are reused
         * between rows and would otherwise keep the previous node's icon.
         */
        fun bind(node: ExpandableTreeNode<Category>, onClickListener: ((ExpandableTreeNode<Category>) -> Unit)?) {
            binding.itemTopCategoryTextView.text = node.value.name

            // A node without children is a selectable leaf: the arrow view is reused as a check
            // mark, visible only for selected ids, and its container reports selection instead of
            // toggling.
            if (node.children.isEmpty()) {
                binding.itemTopCategoryArrowImageView.setImageResource(R.drawable.ic_check)

                val isCategorySelected = marketPlaceViewModel.isCategorySelectedWithId(node.value.id)
                binding.itemTopCategoryArrowImageView.visibility = if (isCategorySelected) View.VISIBLE else View.GONE

                binding.itemTopCategoryContainerLayout.setOnClickListener {
                    callback.onAction(ExpandableCategoryAdapterAction.ITEM_SELECTED,  node.value)
                }
            } else {
                // A parent row toggles through the library callback; the arrow points up while
                // expanded and down while collapsed.
                binding.root.setOnClickListener {
                    onClickListener?.invoke(node)
                }
                binding.itemTopCategoryArrowImageView.visibility = View.VISIBLE
                binding.itemTopCategoryArrowImageView.setImageResource(
                    if (node.expanded) R.drawable.ic_arrow_up
                    else R.drawable.ic_arrow_down
                )
            }
        }

    }

    inner class SubCategoryViewHolder(private val binding: ItemSubCategoryBinding) :
        ExpandableViewHolder(binding.root) {
        fun bind(node: ExpandableTreeNode<Category>, onClickListener: ((ExpandableTreeNode<Category>) -> Unit)?) {
            binding.itemSubCategoryTextView.text = node.value.name

            if (node.children.isEmpty()) {
                binding.itemSubCategoryArrowImageView.setImageResource(R.drawable.ic_check)

                val isCategorySelected = marketPlaceViewModel.isCategorySelectedWithId(node.value.id)
                binding.itemSubCategoryArrowImageView.visibility = if (isCategorySelected) View.VISIBLE else View.GONE

                binding.itemSubCategoryContainerLayout.setOnClickListener {
                    // Before the new choice is reported, any existing sub-category selection is
                    // cleared through the view model with this node's id; the callback fires
                    // whether or not anything was cleared.
                    val selectedSubCategories = marketPlaceViewModel.getSelectedCategoriesForType(ECategoryType.subCategory)

                    if (selectedSubCategories != null && selectedSubCategories.isNotEmpty()) {
                        // remove selected SubCategories
                        marketPlaceViewModel.clearCategories(ECategoryType.subCategory, node.value.id)
                    }

                    callback.onAction(ExpandableCategoryAdapterAction.ITEM_SELECTED,  node.value)
                }
            } else {
                binding.root.setOnClickListener {
                    onClickListener?.invoke(node)
                }
                binding.itemSubCategoryArrowImageView.visibility = View.VISIBLE
                binding.itemSubCategoryArrowImageView.setImageResource(
                    if (node.expanded) R.drawable.ic_arrow_up
                    else R.drawable.ic_arrow_down
                )
            }
        }
    }

    inner class SubSubCategoryViewHolder(private val binding: ItemSubSubCategoryBinding) :
        ExpandableViewHolder(binding.root) {
        /**
         * Third-level rows are always treated as leaves: children are not checked, no toggle is
         * wired, and a dedicated check view shows the selection state.
         */
        fun bind(node: ExpandableTreeNode<Category>, onClickListener: ((ExpandableTreeNode<Category>) -> Unit)?) {
            with(binding) {
                binding.itemSubSubCategoryTextView.text = node.value.name

                val isCategorySelected = marketPlaceViewModel.isCategorySelectedWithId(node.value.id)
                binding.itemSubSubCategoryCheckImageView.visibility = if (isCategorySelected) View.VISIBLE else View.GONE

                binding.itemSubSubCategoryContainerLayout.setOnClickListener {
                    // Same pattern as level 2 but for the sub-sub-category type: a non-null,
                    // non-empty selection of that type is cleared before ITEM_SELECTED is sent.
                    val selectedSubSubCategories = marketPlaceViewModel.getSelectedCategoriesForType(ECategoryType.subSubCategory)

                    if (selectedSubSubCategories != null && selectedSubSubCategories.isNotEmpty()) {
                        // remove selected SubSubCategories
                        marketPlaceViewModel.clearCategories(ECategoryType.subSubCategory, node.value.id)
                    }

                    callback.onAction(ExpandableCategoryAdapterAction.ITEM_SELECTED, node.value)
                }

            }
        }
    }
}
