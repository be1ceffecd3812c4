package com.zomato.ui.atomiclib.data.tooltip

/** Data that carries a tooltip to show on its view. */
interface ToolTipProvider {
    val toolTipDataContainer: ZTooltipDataContainer?
}
