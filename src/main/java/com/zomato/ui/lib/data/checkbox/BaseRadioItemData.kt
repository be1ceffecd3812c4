package com.zomato.ui.lib.data.checkbox

import java.io.Serializable

/**
 * Base of the items a radio or filter list shows (FilterObject.FilterItem).
 */
abstract class BaseRadioItemData : Serializable
