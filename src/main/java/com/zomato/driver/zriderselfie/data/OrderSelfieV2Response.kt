package com.zomato.driver.zriderselfie.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Every part defaults to null, so readers must handle a missing title, image or either action.
 */
class OrderSelfieV2Response(
    @kt5("title")
    @qy1
    val title: TextData? = null,

    @kt5("image")
    @qy1
    val imageURL: String? = null,

    @kt5("positive_action")
    @qy1
    val positiveAction: ButtonData? = null,

    @kt5("negative_action")
    @qy1
    val negativeAction: ButtonData? = null
) : Serializable
