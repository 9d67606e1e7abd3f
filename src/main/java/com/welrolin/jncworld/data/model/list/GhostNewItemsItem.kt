/*
 * A marker class with no fields or members, so an instance carries only its type.
 */
package com.welrolin.jncworld.data.model.list

class GhostNewItemsItem
