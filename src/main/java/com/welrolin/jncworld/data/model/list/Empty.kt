package com.welrolin.jncworld.data.model.list

/**
 * Item to be shown if search is empty
 */
class Empty
