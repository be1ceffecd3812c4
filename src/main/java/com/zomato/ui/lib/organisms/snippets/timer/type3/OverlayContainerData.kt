package com.zomato.ui.lib.organisms.snippets.timer.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

/**
 * Config for the overlay container of the snippet
 * @property initialStateAnimationData The data of the lottie shown in the initial state
 * @property loadingStateAnimationData The data of the lottie shown in the loading state
 * @property startLottieAnimationWhenSnippetVisible if true the lottie animation would start
 * when the snippet is visible
 * @property loadAction The data of the load action
 * @property isShimmerStateActive Variable which decides whether to keep the overlay in shimmer state or not
 */
data class OverlayContainerData(
    @SerializedName("initial_lottie")
    @Expose
    val initialStateAnimationData: AnimationData? = null,

    @SerializedName("loading_state_lottie")
    @Expose
    val loadingStateAnimationData: AnimationData? = null,

    @SerializedName("load_action")
    @Expose
    private val loadAction: ActionItemData? = null,

    var isShimmerStateActive: Boolean? = false,

    var startLottieAnimationWhenSnippetVisible: Boolean? = false
) : Serializable
