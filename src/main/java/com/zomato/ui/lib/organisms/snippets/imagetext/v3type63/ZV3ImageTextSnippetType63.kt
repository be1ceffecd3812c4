/*
 * Draws a vertical card with three stacked sections: a top image or Lottie animation, a middle
 * block of three texts, and a bottom list of icon-and-title rows with an optional button. The init
 * block inflates the layout once and looks up the section views. setData then shows or hides each
 * section depending on whether its data is present, rebuilds the bottom rows on every call, and
 * applies the bottom corner outline and elevation. A click on the button passes its clickAction to
 * the ActionListener. getSnippetHeight reads the stored data and measured sizes, so it gives
 * useful numbers only after setData and a measure pass.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type63

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.library.zomato.uikit.snippets.type55.ZGenericSeparatorView
import unnamed.ButtonTrackingProvider
import unnamed.ContextColors
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindZImageVisibility
import unnamed.dpToPxSystemFloat
import unnamed.getColorFromData
import unnamed.setBottomRoundedOutline
import unnamed.setImageAspectHeight
import unnamed.setMarginsDefaults
import unnamed.setTextData
import unnamed.setTrackedClickListenerLazy

class ZV3ImageTextSnippetType63 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ActionListener? = null
) : LinearLayout(ctx, attributeSet, defStyle), DataBindable<V3ImageTextSnippetDataType63> {

    /**
     * Kept so getSnippetHeight can read the top image's aspect ratio; it is stored even when null.
     */
    private var data: V3ImageTextSnippetDataType63? = null

    // Top Container
    private val topContainer: FrameLayout?
    private val topContainerImage: ZRoundedImageView?
    private val topContainerAnimation: ZLottieAnimationView?

    // Middle Container
    private val middleContainer: ConstraintLayout?
    private val middleContainerTitle: ZTextView?
    private val middleContainerSubtitle1: ZTextView?
    private val middleContainerSubtitle2: ZTextView?

    // Bottom Container
    private val bottomContainer: LinearLayout?
    private val bottomContainerTopSeparator: ZGenericSeparatorView?

    companion object {
        // Serves as the first-row index, the default corner radius and the no-shadow elevation.
        const val DEFAULT_VALUE = 0
    }

    interface ActionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's children become direct children of this
        // LinearLayout and findViewById below can reach them.
        inflater.inflate(R.layout.layout_v3_image_text_snippet_type_63, this, true)

        orientation = VERTICAL

        // Bindings
        topContainer = findViewById(R.id.top_container)
        topContainerImage = findViewById(R.id.top_container_image)
        topContainerAnimation = findViewById(R.id.top_container_animation)

        middleContainer = findViewById(R.id.middle_container)
        middleContainerTitle = findViewById(R.id.middle_container_title)
        middleContainerSubtitle1 = findViewById(R.id.middle_container_subtitle1)
        middleContainerSubtitle2 = findViewById(R.id.middle_container_subtitle2)

        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerTopSeparator = findViewById(R.id.bottom_container_top_separator)

        // Width fills the parent and height wraps content; a parent may replace these params when
        // it adds the view.
        this.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The top height is derived as measured width divided by aspect ratio, not read from the
     * view's own measured height. For example, width 360 and ratio 1.5 give 240; with middle 120
     * and bottom 80 the total is 440. A missing view counts as 0, and a missing ratio makes the
     * top height equal its width. The result is never null.
     */
    fun getSnippetHeight(): Int? {
        val topContainerHeight = (topContainer?.measuredWidth?.toFloat() ?: 0f).div(
            data?.topContainer?.image?.aspectRatio ?: 1f
        ).toInt()
        val middleContainerHeight = middleContainer?.measuredHeight ?: 0
        val bottomContainerHeight = bottomContainer?.measuredHeight ?: 0
        return topContainerHeight + middleContainerHeight + bottomContainerHeight
    }

    override fun setData(data: V3ImageTextSnippetDataType63?) {
        this.data = data
        // With null data the views keep whatever the previous bind set.
        if (data == null) return

        // Setting Top Container Data
        data.topContainer?.let { topContainerData ->
            topContainer?.visibility = View.VISIBLE
            val topContainerImageVal = topContainerData.image
            // Animation is shown only when it has a url; otherwise the image is used
            topContainerImageVal?.animationData?.takeIf { !it.url.isNullOrEmpty() }?.let { animationData ->
                topContainerImage?.visibility = View.GONE
                topContainerAnimation?.visibility = View.VISIBLE
                topContainerAnimation?.setAnimationData(animationData)
            } ?: run {
                topContainerAnimation?.visibility = View.GONE
                topContainerImage?.bindImageVisibility(topContainerData.image, null)
            }
        } ?: run {
            topContainer?.visibility = View.GONE
        }

        // Setting Middle Container Data
        data.middleContainer?.let { middleContainerData ->
            middleContainer?.visibility = View.VISIBLE
            // Text style types and colors are fixed here; only the text content comes from the
            // data.
            middleContainerTitle?.setTextData(
                ZTextData.create(
                    type = 35,
                    data = middleContainerData.title,
                    textColor = R.color.sushi_black
                )
            )
            middleContainerSubtitle1?.setTextData(
                ZTextData.create(
                    type = 13,
                    data = middleContainerData.subtitle1,
                    textColor = R.color.sushi_grey_800
                )
            )
            middleContainerSubtitle2?.setTextData(
                ZTextData.create(
                    type = 25,
                    data = middleContainerData.subtitle2,
                    textColor = R.color.sushi_black
                )
            )
            // When getColorFromData yields null, the background falls back to white.
            middleContainer?.setBackgroundColor(
                context.getColorFromData(middleContainerData.bgColor)
                    ?: ContextColors.getColor(context, R.color.sushi_white)
            )
        } ?: run {
            middleContainer?.visibility = View.GONE
        }

        // Setting Bottom Container Separator Data
        data.bottomContainer?.topSeparator?.let { topSeparatorData ->
            bottomContainerTopSeparator?.visibility = View.VISIBLE
            bottomContainerTopSeparator?.setData(topSeparatorData)
        } ?: run {
            bottomContainerTopSeparator?.visibility = View.GONE
        }

        data.bottomContainer?.let { bottomContainerData ->
            bottomContainer?.visibility = View.VISIBLE
            // Views are reused by the adapter, so rows and buttons from the previous bind must be
            // cleared or they would pile up.
            bottomContainer?.removeAllViews()

            // Setting Items to Info Container
            data.bottomContainer?.infoItems?.forEachIndexed { index, infoItemData ->
                val linearLayout = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                }

                val leftImage = ZRoundedImageView(context).apply {
                    linearLayout.addView(this)
                    setImageAspectHeight(infoItemData.leftImage, R.dimen.size24)
                    bindZImageVisibility(
                        ZImageData.create(infoItemData.leftImage),
                        null
                    )
                }

                val title = ZTextView(context).apply {
                    setTextData(
                        ZTextData.create(
                            type = 13,
                            data = infoItemData.title,
                            textColor = R.color.sushi_black
                        )
                    )
                    linearLayout.addView(this)
                }

                // The title gets a start gap only when the icon ended up visible after binding, so
                // a row without an icon starts flush.
                if (leftImage.visibility == View.VISIBLE) {
                    title.setMarginsDefaults(R.dimen.sushi_spacing_macro)
                }

                // Attaching the row first gives it the container's LinearLayout params, which the
                // margin call below then adjusts.
                bottomContainer?.addView(linearLayout)
                // Only rows after the first get a top gap. With three items, rows 1 and 2 are
                // spaced and row 0 is not.
                if (index > DEFAULT_VALUE) {
                    linearLayout.setMarginsDefaults(top = R.dimen.dimen_20)
                }
            }

            // Setting Bottom Button Data
            data.bottomContainer?.bottomButton?.let { buttonData ->
                val button = ZButton(context).apply {
                    setButtonData(buttonData, R.dimen.dimen_0)
                    bottomContainer?.addView(this)
                    // These params replace the ones addView assigned, so the button wraps its
                    // content and is centered. The margin must be set after this replacement or it
                    // would be lost.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.gravity = Gravity.CENTER
                    this.layoutParams = layoutParams
                    setMarginsDefaults(top = R.dimen.dimen_16)
                }
                // The tracked listener tags the click with a tracking id from the button data,
                // then forwards clickAction. A null interaction makes the click do nothing.
                val targetID = ButtonTrackingProvider(buttonData)
                setTrackedClickListenerLazy(
                    { interaction?.onActionClick(buttonData.clickAction) },
                    button,
                    targetID
                )
            } ?: run {
                // Without a button, the container stays visible and shows only its rows.
                bottomContainer?.visibility = View.VISIBLE
            }

            bottomContainer?.setBackgroundColor(
                context.getColorFromData(data.bottomContainer?.bgColor)
                    ?: ContextColors.getColor(context, R.color.sushi_white)
            )
        } ?: run {
            bottomContainer?.visibility = View.GONE
        }

        // Other Setting up Data
        setBottomRoundedOutline(
            data.cornerRadius?.let { dpToPxSystemFloat(it) } ?: DEFAULT_VALUE.toFloat(),
            0,
            this
        )
        // The shadow appears only when shouldShowShadow is explicitly true; null or false gives
        // zero elevation.
        elevation = if (data.shouldShowShadow == true)
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat() else
            DEFAULT_VALUE.toFloat()
    }
}
