/*
 * Returns a newly allocated nine-value float array on every invocation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

object WobbleKernelProvider : () -> FloatArray {
    override fun invoke(): FloatArray = floatArrayOf(
        0f, -8f, 6f, -4f, 2f, -1f, 1f, -0.5f, 0f
    )
}
