package com.zomato.ui.atomiclib.data

/** An item that a blocker (e.g. a loading overlay) with this id covers. */
interface BlockerItemInterface {
    var blockerId: String?
}
