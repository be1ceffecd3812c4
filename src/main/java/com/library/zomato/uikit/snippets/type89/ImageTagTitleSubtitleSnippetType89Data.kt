/*
 * Holds the fields the type 89 snippet view reads when binding: title and subtitle text, a suffix
 * icon and a decoration flag, along with action, identifier and background colour. Each field is
 * mapped to a JSON key through JsonKey and marked with Gson's Expose. Every field is nullable and
 * defaults to null, so a key that is absent leaves its field null.
 */
package com.library.zomato.uikit.snippets.type89

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.JsonKey
import unnamed.UniversalItemData

class ImageTagTitleSubtitleSnippetType89Data(
    @JsonKey("title") @Expose val title: TextData? = null,
    @JsonKey("subtitle") @Expose val subtitle: TextData? = null,
    @JsonKey("subtitle_suffix_icon") @Expose val subtitleSuffixIcon: IconData? = null,
    @JsonKey("action_item_data") @Expose override val actionItemData: ActionItemData? = null,
    @JsonKey("identifier") @Expose override val id: String? = null,
    @JsonKey("bg_color") @Expose override var bgColor: ColorData? = null,
    @JsonKey("add_base_decoration") @Expose val shouldAddBaseDecoration: Boolean? = null,
    extraFloat: Float? = null,
    secondExtraFloat: Float? = null
) : UniversalItemData, ActionItemInterface, ActionsProvider, IdentifierInterface, BackgroundColorProvider
