/*
 * Carries a section's optional title, subtitle and background gradient, parsed by Gson from the
 * "title", "subtitle" and "bg_gradient" keys.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The title and subtitle override DescriptiveTitleInterface members, so code that takes that
 * interface can read them, while the gradient is not part of it.
 */
data class AccordionSnippetDataSectionType9(
    @field:SerializedName("title")
    @field:Expose
    override val titleData: TextData? = null,

    @field:SerializedName("subtitle")
    @field:Expose
    override val subtitleData: TextData? = null,

    @field:SerializedName("bg_gradient")
    @field:Expose
    val bgGradient: GradientColorData? = null

): Serializable, DescriptiveTitleInterface
