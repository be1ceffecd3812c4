package com.zomato.ui.lib.organisms.snippets.models

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Serializable so that it can be held by the Serializable LayoutData; rank stays null when absent.
 */
data class MetaData(
    @kt5("rank")
    @qy1
    val rank: Int? = null
) : Serializable
