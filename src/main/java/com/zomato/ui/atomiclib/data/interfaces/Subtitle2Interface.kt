/*
 * An item exposing its second subtitle as nullable TextData, below the first.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

interface Subtitle2Interface {
    val subtitle2Data: TextData?
}
