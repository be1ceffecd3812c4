/*
 * Describes one ticket-style snippet parsed from JSON with Gson, using @SerializedName keys such
 * as "top_left_container". It holds four title-and-subtitle corner containers, a bottom image, a
 * background colour and a corner radius, all optional. ZTicketSnippetType10 reads the four
 * containers and the bottom image and binds them to its views.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.SnippetData

/**
 * Every property is nullable and defaults to null, so a missing key leaves that part unset rather
 * than failing construction; id also satisfies IdentifierInterface.
 */
data class TicketSnippetType10Data(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("top_left_container") @Expose val topLeftContainerData:
        ContainerData? = null,
    @SerializedName("top_right_container") @Expose val topRightContainerData:
        ContainerData? = null,
    @SerializedName("bottom_container_image") @Expose val bottomContainerImageData:
        ImageData? = null,
    @SerializedName("bottom_left_container") @Expose val bottomLeftContainerData:
        ContainerData? = null,
    @SerializedName("bottom_right_container") @Expose val bottomRightContainerData:
        ContainerData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadiusData: Int? = null
) : BaseSnippetData(), SnippetData, ActionsProvider, IdentifierInterface {
    /**
     * A corner of the ticket: a title and a subtitle, both nullable but with no defaults, so
     * Kotlin callers must pass each one explicitly.
     */
    data class ContainerData(
        @SerializedName("title") @Expose val titleData: TextData?,
        @SerializedName("subtitle") @Expose val subTitleData: TextData?
    ) : SnippetData
}
