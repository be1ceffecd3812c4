package com.zomato.ui.atomiclib.data.interfaces

/** An item that grows by this factor when it is the completely visible one of a carousel. */
interface MagnifyingFactorInterface {
    val magnifyingFactor: Float?
}
