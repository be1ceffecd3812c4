/*
 * Turns a server-described bottom sheet into the TextSnippetData2 that the sheet UI renders. Gson
 * fills UniversalBottomSheetResponseData from JSON. The companion's buildSheetData then reads its
 * private fields and packs them into button configs, an item list, spacing and a Lottie animation
 * sized from one dimension resource.
 */
package com.library.zomato.uikit.bottomsheet

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.dialog.LottieData
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable
import unnamed.BottomSheetConfig
import unnamed.ResourceUtils
import unnamed.RiderSnippetResponseData
import unnamed.SnippetLayoutUtils
import unnamed.SnippetSpacingData
import unnamed.TextSnippetData2

/**
 * Most fields are private, so only code inside this class, including its companion, can read them.
 * Several keys accept an alternate name, and if Gson sees both forms in one object, the later one
 * wins.
 */
open class UniversalBottomSheetResponseData(
    @SerializedName("title")
    @Expose
    private val title: TextData? = null,

    @SerializedName("results", alternate = ["items"])
    @Expose
    private val results: List<RiderSnippetResponseData>?= null,

    @SerializedName("positive_button", alternate = ["positive_action"])
    @Expose
    private val positiveButton:ButtonData? = null,

    @SerializedName("negative_button", alternate = ["negative_action"])
    @Expose
    private val negativeButton:ButtonData? = null,

    @SerializedName("should_show_cross_button")
    @Expose
    private val shouldShowCrossButton:Boolean? = false,


    @SerializedName("lottie")
    @Expose
    private val lottieUrl:String?=null,

    @SerializedName("button_orientation_horizontal")
    @Expose
    private val buttonOrientationHorizontal : Boolean = true,

    @SerializedName("corner_radius")
    @Expose
    private val cornerRadius: Float? = null,

    @SerializedName("is_transparent_bg_enabled")
    @Expose
    private val isTransparentBgEnabled: Boolean? = null,

    @SerializedName("right_icon")
    @Expose
    private val rightIcon: IconData? = null,


    @SerializedName("id")
    @Expose
    final override val id:String ?= null): Serializable, IdentifierInterface {

    companion object {
        /**
         * Both buttons are wrapped in BottomSheetConfig with hasFlag true, the results are copied
         * into an ArrayList and margins use the zero dimension. The close button flag is set to
         * true for every sheet built here.
         */
        fun buildSheetData(data: UniversalBottomSheetResponseData) :
            TextSnippetData2{
            // Same dimension is used for both lottie width and height
            val lottieSize = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_100dp)
            // cornerRadius and isTransparentBgEnabled pass through unchanged, so a null stays null
            // and is left to the renderer.
            return TextSnippetData2(
                titleData = data.id.let {
                    // The let block runs whatever id holds and does not use it, so the title comes
                    // only from data.title.
                    ZTextData.create(34,data.title)
                },
                firstButtonData = BottomSheetConfig(buttonData = data.positiveButton, hasFlag = true),
                secondButtonData = BottomSheetConfig(buttonData = data.negativeButton, hasFlag = true),
                items = SnippetLayoutUtils.toArrayList(data.results),
                spacing = SnippetSpacingData(marginParams = MarginParams(R.dimen.dimen_0dp)),
                showCloseButton = true,
                cornerRadius = data.cornerRadius,
                animation = LottieData(data.lottieUrl, Pair(lottieSize,lottieSize)),

                isTransparent = data.isTransparentBgEnabled
            )
        }
    }
}
