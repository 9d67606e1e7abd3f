/*
 * Forwards a spinner pick to the view model as the customer city, using the selected Condition's
 * name.
 */
package com.welrolin.jncworld.ui.checkout

import android.view.View
import android.widget.AdapterView

import com.welrolin.jncworld.data.model.Condition

class CustomerCitySelectedListener(private val activity: CheckoutActivity): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent or null item is skipped; an item of any other type throws on the cast
        // below.
        if (parent?.getItemAtPosition(position) != null) {
            val clickedItem = parent.getItemAtPosition(position) as Condition
            activity.viewModel.setCustomerCity(clickedItem.name)
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
