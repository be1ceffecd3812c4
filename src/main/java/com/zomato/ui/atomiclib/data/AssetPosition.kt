package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A point of a game board: an asset placed at a centre, or a step of the avatar's path. */
data class AssetPosition(
    @SerializedName("asset_id")
    @Expose
    val assetId: String? = null,
    @SerializedName("asset_catalogue_id")
    @Expose
    val assetCatalogueId: String? = null,
    @SerializedName("game_board_id")
    @Expose
    val gameBoardId: String? = null,
    @SerializedName("center_x")
    @Expose
    val centerX: Int? = null,
    @SerializedName("center_y")
    @Expose
    val centerY: Int? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : Serializable
