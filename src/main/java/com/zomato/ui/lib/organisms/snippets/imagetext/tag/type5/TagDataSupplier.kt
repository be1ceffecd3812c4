/*
 * Returns the tag data of a ZTagLayout5, read from its current data each time it is called.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import com.zomato.ui.atomiclib.data.TagData

class TagDataSupplier(private val layout: ZTagLayout5) : () -> TagData? {
    override fun invoke(): TagData? {
        return layout.data?.tagData
    }
}
