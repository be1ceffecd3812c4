/*
 * A nullable LayoutConfigData for items that carry their own margins and paddings.
 */
package com.zomato.ui.atomiclib.data.config

interface LayoutConfigDataHolder {
    val layoutConfigData: LayoutConfigData?
}
