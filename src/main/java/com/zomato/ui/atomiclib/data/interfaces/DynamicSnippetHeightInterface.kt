package com.zomato.ui.atomiclib.data.interfaces

/** An item whose snippet height is set at run time (Int.MIN_VALUE while unset). */
interface DynamicSnippetHeightInterface {
    var snippetHeight: Int
}
