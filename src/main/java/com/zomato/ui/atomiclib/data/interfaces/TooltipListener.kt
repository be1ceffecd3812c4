/*
 * Tooltip show and close callbacks, each with an empty default body.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface TooltipListener {
    // showing tooltip
    fun onTooltipShown() {}
    fun onTooltipFailedToShow() {}
    fun onTooltipAboutToShow() {}

    // closing tooltip
    fun onTooltipHidden() {}
    /**
     * When omitted, clicked defaults to false.
     */
    fun onTooltipClose(clicked:Boolean = false) {}
    fun onActionButtonClicked() {}
}
