package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/**
 * A snippet's decoration: background colour, corner radius and border colour.
 */
interface SnippetDecorationInterface : BackgroundColorProvider, CornerRadiusProvider {
    val borderColor: ColorData?
}
