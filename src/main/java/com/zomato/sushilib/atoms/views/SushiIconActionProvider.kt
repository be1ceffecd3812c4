package com.zomato.sushilib.atoms.views

import android.app.Activity
import android.view.MenuItem
import android.view.View

/**
 * The icon action view of a menu item: a tap on the icon counts as a tap on the item, which goes
 * to the activity's onOptionsItemSelected (ClickDispatcher15 kind 2).
 */
object SushiIconActionProvider {
    fun handleMenuItemClick(item: MenuItem, view: View?) {
        (view?.context as? Activity)?.onOptionsItemSelected(item)
    }
}
