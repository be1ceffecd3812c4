package com.zomato.ui.lib.organisms.snippets.ticket.type10

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.SnippetData
import unnamed.kt5
import unnamed.qy1

/**
 * All fields are nullable and default to null, so a snippet may omit any container; the view reads
 * each one through safe calls.
 */
data class TicketSnippetType10Data(
    @kt5("id") @qy1 override val id: String? = null,
    @kt5("top_left_container") @qy1 val topLeftContainerData:
        ContainerData? = null,
    @kt5("top_right_container") @qy1 val topRightContainerData:
        ContainerData? = null,
    @kt5("bottom_container_image") @qy1 val bottomContainerImageData:
        ImageData? = null,
    @kt5("bottom_left_container") @qy1 val bottomLeftContainerData:
        ContainerData? = null,
    @kt5("bottom_right_container") @qy1 val bottomRightContainerData:
        ContainerData? = null,
    @kt5("bg_color") @qy1 val bgColorData: ColorData? = null,
    @kt5("corner_radius") @qy1 val cornerRadiusData: Int? = null
) : BaseSnippetData(), SnippetData, ActionsProvider, IdentifierInterface {
    /**
     * Title and subtitle have no defaults and must be passed explicitly, though either may be
     * null.
     */
    data class ContainerData(
        @kt5("title") @qy1 val titleData: TextData?,
        @kt5("subtitle") @qy1 val subTitleData: TextData?
    ) : SnippetData
}
