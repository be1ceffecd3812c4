/*
 * Declares a source that returns a nullable list of snippet item data.
 */
package com.zomato.ui.atomiclib.data.interfaces

import unnamed.UniversalItemData

interface SnippetsProvider {
    fun getSnippets(): List<UniversalItemData>?
}
