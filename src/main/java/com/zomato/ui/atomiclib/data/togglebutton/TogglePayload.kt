/*
 * Carries a toggle's new on/off state, its id and optional extra data.
 */
package com.zomato.ui.atomiclib.data.togglebutton

data class TogglePayload(val state: Boolean, val id: String, val extraData: Any? = null)
