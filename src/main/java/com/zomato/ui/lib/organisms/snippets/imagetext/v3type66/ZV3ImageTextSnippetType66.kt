/*
 * A snippet view built on AsyncCell: onViewInflated finds the child views and attaches click
 * listeners, and setData binds a V3ImageTextSnippetDataType66 to them. The child views are
 * lateinit, so setData must only run after onViewInflated, or Kotlin throws
 * UninitializedPropertyAccessException. The click listeners read snippetData when a click happens,
 * so the latest bound data drives each click without attaching the listeners again. setData draws
 * a rounded, bordered background unless the data asks to remove it, then binds the images, title,
 * button, button alignment and right icon.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type66

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell

import unnamed.BindableSnippet
import unnamed.ClickListener2
import unnamed.ClickListener3
import unnamed.SnippetActionCallback
import unnamed.SnippetClickListener44
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.resolveColorData
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy

class ZV3ImageTextSnippetType66 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: SnippetActionCallback? = null,
) : AsyncCell(ctx, attrs, defStyleAttr),
    BindableSnippet<V3ImageTextSnippetDataType66> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var title: ZTextView
    private lateinit var button: ZButton
    private lateinit var centerIcon: ZIconFontTextView
    private lateinit var image: ZRoundedImageView
    private lateinit var leftImage: ZRoundedImageView
    private lateinit var llTitle: LinearLayout

    /**
     * The click lambdas in onViewInflated read this field, so it must hold the data most recently
     * passed to setData, including null.
     */
    var snippetData: V3ImageTextSnippetDataType66? = null

    /**
     * getDimension returns pixels, so this value needs no dp conversion when setData uses it as
     * the fallback corner radius.
     */
    private val spacingExtra = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_66

    override fun onViewInflated(view: View) {
        title = findViewById(com.razorpay.R.id.title)
        image = findViewById(com.razorpay.R.id.image)
        leftImage = findViewById(R.id.left_image)
        button = findViewById(R.id.button)
        centerIcon = findViewById(com.razorpay.R.id.icon)
        llTitle = findViewById(R.id.ll_title)
        setOnClickListener(SnippetClickListener44(7, this))

        // The lambda is evaluated at click time, so the button's click payload is the snippet data
        // bound at that moment, not the data at inflation.
        setTrackedClickListenerLazy(ClickListener2(8, this), button) { snippetData }
        setTrackedClickListenerLazy(ClickListener3(7, this), centerIcon) { snippetData?.rightIcon }
    }

    /**
     * With null data, snippetData is cleared but the views keep whatever the previous bind set,
     * because the method returns before touching them.
     */
    override fun setData(data: V3ImageTextSnippetDataType66?) {
        snippetData = data
        if (data == null) return

        // Only an explicit true removes the background; null or false both draw the shaped
        // background.
        if (data.shouldRemoveSnippetBackground == true) {
            background = null
        } else {
            val colorData = context.resolveColorData(data.bgColor)
            val colorDefault = colorData
                ?: resources.getColor(R.color.color_transparent)

            // A JSON value such as 8 is taken as dp and converted to pixels; when it is absent,
            // spacingExtra, already in pixels, is used.
            val cornerRadius = data
                .cornerRadius
                ?.dpToPxSystemFloat()
                ?: spacingExtra

            val stroke = context.resolveColorData(data.borderColor) ?: resources.getColor(R.color.color_transparent)
            // borderWidth is converted from dp to pixels; when it is absent, the pico spacing
            // dimension is used as the stroke width.
            val strokeWidth = data.borderWidth?.dpToPxSystem() ?: context.resources.getDimensionPixelOffset(
                R.dimen.sushi_spacing_pico
            )

            setShapeBackgroundDefault(colorDefault, cornerRadius, stroke, strokeWidth, null)
        }

        image.bindImageVisibility(snippetData?.imageData, null)
        leftImage.bindImageVisibility(snippetData?.leftImageData, null)
        // The title color falls back to the black resource passed here.
        title.bindMarkdownTextDefaults(
            ZTextData.create(
                54,
                snippetData?.titleData,
                color = R.color.sushi_black
            )
        )

        // Bind button data with a zero dimension
        button.setButtonData(
            snippetData?.buttonData,
            R.dimen.dimen_0
        )

        // Apply button alignment based on snippetData
        val alignment = snippetData?.buttonData?.buttonAlignment
        // Only CENTER centers the button and title; any other alignment, or a missing button or
        // alignment, falls to start alignment.
        if (alignment == ButtonAlignment.CENTER) {
            // Center the button horizontally
            val layoutParams = button.layoutParams as? ConstraintLayout.LayoutParams
            // A horizontal bias of 0.5 places the button midway between its constraints, while 0.0
            // below pins it to the start side.
            layoutParams?.horizontalBias = 0.5f
            button.layoutParams = layoutParams
            llTitle.gravity = Gravity.CENTER
            button.gravity = Gravity.CENTER
        } else {
            val layoutParams = button.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.horizontalBias = 0.0f
            button.layoutParams = layoutParams
            // Left align (default/start)
            llTitle.gravity = Gravity.START
            button.gravity = Gravity.START
        }

        centerIcon.bindIconData(snippetData?.rightIcon)
    }
}
