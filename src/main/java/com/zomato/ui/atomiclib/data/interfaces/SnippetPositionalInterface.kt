package com.zomato.ui.atomiclib.data.interfaces

/** An item that knows its position in its list (Int.MIN_VALUE while unset). */
interface SnippetPositionalInterface {
    var position: Int
}
