/*
 * Shows a card-like cell: a rounded image inside an optionally stroked frame, an optional bottom
 * gradient, title, subtitle and top-right text, an optional tinted overlay with its own title, a
 * center icon and a top-left tag. onViewInflated looks up every child view and installs one click
 * listener, and setData then stores the data and configures those views from it. The views are
 * lateinit and assigned only in onViewInflated, so calling setData before inflation would throw
 * UninitializedPropertyAccessException. Both the corner radius and the stroke width fall back
 * through the same chain of values wherever they are used.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.DataBindable
import unnamed.V3ImageTextSnippetType44Interaction
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.bindZText
import unnamed.applyScaleTypeDefault
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.getGravityFromString
import unnamed.getItemOrNull
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setGradientBackground
import unnamed.setMarginsIfChanged
import unnamed.setOutlineClipDefault
import unnamed.setShapeBackgroundDefault

/**
 * The JvmOverloads constructor lets XML inflation and code create the cell. With a null
 * interaction, taps do nothing.
 */
class ZV3ImageTextSnippetType44 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0,
    val interaction: V3ImageTextSnippetType44Interaction?=null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType44> {
    /**
     * The click listener reads this field at tap time, so a tap always acts on the most recently
     * bound data.
     */
    var data: V3ImageTextSnippetDataType44?=null
        private set
    lateinit var  title:StaticTextView
    lateinit var  subtitle:StaticTextView
    lateinit var  topLeftTag: ZImageTagView
    lateinit var  image: ZRoundedImageView
    lateinit var  bottomGradientView:View
    lateinit var  frameLayout: FrameLayout
    lateinit var  overlayFrameLayout: FrameLayout
    lateinit var  overlayTitle:StaticTextView
    lateinit var  topRightTitle:StaticTextView
    /**
     * Pixel value from getDimension. It is the last fallback for the corner radius when neither
     * borderData.radius nor cornerRadius is set.
     */
    private val spacingExtra =
        context.resources.getDimension(com.calvizo.storeob.R.dimen.sushi_spacing_extra)

    override fun getLayoutId(): Int = com.calvizo.storeob.R.layout.layout_v3_image_text_snippet_type_44

    override fun onViewInflated(view: View) {
        title = findViewById<StaticTextView>( R.id.title)
        subtitle = findViewById<StaticTextView>( com.calvizo.storeob.R.id.subtitle)
        topLeftTag = findViewById<ZImageTagView>( com.calvizo.storeob.R.id.top_left_tag)
        image = findViewById<ZRoundedImageView>( R.id.image)
        bottomGradientView = findViewById<View>( com.calvizo.storeob.R.id.gradient)
        frameLayout = findViewById<FrameLayout>( com.calvizo.storeob.R.id.dummy_frame)
        topRightTitle = findViewById<StaticTextView>( com.calvizo.storeob.R.id.top_right_title)
        overlayFrameLayout = findViewById<FrameLayout>( com.calvizo.storeob.R.id.overlay_frame)
        overlayTitle = findViewById<StaticTextView>( com.calvizo.storeob.R.id.overlay_title)
        centerIcon = findViewById<ZIconFontTextView>( com.calvizo.storeob.R.id.centerIcon)
        val parentContainer: ConstraintLayout = findViewById<ConstraintLayout>( com.calvizo.storeob.R.id.parent_container)
        // One tap can make two calls: first the cell's clickAction, then the top-left tag's
        // clickAction, each only when present.
        setOnClickListener {
            data?.clickAction?.let {
                interaction?.onSnippetClicked(it)
            }
            data?.topLeftTag?.clickAction?.let {
                interaction?.onSnippetClicked(it)
            }
        }
    }

    /**
     * A null argument only clears the stored data and leaves the views as the previous bind left
     * them.
     */
    override fun setData(data: V3ImageTextSnippetDataType44?) {
        this.data = data
        // Radius order is borderData.radius, then cornerRadius, and both are converted from dp. If
        // both are null, spacingExtra is used.
        data?.let {cell ->
            (cell.borderData?.radius?.let {
                dpToPxSystemFloat(it)
            }?: run {
                cell.cornerRadius?.let {
                    dpToPxSystemFloat(it)
                } ?: spacingExtra
            }).let {borderCornerRadius ->
                (cell.borderData?.width?.let {
                    // Width falls back to the dimen_2 offset when borderData or its width is
                    // missing. The image radius is the outer radius minus this width, so an image
                    // inset by the width follows the stroke's inner curve, for example 24px minus
                    // 4px gives 20px.
                    dpToPxSystem(it)
                } ?: context.resources.getDimensionPixelOffset(com.calvizo.storeob.R.dimen.dimen_2
                )).let {borderWidth->
                    image.setCornerRadius(borderCornerRadius - borderWidth)
                    // The stroke colour is the first entry of borderData.colors. If that entry is
                    // missing or cannot be resolved, the stroke is transparent.
                    cell.borderData?.let {
                        frameLayout.setShapeBackgroundDefault(
                            bgColor = resources.getColor(com.calvizo.storeob.R.color.color_transparent),
                            cornerRadius = borderCornerRadius,
                            strokeColor = context.resolveColorData(getItemOrNull(0, it.colors))
                                ?: resources.getColor(com.calvizo.storeob.R.color.color_transparent),
                            strokeWidth = borderWidth,
                        )
                    } ?: run {
                        frameLayout.setShapeBackgroundDefault(
                            bgColor = resources.getColor(com.calvizo.storeob.R.color.color_transparent),
                            cornerRadius = borderCornerRadius,
                            strokeColor = resources.getColor(com.calvizo.storeob.R.color.color_transparent),
                            strokeWidth = 0
                        )
                    }

                    // Without a border, the image margins are reset to zero.
                    cell.borderData?.let {
                        // Insetting by the stroke width keeps the stroke visible around the image
                        // instead of under it.
                        image.setMarginsIfChanged(start = borderWidth,
                            top = borderWidth,
                            end = borderWidth,
                            bottom = borderWidth,)
                    } ?: run {
                        image.setMarginsIfChanged(start = 0, top = 0, end = 0, bottom = 0)
                    }
                }
            }

            image.bindImage(cell.imageData)

            // CENTER_CROP applies when imageData or its scaleType is null.
            cell.imageData?.scaleType?.let {
                image.applyScaleTypeDefault(it)
            } ?: image.applyScaleTypeDefault(ScaleType.CENTER_CROP)

            // The gradient's outline clip uses the outer radius without subtracting the width, so
            // it matches the frame corners. A missing gradient hides the view, which also covers a
            // recycled cell.
            cell.gradientColorData?.let {colorData ->
                bottomGradientView.visibility = View.VISIBLE
                bottomGradientView.setGradientBackground(colorData)
                bottomGradientView.setOutlineClipDefault(cell.borderData?.radius?.let (::dpToPxSystemFloat)
                    ?: cell.cornerRadius?.let (::dpToPxSystemFloat)?: spacingExtra)
            } ?: run {
                bottomGradientView.visibility = View.GONE
            }

            // White is the default colour. The title centres unless titleData has an alignment
            // that getGravityFromString maps.
            title.bindZText(ZTextData.create(54, cell.titleData,
                defaultTextColor = com.calvizo.storeob.R.color.sushi_white))
            cell.titleData?.let {
                title.gravity = it.alignment?.let { getGravityFromString(it) } ?: Gravity.CENTER
            } ?: run {
                title.gravity = Gravity.CENTER
            }

            subtitle.bindZText(ZTextData.create(11, cell.subtitleData,
                defaultTextColor = com.calvizo.storeob.R.color.sushi_white))
            // Same centring rule as the title, collapsed into one expression.
            subtitle.gravity = cell.subtitleData?.alignment?.let { getGravityFromString(it) } ?: Gravity.CENTER

            // Bound from subtitle2Data. No gravity is set here, so the layout's gravity stays in
            // effect.
            topRightTitle.bindZText(ZTextData.create(11, cell.subtitle2Data,
                defaultTextColor = com.calvizo.storeob.R.color.sushi_white))

            (cell.borderData?.radius?.let {
                dpToPxSystemFloat(it)
            }?: run {
                // Recomputes the same radius chain as above, so the overlay corners match the
                // frame.
                cell.cornerRadius?.let(::dpToPxSystemFloat) ?: spacingExtra
            }).let {borderCornerRadius ->
                (cell.borderData?.width?.let(::dpToPxSystem)) ?: context.resources.getDimensionPixelOffset(com.calvizo.storeob.R.dimen.dimen_2)

                // Called even without an overlayContainer, in which case a null titleData is
                // passed.
                overlayTitle.bindZText(ZTextData.create(34, cell.overlayContainer?.titleData,
                    defaultTextColor = com.calvizo.storeob.R.color.sushi_white))

                // The overlay shows only when both overlayContainer and its bgColorData exist.
                // Every other case hides it and nulls its background, so a reused cell drops the
                // previous bind's overlay.
                data?.overlayContainer?.let {
                    it.bgColorData?.let { colorData ->
                        overlayFrameLayout.visibility = View.VISIBLE
                        // A colour that cannot be resolved becomes transparent, yet the overlay
                        // stays visible.
                        setBackgroundRounded(borderCornerRadius,
                            context.resolveColorData(colorData)
                                ?: resources.getColor(com.calvizo.storeob.R.color.color_transparent),
                            overlayFrameLayout)
                    }?:run {
                        overlayFrameLayout.visibility = View.GONE
                        overlayFrameLayout.background = null
                    }
                }?:run{
                    overlayFrameLayout.visibility = View.GONE
                    overlayFrameLayout.background = null
                }

                // Both bindings take the possibly-null fields directly and leave null handling to
                // these helpers.
                centerIcon.bindIconData(data?.centerIcon)
                ZImageTagView.bindCenteredTagData(topLeftTag, data?.topLeftTag)
            }
        }
    }

    /**
     * Declared after the methods but assigned in onViewInflated like the other views.
     */
    lateinit var centerIcon: ZIconFontTextView

    companion object{
        const val defaultValue = 0
    }
}
