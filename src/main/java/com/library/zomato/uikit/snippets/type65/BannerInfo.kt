/*
 * Holds the Gson-mapped data for one media banner. ZRiderMediaBanner.setData reads it to pick the
 * media type, to size and round the banner, and to set up playback.
 */
package com.library.zomato.uikit.snippets.type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

class BannerInfo(
    @SerializedName("media_type")
    @Expose
    val mediaType: String? = null,

    @SerializedName("context")
    @Expose
    val context: String? = null,

    @SerializedName(value = "backup_url", alternate = ["media_url"])
    @Expose
    val mediaUrl: String?,

    @SerializedName("is_portrait")
    @Expose
    val isPortrait: Boolean?,

    @SerializedName("lottie_data")
    @Expose
    val metaData: MetaData? = null,

    @SerializedName("banner_aspect_ratio")
    @Expose
    val bannerAspectRatio: Float? = null,

    @SerializedName("banner_corner_radius")
    @Expose
    val bannerCornerRadius: Float? = null,

    @SerializedName("banner_margin")
    @Expose
    val bannerMargin: MarginParams? = null,

    var autoPlay: Boolean? = true,

    var muted: Boolean? = true,

    val showSoundButton: Boolean? = null,

    override val spacingConfiguration: SpacingConfig? = null
) : BaseSnippetData(), UniversalItemData, SpacingConfigurable
