/*
 * Carries one optional footer image, parsed from the "image" JSON key, typed as both
 * SnippetIconData and SnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.footer

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.JsonKey
import unnamed.SnippetData
import unnamed.SnippetIconData

data class FooterSnippetType1Data(
    @JsonKey("image")
    @Expose
    val footerImage: ImageData? = null
) : SnippetIconData, SnippetData
