package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

/**
 * Views of ZV2ImageTextSnippetType16 made ahead of time for a pooled renderer; index is the next
 * one to hand out. When the pool is empty or used up, the renderer makes a new view.
 */
object ZV2ImageTextSnippetType16Pool {
    var index: Int = 0
    val pool: MutableList<ZV2ImageTextSnippetType16> = mutableListOf()
}
