/*
 * Custom vertical LinearLayout that inflates the snippet layout into itself and binds
 * V2TitleSubtitleImageType7Data to it. setData stores the data in currentData, then fills the
 * title and subtitle, sizes and sets the right icon, starts or hides the lottie animation, shows
 * the image with its scale type and size, and binds the button. The button's debounced listener
 * later reads currentData, so setData must run with non-null data before the button can be tapped.
 * The adapter creates one of these views per holder and passes in its interaction.
 */
package com.library.zomato.uikit.snippets.v2.v2Type7

import android.util.TypedValue
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindIconFontData
import unnamed.DataBindable
import unnamed.V2TitleSubtitleImageType7Binding
import unnamed.applyImageSize
import unnamed.applyScaleTypeDefault
import unnamed.bindZIcon
import unnamed.bindZImageVisibility
import unnamed.bindZText
import unnamed.hideView
import unnamed.showView
import unnamed.toPixelsSystem

class V2TitleSubtitleImageType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2TitleSubtitleImageType7Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2TitleSubtitleImageType7Data> {

    /**
     * Passing this view as the parent attaches the inflated child views directly to this
     * LinearLayout.
     */
    private val binding: V2TitleSubtitleImageType7Binding =
        V2TitleSubtitleImageType7Binding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width and wrap-content height; the adapter builds this view in code, so no XML
        // supplies these params.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // The listener is attached once here, not in setData, and it reads currentData at click
        // time, so it always sees the latest bound item.
        binding.button.setOnClickListener(V2TitleSubtitleImageType7ClickListener(this))
    }

    /**
     * Set by setData and read by the click listener; reading it before the first non-null setData
     * throws.
     */
    lateinit var currentData: V2TitleSubtitleImageType7Data

    override fun setData(data: V2TitleSubtitleImageType7Data?) {
        // A null argument leaves the previous binding and currentData untouched.
        data ?: return
        currentData = data

        binding.title.setTextData(
            ZTextData.create(
                35,
                currentData.titleData
            )
        )

        binding.subtitle.setTextData(
            ZTextData.create(
                35,
                currentData.subtitleData
            )
        )

        // The text size is overridden, converted to pixels, only when the icon has a size;
        // otherwise the view keeps its last text size, including one set for an earlier item.
        currentData.iconData?.size?.let { binding.icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toPixelsSystem().toFloat()) }

        binding.icon.bindIconFontData(ZIconData.create(currentData.iconData))

        val lottie = currentData.lottie
        val lottieView = binding.lottie
        // playAnimation() returns Unit, so the hide branch runs only when there is no lottie url.
        Unit.let { lottie?.url }?.let {
            lottieView.showView()
            lottieView.setAnimationFromUrl(it)
            lottieView.playAnimation()
        } ?: lottieView.hideView()

        bindZImageVisibility(
            binding.image,
            ZImageData.create(currentData.imageData),
            null
        )

        // Scale type and size are applied after the image is bound, even when imageData is null.
        binding.image.applyScaleTypeDefault(currentData.imageData?.scaleType)

        binding.image.applyImageSize(
            currentData.imageData,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Rebound on every call; the click listener is not reset here because it was set once in
        // init.
        ZButton.bindButtonData(binding.button, currentData.button)
    }

    interface V2TitleSubtitleImageType7Interaction {
        fun onInteraction(data: V2TitleSubtitleImageType7Data)
    }
}
