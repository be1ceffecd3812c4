/*
 * Turns the selfie screen into a failure state when invoked with an error message. It restyles the
 * fragment's rvVideo with a rounded red top-to-bottom gradient and 12dp side and bottom margins,
 * and hides the bottom button. If the fragment has an adapter, it replaces the list with an error
 * title/subtitle snippet followed by a green retry button. Last, it dismisses the fragment's
 * bottom sheet.
 */
package com.zomato.driver.zriderob.ui.videoassist.selfie

import android.graphics.drawable.GradientDrawable
import com.calvizo.storeob.R
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.buildCornerRadii
import unnamed.getOrientationFromData
import unnamed.setGradientBackground
import unnamed.setMarginsDefaults

/**
 * Implementing (String) -> Unit lets an instance be passed anywhere a plain failure lambda is
 * expected, with invoke as the body.
 */
class SelfieFailureCallback(val fragment: OBSelfieV2Fragment) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        val errorLabelColors = listOf(
            ColorData("red", "200"),
            ColorData("red", "100")
        )

        // This gradient only supplies the colour list and an orientation name; the drawn
        // background is rebuilt below with corner radii added.
        val errorLabelBackground: GradientColorData =
            GradientColorData(
                errorLabelColors,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM.name
            )

        // The same 12dp value is applied to every corner because the CornerRadiusData marks the
        // shape as rounded.
        val cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_12dp)
        val bg = GradientColorData(
            errorLabelBackground.colors,
            cornerRadiusArray = buildCornerRadii(CornerRadiusData(isRounded = true), cornerRadius).toList()
        )
        // The orientation is passed separately, falling back to TOP_BOTTOM when
        // getOrientationFromData returns null.
        fragment.requireBinding().rvVideo.setGradientBackground(
            bg,
            orientation = getOrientationFromData(errorLabelBackground) ?: GradientDrawable.Orientation.TOP_BOTTOM
        )
        // These arguments are dimension resource IDs, whereas the snippet padding below is
        // resolved to pixels first.
        fragment.requireBinding().rvVideo.setMarginsDefaults(
            start = R.dimen.dimen_12dp,
            end = R.dimen.dimen_12dp,
            bottom = R.dimen.dimen_12dp
        )
        SnippetViewUtils.hideView(fragment.requireBinding().bottomButton)
        // With no adapter, the list keeps its old items, but the background, margins, hidden
        // button and dismissal still apply.
        fragment.adapter?.also {
            val items = ArrayList<Any>()
            val errorIcon = IconData("e87f", color = ColorData("red", "600"))
            val title = TextData(
                ResourceUtils.getString(R.string.selfie_failed),
                ColorData("red", "600"),
                TextSizeData("semibold", "600")
            )
            val subtitle = TextData(
                ResourceUtils.getString(R.string.message_please_try_again),
                ColorData("grey", "900"),
                TextSizeData("medium", "300")
            )
            val margin = MarginParams(top = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_6dp))
            items.add(
                ImageTitleSnippetType22Data(
                    titleData = title,
                    subtitleData = subtitle,
                    paddingParams = margin,
                    iconData = errorIcon
                )
            )
            val retryButton = RiderButtonData()
            retryButton.text = ResourceUtils.getString(R.string.text_label_retry)
            retryButton.type = "solid"
            retryButton.size = "large"
            retryButton.bgColor = ColorData("green", "500")
            retryButton.color = ColorData("white")
            // The retry button carries only the "upload_image" action; whatever handles that
            // action decides what a retry does.
            retryButton.clickAction = ActionItemData("upload_image")
            items.add(ButtonSnippetType12Data(retryButton))
            // setItems replaces the list with exactly two entries, in this order: the error
            // snippet, then the retry button.
            it.setItems(items)
        }
        // This runs last, whether or not an adapter was present; a null bottom sheet is skipped.
        fragment.bottomSheet?.dismiss()
    }
}
