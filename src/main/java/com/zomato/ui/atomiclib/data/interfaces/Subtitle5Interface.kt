/*
 * Subtitles two to five; its subtitle3Data matches Subtitle3Interface's in name and type.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

interface Subtitle5Interface : Subtitle2Interface {
    val subtitle3Data: TextData?
    val subtitle4Data: TextData?
    val subtitle5Data: TextData?
}
