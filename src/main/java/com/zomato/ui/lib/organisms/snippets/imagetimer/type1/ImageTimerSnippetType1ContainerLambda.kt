/*
 * Each call reads the container's data afresh and returns its tag, or null when either is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.zomato.ui.atomiclib.data.TagData

class ImageTimerSnippetType1ContainerLambda(
    val container: ImageTimerSnippetType1Container,
) : () -> TagData? {
    override fun invoke(): TagData? {
        return container.data?.tag
    }
}
