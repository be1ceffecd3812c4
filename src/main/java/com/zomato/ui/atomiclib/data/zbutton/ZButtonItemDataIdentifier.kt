/*
 * Names kinds of button item data; OPEN_O2_MENU is the only one.
 */
package com.zomato.ui.atomiclib.data.zbutton

enum class ZButtonItemDataIdentifier {
    OPEN_O2_MENU,
}
