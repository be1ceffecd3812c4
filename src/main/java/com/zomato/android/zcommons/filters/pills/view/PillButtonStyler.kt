/*
 * When invoked, resets the pill button's corner radius to the default and returns that button.
 */
package com.zomato.android.zcommons.filters.pills.view

class PillButtonStyler(
    private val pillView: PillView
) : () -> Any {
    override fun invoke(): Any = with(pillView) {
        pillButton.cornerRadius = defaultCornerRadius
        pillButton
    }
}
