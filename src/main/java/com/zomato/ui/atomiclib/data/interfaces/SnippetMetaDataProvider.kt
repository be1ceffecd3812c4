/*
 * Marks snippet metadata as Serializable and carries a mutable, nullable rank value.
 */
package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

interface SnippetMetaDataProvider : Serializable {
    var rankValue: Int?
}
