package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * The game board snippet: boards of placed assets, a catalogue of their images by id, and the
 * asset that walks its path across them.
 */
data class GameSnippetType1Data(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("asset_catalogue")
    @Expose
    val assetCatalogue: List<AssetCatalogueItem?>? = null,
    @SerializedName("game_boards")
    @Expose
    val gameBoards: List<GameBoardItem?>? = null,
    @SerializedName("animating_asset")
    @Expose
    val animatingAsset: AnimatingAsset? = null
) : BaseSnippetData(), UniversalItemData {

    /** The images of one catalogue entry, before, during and after it is reached. */
    data class AssetImages(
        @SerializedName("initial")
        @Expose
        val initial: ImageData? = null,
        @SerializedName("intermediate")
        @Expose
        val intermediate: ImageData? = null,
        @SerializedName("final")
        @Expose
        val final: ImageData? = null
    ) : Serializable

    data class AssetCatalogueItem(
        @SerializedName("asset_catalogue_id")
        @Expose
        val assetCatalogueId: String? = null,
        @SerializedName("asset")
        @Expose
        val asset: AssetImages? = null
    ) : Serializable

    /** The avatar: its catalogue id and the path of positions that it walks. */
    data class AnimatingAsset(
        @SerializedName("asset_catalogue_id")
        @Expose
        val assetCatalogueId: String? = null,
        @SerializedName("animation_path")
        @Expose
        val animationPath: List<AssetPosition>? = null
    ) : Serializable
}
