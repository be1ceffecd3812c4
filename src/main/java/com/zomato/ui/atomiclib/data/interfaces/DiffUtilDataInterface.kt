package com.zomato.ui.atomiclib.data.interfaces

/** An item that a list diff tells apart by its id and sees changed by its comparison hash. */
interface DiffUtilDataInterface {
    val id: String?
    val comparisonHash: String?
}
