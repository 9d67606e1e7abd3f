/*
 * Edits the size-and-quantity rows of an item being sold, which live in SellItemViewModel.sizes;
 * the adapter reads that list directly for count, view type and binding. add supplies a pool of
 * selectable sizes, and addItem appends a row copied from the pool. Each row lets the user switch
 * to a pool size not yet used, type a quantity, or remove itself. Each change goes through a
 * view-model method, and size changes and removals are followed by notifyDataSetChanged.
 * sizes.value must be non-null, since every read uses !!.
 */
package com.welrolin.jncworld.ui.adapter

import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.IAdapterItem
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.databinding.ItemEmptyBinding
import com.welrolin.jncworld.databinding.ItemSizeAndQuantityBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.utils.InputFilterMinMax

class SizeAndQuantityAdapter(
    private val activity: BaseActivity,
    val sellItemViewModel: SellItemViewModel,
    private val callback: IBaseCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Pool of sizes the user can choose from, set by add; it is separate from the chosen rows held
     * in the view model.
     */
    private var sizeItems = arrayListOf<Size>()

    enum class SizeAndQuantityAdapterAction {
        SELECT_DIFFERENT_SIZE,
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_size_and_quantity) {
            SizeAndQuantityViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    viewType,
                    parent,
                    false
                )
            )
        } else {
            EmptyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(activity),
                    viewType,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return sellItemViewModel.sizes.value!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SizeAndQuantityViewHolder) {
            holder.bind(sellItemViewModel.sizes.value!![position], position)
        }
    }

    override fun getItemId(position: Int): Long {
        val item = sellItemViewModel.sizes.value!![position]
        return if (item is Size)
            item.id.toLong()
        else (System.currentTimeMillis() * 0.001f).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (sellItemViewModel.sizes.value!![position] is Size) R.layout.item_size_and_quantity else R.layout.item_empty
    }

    /**
     * Only stores the reference passed in; it does not copy the list or notify the RecyclerView.
     */
    fun add(sizeArray: ArrayList<Size>) {
        sizeItems = arrayListOf()
        sizeItems = sizeArray
    }

    fun  addItem() {
        // Requires a non-empty pool, since its first entry is read. A row is added when there are
        // none yet or fewer rows than pool size minus one: with a pool of 5, rows are added until
        // there are 4.
        if (sellItemViewModel.sizes.value!!.size == 0 || sellItemViewModel.sizes.value!!.size < sizeItems.size - 1) {
            // The new row copies the pool's first id, sizeId and name, starts at amount 1 and
            // takes the row count before adding as its last argument.
            val id: Int = sizeItems[0].id
            val sizeId: Int? = sizeItems[0].sizeId
            val name: String= sizeItems[0].name
            val amount = 1
            val position = sellItemViewModel.sizes.value!!.size
            sellItemViewModel.addSize(Size(id, sizeId, name, amount, position))
            notifyDataSetChanged()
        }
    }

    fun getAvailableSizes(): ArrayList<Size> {
        val insert: ArrayList<Size> = ArrayList(sizeItems)
        // Drops each pool entry whose id is already used by a row, but keeps entries with id -1;
        // for example, pool ids [-1, 3, 5] with a row using 3 give [-1, 5].
        insert.removeAll { key -> key.id != -1 && sellItemViewModel.sizes.value!!.any { item -> item.id == key.id } }
        return insert
    }

    inner class SizeAndQuantityViewHolder(val binding: ItemSizeAndQuantityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that a recycled holder can detach the watcher from its previous bind before new
         * text is set.
         */
        private var quantityWatcher: TextWatcher? = null

        /**
         * pos is captured by the listeners below, and the notifyDataSetChanged calls after size
         * changes and removals rebind rows with their new positions.
         */
        fun bind(item: Size, pos: Int) {
            binding.itemSizeAndQuantitySizeSpinner.visibility = View.GONE
            binding.itemSizeAndQuantitySizeTextView.text = item.name
            binding.itemSizeAndQuantitySizeTextView.setOnClickListener {
                val sizeAdapter = SpinnerTextAdapter(activity, getAvailableSizes())
                binding.itemSizeAndQuantitySizeSpinner.adapter = sizeAdapter
                // Marks the spinner's adapter as freshly set, so the next selection callback only
                // updates the label and leaves the view model alone.
                binding.itemSizeAndQuantitySizeSpinner.tag = "init"
                binding.itemSizeAndQuantitySizeSpinner.visibility = View.VISIBLE
                binding.itemSizeAndQuantitySizeSpinner.performClick()
            }

            binding.itemSizeAndQuantitySizeSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        if (parent?.getItemAtPosition(position) != null) {
                            val clickedItem = parent.getItemAtPosition(position) as IAdapterItem
                            val sizeItem = clickedItem as Size
                            // The first selection after opening the spinner is the spinner's own initial pick
                            if (binding.itemSizeAndQuantitySizeSpinner.tag == null || binding.itemSizeAndQuantitySizeSpinner.tag != "init") {
                                // An id of -1 changes only the label and hides the spinner; the
                                // row in the view model keeps its old size.
                                if (sizeItem.id != -1) {
                                    sellItemViewModel.updateSizeSize(pos, sizeItem)
                                    notifyDataSetChanged()
                                }
                                binding.itemSizeAndQuantitySizeTextView.text = sizeItem.name
                                binding.itemSizeAndQuantitySizeSpinner.visibility = View.GONE
                            } else {
                                binding.itemSizeAndQuantitySizeSpinner.tag = "ok"
                                binding.itemSizeAndQuantitySizeTextView.text = sizeItem.name
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }


            binding.itemSizeAndQuantityQuantityEditText.filters =
                arrayOf<InputFilter>(InputFilterMinMax("1", "100"))
            // Removed before setText so that this programmatic change does not reach a watcher
            // bound to an earlier row.
            quantityWatcher?.let { binding.itemSizeAndQuantityQuantityEditText.removeTextChangedListener(it) }
            binding.itemSizeAndQuantityQuantityEditText.setText("${item.amount}")
            quantityWatcher = binding.itemSizeAndQuantityQuantityEditText.doOnTextChanged { text, _, _, _ ->
                if (text != null && text.isNotEmpty()) {
                    // Only edits made while the field has focus are written back, parsed as Int;
                    // for example, typing "12" stores 12 for pos.
                    if (binding.itemSizeAndQuantityQuantityEditText.hasFocus()) {
                        sellItemViewModel.updateSizeQuantity(pos, text.toString().toInt())
                    }
                }
            }
            // Done clears focus, so later text changes are no longer written back. Returning false
            // leaves the action to the default handling.
            binding.itemSizeAndQuantityQuantityEditText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.itemSizeAndQuantityQuantityEditText.clearFocus()
                }
                false
            }
            binding.itemSizeAndQuantityRemoveButton.setOnClickListener {
                // Removes by the Size bound here rather than by pos, then rebinds all rows with
                // their new positions.
                sellItemViewModel.removeSize(item)
                notifyDataSetChanged()
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
