package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

/**
 * Type-33 snippet views built ahead of the list; a renderer with pooling on takes the view at
 * index and moves index on, and builds a new view once the pool is used up.
 */
object ViewPool {
    @JvmField
    var index: Int = 0

    @JvmField
    val views: ArrayList<ZV2ImageTextSnippetType33> = ArrayList()
}
