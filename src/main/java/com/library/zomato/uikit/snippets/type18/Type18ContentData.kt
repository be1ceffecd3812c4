/*
 * Describes the content part of a type 18 snippet. JSON supplies the centre image, the text left
 * of it, centre text, right image, a second subtitle and a centre separator. Image size and left
 * and right margins have no key name and are set in code. Title, subtitle, background and stroke
 * fields are inherited from Type18BaseData.
 */
package com.library.zomato.uikit.snippets.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

/**
 * Type18BaseData() is called with no arguments, so inherited fields start from their defaults and
 * change only through their var properties or deserialization. Key spellings differ between
 * centre_image and center_text and must match the JSON exactly.
 */
class Type18ContentData(
    @SerializedName("centre_image_left_text")
    @Expose
    val centerImageLeftText: ZTextData? = null,
    @SerializedName("centre_image")
    @Expose
    val centreImage: ImageData? = null,
    @SerializedName("center_text")
    @Expose
    val textCentre: TextData? = null,
    @SerializedName("right_image")
    @Expose
    var rightImage: ImageData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2: TextData? = null,
    @SerializedName("center_separator")
    @Expose
    var centerSeparator: SnippetConfigSeparator? = null,
    val imageSize: Int? = null,
    var leftMargins: MarginParams? = null,
    val rightMargins: MarginParams? = null,
    // Accepted but not stored
    marginParams: MarginParams? = null,
) : Type18BaseData()
