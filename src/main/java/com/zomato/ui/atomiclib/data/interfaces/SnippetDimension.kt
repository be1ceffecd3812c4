package com.zomato.ui.atomiclib.data.interfaces

/** A snippet of a carousel: its height and how many of it a screen shows. */
interface SnippetDimension {
    var height: Int
    var noOfItemsPerScreen: Float?
}
