/*
 * A list row that wraps a mutable list of untyped entries held in items.
 */
package com.welrolin.jncworld.data.model.list

class NewItemsItem(val items: ArrayList<Any>)
