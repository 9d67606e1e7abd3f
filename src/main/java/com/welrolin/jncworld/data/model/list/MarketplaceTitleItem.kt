package com.welrolin.jncworld.data.model.list

/**
 * The title row above the marketplace's item list.
 */
class MarketplaceTitleItem(val title: String)
