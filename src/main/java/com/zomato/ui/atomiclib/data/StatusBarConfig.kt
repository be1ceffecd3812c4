/*
 * Immutable status bar settings: whether to remove the dummy status bar, a light or dark color
 * type, and a resolved color int.
 */
package com.zomato.ui.atomiclib.data

import com.calvizo.storeob.R
import unnamed.TrackingRegistry

data class StatusBarConfig (
    val shouldRemoveDummyStatusBar: Boolean,
    val statusBarColorType: StatusBarColorType,
    val statusBarColor: Int
) {
    /**
     * Each preset's color comes from TrackingRegistry.getColor once, when the companion is first
     * initialized. The stored ints do not follow later resource changes.
     */
    companion object {
        val DEFAULT = StatusBarConfig(false, StatusBarColorType.LIGHT,
            TrackingRegistry.getColor(R.color.sushi_color_bg_grey_2))

        val DARK = StatusBarConfig(false, StatusBarColorType.DARK,
            TrackingRegistry.getColor(R.color.sushi_black))

        val EXTRA_DARK = StatusBarConfig(false, StatusBarColorType.DARK,
            TrackingRegistry.getColor(R.color.extra_dark_black))

        /**
         * Both transparent presets remove the dummy status bar. They differ only in color type.
         */
        val TRANSPARENT = StatusBarConfig(true, StatusBarColorType.LIGHT,
            TrackingRegistry.getColor(R.color.color_transparent))

        val TRANSPARENT_DARK = StatusBarConfig(true, StatusBarColorType.DARK,
            TrackingRegistry.getColor(R.color.color_transparent))
    }

    enum class StatusBarColorType {
        DARK,
        LIGHT,
    }
}
