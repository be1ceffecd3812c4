/*
 * Title, subtitle, second and third subtitles together, each as nullable TextData.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

interface Subtitle3Interface : DescriptiveTitleInterface, Subtitle2Interface {
    val subtitle3Data: TextData?
}
