package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/** An item with an image, a title, a subtitle and an optional second subtitle. */
interface OptionalIDTInterface : ImageDTInterface {
    val optionalTextData: TextData?
}
