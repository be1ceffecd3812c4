/*
 * An item exposing a nullable IconData for the icon it shows.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.IconData

interface IconInterface {
    val iconData: IconData?
}
