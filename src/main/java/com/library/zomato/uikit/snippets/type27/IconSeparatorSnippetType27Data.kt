/*
 * Data for the icon-and-separator snippet: Gson reads the icon, the completion flag and the
 * separator settings from JSON, and spacing comes through SpacingConfigurable.
 */
package com.library.zomato.uikit.snippets.type27

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * A null isCompleted gives the pending style, and a null separator hides the separator view.
 */
class IconSeparatorSnippetType27Data(
    @SerializedName("icon") @Expose var icon: IconData?,
    @SerializedName("is_completed") @Expose var isCompleted: Boolean? = null,
    @SerializedName("separator") @Expose var separator: SnippetConfigSeparator? = null,
    override val spacingConfiguration: SpacingConfig3? = null
) : UniversalItemData, SpacingConfigurable
