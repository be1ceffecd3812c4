/*
 * Renders V2VideoPreviewType1Data in a constraint layout whose child views are inflated and looked
 * up once, at construction, into a binding object. setData then maps each data field onto those
 * views. It hides the whole view for null data and shows or hides the center image and the color
 * overlay depending on whether the main image has a URL. The view keeps the last data it was
 * given, and interaction is an interface that declares no callbacks.
 */
package com.library.zomato.uikit.snippets.v2.v2type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setAspectRatioSize

import unnamed.DataBindable
import unnamed.SnippetViewUtils
import unnamed.V2VideoPreviewType1Binding
import unnamed.ViewLookup
import unnamed.bindImageVisibility
import unnamed.bindTextData
import unnamed.bindZImageVisibility
import unnamed.getColorFromData

class V2VideoPreviewType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2VideoPreviewType1Data> {

    private val aspectRatio: Float = 1.5f
    /**
     * Used both when sizing the center image and when binding its image, so the two calls share
     * one radius.
     */
    private val cornerRadius: Float = 1f
    companion object {
        const val DEFAULT_INT = 0
    }

    interface Interaction

    /**
     * Holds the last value passed to setData, including null, and setData reads every field
     * through it rather than through its parameter.
     */
    private var snippetData: V2VideoPreviewType1Data? = null
    var interaction: V2VideoPreviewType1View.Interaction? = null

    /**
     * Built during construction, so the layout is inflated and every required child is found
     * before setData can run; if a child is missing, construction throws.
     */
    private val binding: V2VideoPreviewType1Binding = inflateBinding()

    override fun setData(data: V2VideoPreviewType1Data?) {
        snippetData = data
        with(binding) {
            // For null data the root is hidden and the method returns early, leaving the children
            // bound to whatever earlier data they showed.
            if (data == null) {
                SnippetViewUtils.hideView(root)
                return
            } else {
                SnippetViewUtils.showView(root)
            }

            title.bindTextData(ZTextData.Companion.create(36, snippetData?.titleData))
            subtitle.bindTextData(ZTextData.Companion.create(23, snippetData?.subtitleData))
            imageView.bindImageVisibility(snippetData?.imageData, aspectRatio)

            // center image
            if (snippetData?.imageData?.url.isNullOrEmpty()) {
                SnippetViewUtils.hideView(centerImageView)
            } else {
                centerImageView.setAspectRatioSize(
                    snippetData?.centerImage,
                    cornerRadius,
                    R.dimen.size_64
                )
                centerImageView.bindZImageVisibility(
                    ZImageData.create(snippetData?.centerImage),
                    cornerRadius
                )
            }

            // bottom end tag
            bottomEndTag.bindTagData(
                snippetData?.bottomEndTag,
                R.color.sushi_grey_900
            )

            // image alpha overlay
            if (snippetData?.imageAlpha != null && !snippetData?.imageData?.url.isNullOrEmpty()) {
                imageAlphaView.setBackgroundColor(
                    getColorFromData(context, snippetData?.imageAlpha)
                        ?: ContextCompat.getColor(context, R.color.color_transparent)
                )
                SnippetViewUtils.showView(imageAlphaView)
            } else {
                SnippetViewUtils.hideView(imageAlphaView)
            }
        }
    }

    private fun inflateBinding(): V2VideoPreviewType1Binding {
        LayoutInflater.from(context).inflate(R.layout.v2_video_preview_snippet_type_1, this)
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the chain falls through and the exception names that view. For example, if image_view is
        // absent, the first three lookups succeed and the message names R.id.image_view.
        var missingId = R.id.bottom_end_tag
        val bottomEndTag = ViewLookup.findChildViewById(this, R.id.bottom_end_tag) as ZTag?
        if (bottomEndTag != null) {
            missingId = R.id.center_image_view
            val centerImageView = ViewLookup.findChildViewById(this, R.id.center_image_view) as ZRoundedImageView?
            if (centerImageView != null) {
                missingId = R.id.image_alpha_view
                val imageAlphaView: View? = ViewLookup.findChildViewById(this, R.id.image_alpha_view)
                if (imageAlphaView != null) {
                    missingId = R.id.image_view
                    val imageView = ViewLookup.findChildViewById(this, R.id.image_view) as ZRoundedImageView?
                    if (imageView != null) {
                        missingId = R.id.subtitle
                        val subtitle = ViewLookup.findChildViewById(this, R.id.subtitle) as ZTextView?
                        if (subtitle != null) {
                            missingId = com.razorpay.R.id.title
                            val title = ViewLookup.findChildViewById(this, com.razorpay.R.id.title) as ZTextView?
                            if (title != null) {
                                // The binding is created only when all six children are found,
                                // with this view as its root.
                                val inflated = V2VideoPreviewType1Binding(
                                    this,
                                    bottomEndTag,
                                    centerImageView,
                                    imageAlphaView,
                                    imageView,
                                    subtitle,
                                    title
                                )
                                // the interaction interface declares no callbacks
                                setOnClickListener { }
                                // An empty listener still makes the center image clickable, so it
                                // takes taps itself instead of passing them to the parent's
                                // listener.
                                centerImageView.setOnClickListener { }
                                return inflated
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the ID into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
}
