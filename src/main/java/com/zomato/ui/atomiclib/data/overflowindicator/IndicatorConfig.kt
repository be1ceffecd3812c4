/*
 * Serializable settings that pair an indicator type code with an optional auto-scroll time.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import java.io.Serializable

data class IndicatorConfig(
    val type: Int = 0,
    val autoScrollTime: Long? = null
) : Serializable
