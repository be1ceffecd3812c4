/*
 * Root data for the type 80 snippet: a card with a stroke, corner radii and optional top, middle
 * and bottom sections, each parsed into its own container type.
 */
package com.library.zomato.uikit.snippets.type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type12.StrokeDetails
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import unnamed.UniversalItemData

/**
 * cornerRadii is taken as given, and its length is not checked here; id satisfies
 * IdentifierInterface.
 */
class TitleBottomContainerType80Data(

    @SerializedName("stroke_data")
    @Expose
    val strokeData: StrokeDetails? = null,

    @SerializedName("corner_radii")
    @Expose
    val cornerRadii: List<Float>? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,

    @SerializedName("mid_container")
    @Expose
    val midContainer: MidContainer? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null

) : UniversalItemData, IdentifierInterface
