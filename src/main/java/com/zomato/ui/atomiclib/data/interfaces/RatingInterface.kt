package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.TagData

/** An item that shows a rating tag. */
interface RatingInterface {
    val ratingData: TagData?
}
