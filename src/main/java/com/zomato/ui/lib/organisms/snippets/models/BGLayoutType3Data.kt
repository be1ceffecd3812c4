package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainerItem
import unnamed.FloatTriple
import unnamed.qy1

/**
 * Chosen for bg_layout_type_3. Every field defaults to null, so a key missing from the payload
 * leaves that field null.
 */
data class BGLayoutType3Data(
    @SerializedName("image")
    @qy1
    val image: ImageData? = null,
    @SerializedName("pre_title")
    @qy1
    val preTitle: TextData? = null,
    @SerializedName("title")
    @qy1
    val title: TextData? = null,
    @SerializedName("top_tag")
    @qy1
    val topTag: ImageTagBottomContainerItem? = null,
    @SerializedName("action_button")
    @qy1
    val actionButton: ButtonData? = null
) : FloatTriple()
