package com.zomato.ui.atomiclib.data.interfaces

/**
 * Spacing around a snippet on each side; a null side is not set by the payload.
 */
interface SnippetSpacingConfigInterface {
    val topSpacing: Int?
    val bottomSpacing: Int?
    val startSpacing: Int?
    val endSpacing: Int?
}
