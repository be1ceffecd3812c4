/*
 * An item that supplies a nullable Int corner radius; SnippetDecorationInterface extends it.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface CornerRadiusProvider {
    val cornerRadius: Int?
}
