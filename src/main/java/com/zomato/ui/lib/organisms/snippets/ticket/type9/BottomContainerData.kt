package com.zomato.ui.lib.organisms.snippets.ticket.type9

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so any subset may be present; ZTicketSnippetType9
 * reads each one through a safe call.
 */
data class BottomContainerData(
    @kt5("title")
    @qy1
    val titleData: TextData? = null,
    @kt5("subtitle")
    @qy1
    val subtitleData: TextData? = null,
    @kt5("subtitle1")
    @qy1
    val subtitle1Data: TextData? = null,
    @kt5("right_title")
    @qy1
    val rightTitleData: TextData? = null,
    @kt5("right_subtitle")
    @qy1
    val rightSubTitleData: TextData? = null,
    @kt5("right_subtitle_1")
    @qy1
    val rightSubTitle1Data: TextData? = null,
    @kt5("button")
    @qy1
    val buttonData: ButtonData? = null,
    @kt5("image")
    @qy1
    val image: ImageData? = null
): Serializable
