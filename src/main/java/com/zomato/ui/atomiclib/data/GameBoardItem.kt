package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One board of the game snippet: its background asset and the assets placed on it. */
data class GameBoardItem(
    @SerializedName("game_board_id")
    @Expose
    val gameBoardId: String? = null,
    @SerializedName("background")
    @Expose
    val background: AssetPosition? = null,
    @SerializedName("asset_position")
    @Expose
    val assetPosition: List<AssetPosition?>? = null
) : Serializable
