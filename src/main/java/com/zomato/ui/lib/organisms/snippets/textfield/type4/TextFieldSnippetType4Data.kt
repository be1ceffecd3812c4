/*
 * Holds the state behind one titled, multi-line text input. Gson fills the annotated title,
 * placeholder, background colour, character minimum and identifier from JSON. text is a plain
 * mutable field that ZTextFieldSnippetType4 overwrites on every edit.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.UniversalItemData

/**
 * Every field can be omitted through its default. layoutConfigData is the only one that never
 * starts null, since it falls back to a fresh LayoutConfigData.
 */
data class TextFieldSnippetType4Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("placeholder") @Expose val placeholder: TextData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("min_char_limit") @Expose private val minCharLimit: Int? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var text: String? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    @SerializedName("identifier") @Expose override val id: String? = null
) : UniversalItemData, SpacingConfigurable, LayoutConfigDataHolder, IdentifierInterface
