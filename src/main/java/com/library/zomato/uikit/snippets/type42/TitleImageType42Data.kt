/*
 * Holds a title and an optional image URL for a title-with-image snippet, plus an optional spacing
 * config that fulfils SpacingConfigurable.
 */
package com.library.zomato.uikit.snippets.type42

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * title has no default, so callers must pass it explicitly even though it may be null; the other
 * two default to null.
 */
class TitleImageType42Data(
    @SerializedName("title") @Expose val title: ZTextData?,
    @SerializedName("image_url") @Expose val imageUrl: String? = null,
    override val spacingConfiguration: SpacingConfig? = null
) : UniversalItemData, SpacingConfigurable
