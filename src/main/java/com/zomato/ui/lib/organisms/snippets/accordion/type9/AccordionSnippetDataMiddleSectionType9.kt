/*
 * Groups a left and a right AccordionSnippetDataSectionType9 with an optional separator between
 * them, mapped from the "left_container", "middle_separator" and "right_container" keys.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * Both containers are var, so they can be replaced after parsing; the separator cannot.
 */
data class AccordionSnippetDataMiddleSectionType9(
    @field:SerializedName("left_container")
    @field:Expose
    var leftContainer: AccordionSnippetDataSectionType9? = null,

    @field:SerializedName("middle_separator")
    @field:Expose
    val middleSeparator: SnippetConfigSeparator? = null,

    @field:SerializedName("right_container")
    @field:Expose
    var rightContainer: AccordionSnippetDataSectionType9? = null,

    ): Serializable
