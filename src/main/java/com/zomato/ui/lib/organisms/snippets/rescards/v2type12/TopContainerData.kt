/*
 * Holds a card's top row: a prefix image, a title and an optional click action, which Gson maps
 * from "prefix_image", "title" and "click_action".
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZImageTitleInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * titleData is private, so outside code reaches the title only through the interface's zTitleData;
 * only clickAction has a default, so constructor calls must pass the other four.
 */
data class TopContainerData(
    @SerializedName("prefix_image")
    @Expose
    val imageData: ImageData?,
    @SerializedName("title")
    @Expose
    private val titleData: TextData?,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    override val zImageData: ZImageData?,
    override val zTitleData: ZTextData?
) : BaseTrackingData(), ZImageTitleInterface
