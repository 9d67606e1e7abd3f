package com.welrolin.jncworld.data.model.list

/**
 * Item to be inserted instead of real item while items are loading
 */
class GhostItem
