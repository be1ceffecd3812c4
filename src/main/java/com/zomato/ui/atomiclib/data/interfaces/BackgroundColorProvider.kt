/*
 * An item that supplies a nullable background colour; SnippetDecorationInterface extends it.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

interface BackgroundColorProvider {
    val bgColor: ColorData?
}
