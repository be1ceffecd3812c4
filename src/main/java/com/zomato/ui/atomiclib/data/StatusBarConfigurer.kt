/*
 * Lets a screen apply a StatusBarConfig. configureDefaultStatusBar is a shortcut that applies
 * StatusBarConfig.DEFAULT.
 */
package com.zomato.ui.atomiclib.data

interface StatusBarConfigurer {

    fun configureStatusBar(statusBarConfig: StatusBarConfig)

    fun configureDefaultStatusBar() {
        configureStatusBar(StatusBarConfig.DEFAULT)
    }
}
