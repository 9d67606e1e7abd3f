package com.welrolin.jncworld.data.model.list

/**
 * Item to be shown if page is being loaded
 */
class Progress
