package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import com.welrolin.jncworld.ui.base.IBaseCallback

/**
 * The return-policy info dialog's button (action 0) opens the FAQ, as OpenFaqOnCreateCallback does.
 */
class ReturnPolicyCallback(fragment: ItemDetailFragment) : IBaseCallback by OpenFaqOnCreateCallback(fragment)
