/*
 * Holds the text, icon and background of a wide button as a UniversalItemData, plus mutable
 * progress, enabled and corner settings.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import unnamed.UniversalItemData
import com.zomato.ui.atomiclib.data.text.TextData

class WideButtonData(
    var title: TextData,
    var subtitle: TextData,
    var iconFont: IconData,
    var backgroundColor: Int? = null,
    var backgroundColorData: ColorData? = null,
) :UniversalItemData {
    var inProgress: Boolean = false
    var progressBarColorData: ColorData? = null
    var isEnabled: Boolean = true
    /**
     * Stores a dimension resource id, not a pixel value.
     */
    var cornerRadius: Int = R.dimen.corner_radius_base
}
