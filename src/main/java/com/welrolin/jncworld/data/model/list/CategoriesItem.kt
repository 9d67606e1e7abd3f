/*
 * A list row that wraps a mutable list of untyped category entries.
 */
package com.welrolin.jncworld.data.model.list

class CategoriesItem(val categories: ArrayList<Any>)
