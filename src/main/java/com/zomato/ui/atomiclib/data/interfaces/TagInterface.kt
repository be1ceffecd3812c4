/*
 * An item exposing a nullable TagData for the tag it shows.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.TagData

interface TagInterface {
    val tagData: TagData?
}
