/*
 * Connects RecyclerView's ItemTouchHelper to the photo adapter through a small contract. The
 * helper calls onSelectedChanged when a long press picks a photo up, onMove for each cell the
 * photo crosses, and clearView once it is dropped. The callback passes on positions, or the view
 * holder narrowed to the adapter's type. As a result, onRowSelected and onRowClear enclose a run
 * of onRowMoved calls.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemcomposition

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.ui.adapter.UploadImageAdapter

/**
 * Drag-only touch callback for the uploaded photos grid: a long press picks a photo up, and the
 * contract moves it and marks it while it is held. Swiping is off.
 */
class ItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    /**
     * The holder parameters are nullable, but this callback passes only non-null holders, because
     * the type checks below exclude null.
     */
    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(viewHolder: UploadImageAdapter.UploadImageViewHolder?)
        fun onRowClear(viewHolder: UploadImageAdapter.UploadImageViewHolder?)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A grid: photos move in all four directions.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // The second argument is the swipe directions; 0 allows none, so onSwiped is never
        // reached.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Both positions come from the adapter the holders are bound to. Returning true tells the
        // helper the move took place, so it goes on dragging from the target's position.
        contract.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When the photo is dropped, the state is idle and the holder is null; clearView reports
        // that end, so only the drag start reaches the contract here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is UploadImageAdapter.UploadImageViewHolder) {
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The helper resets the dragged view first, so whatever onRowClear sets on the holder is
        // applied after that reset.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is UploadImageAdapter.UploadImageViewHolder) {
            contract.onRowClear(viewHolder)
        }
    }
}
