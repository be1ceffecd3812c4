/*
 * Describes the type 38 snippet as a Gson-mapped constructor: title, subtitle, a left tag, pill
 * items, extra tags, an animation URL, and background and border styling. The title, subtitle,
 * tag, background and border are exposed through the shared interfaces. The pills, tags list and
 * animation URL are private and reached through their getters.
 */
package com.library.zomato.uikit.snippets.type38

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BorderProvider
import unnamed.UniversalItemData

/**
 * animationUrl has no default, so Kotlin callers must pass it, even if only as null; every other
 * property defaults to null.
 */
class TitleSubtitleType38Data(
	@SerializedName("title") @Expose override val titleData: TextData? = null,
	@SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
	@SerializedName("left_tag") @Expose override val tagData: TagData? = null,
	@SerializedName("pills") @Expose private val pills: List<PillSnippetType66Data>? = null,
	@SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
	@SerializedName("border") @Expose override var border: Border? = null,
	@SerializedName("tags_list") @Expose private var tagsList: List<TagData>? = null,
	@SerializedName("animation_url") @Expose private var animationUrl: String?
) : UniversalItemData, TitleInterface, SubtitleInterface, TagInterface, ActionsProvider, BackgroundColorProvider, BorderProvider {
	fun getPills(): List<PillSnippetType66Data>? {
		return pills
	}

	fun getTagsList(): List<TagData>? {
		return tagsList
	}

	fun getAnimationUrl(): String? {
		return animationUrl
	}
}
