package com.zomato.ui.atomiclib.data.interfaces

/** An item that carries server metadata and a quantity the user changes. */
interface MetadataInterface {
    val metadata: Any?
    var quantity: Int
}
