/*
 * An item exposing its title as nullable TextData; several interfaces build on it.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

interface TitleInterface {
    val titleData: TextData?
}
