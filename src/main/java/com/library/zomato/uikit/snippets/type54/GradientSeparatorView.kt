/*
 * Renders a header row from a GradientSeparatorData: a title with an optional rounded background,
 * a subtitle, and two separator views drawn either as mirrored gradients or in one solid color.
 * The layout is inflated once in init and its child views are cached in fields. setData then binds
 * everything in one pass and stores the data in currentData. The left image is hidden on every
 * bind, and null data leaves all views as they were.
 */
package com.library.zomato.uikit.snippets.type54

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ContextColors
import unnamed.DataBindable
import unnamed.bindTextDataDefaults
import unnamed.buildCornerRadii
import unnamed.color
import unnamed.dimen
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.setBackgroundWithCornerRadii
import unnamed.setGradientBackground
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.showView

class GradientSeparatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<GradientSeparatorData> {

    private val titleView: ZTextView
    private val leftImageView: ZRoundedImageView
    private val subtitleView: ZTextView
    private val leftSeparatorView: View
    private val rightSeparatorView: View

    /**
     * Assigned only in setData, so reading it before the first non-null bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentData: GradientSeparatorData

    /**
     * Fallback applied to the title when its text data has no layoutConfigData; every one of the
     * eight entries references the same zero dimension resource.
     */
    private val defaultTitleLayout = LayoutConfigData(
        R.dimen.dimen_0,
        R.dimen.dimen_0,
        R.dimen.dimen_0,
        R.dimen.dimen_0,
        R.dimen.dimen_0,
        R.dimen.dimen_0,
        R.dimen.dimen_0,
        R.dimen.dimen_0
    )

    /**
     * Separator color used only when there is no gradient and separatorColor does not resolve to a
     * color.
     */
    @ColorRes
    private val separatorColorRes: Int = R.color.sushi_grey_100

    /**
     * Default text color for both the title and the subtitle, not only the subtitle.
     */
    @ColorRes
    private val subtitleColorRes: Int = R.color.sushi_grey_800

    @DimenRes
    private val cornerRadiusRes: Int = R.dimen.size_100


    /**
     * The cached views can be looked up only after inflate has attached the layout to this view.
     */
    init {
        inflate(context, R.layout.snippet_header_type_4_v2, this)
        titleView = findViewById(com.razorpay.R.id.title)
        leftImageView = findViewById(R.id.left_image)
        subtitleView = findViewById(R.id.subtitle)
        leftSeparatorView = findViewById(R.id.left_separator)
        rightSeparatorView = findViewById(R.id.right_separator)
    }

    override fun setData(data: GradientSeparatorData?) {
        // A null bind is ignored, so currentData and every view keep their previous state.
        if (data == null) return
        currentData = data

        // Hide image
        hideView(leftImageView)

        // Bind title
        bindTextDataDefaults(
            zTextView = titleView,
            data = ZTextData.create(
                25,
                textData = data.title,
                defaultTextColor = subtitleColorRes
            )
        )

        // Set background color if provided
        val bgColorValue = getColorFromData(context, data.bgColor)
        // With a resolved color the title gets a rounded background sized by cornerRadiusRes.
        // Otherwise it is set transparent explicitly, so a background from an earlier bind does
        // not carry over when the view is rebound.
        if (bgColorValue != null) {
            titleView.setBackgroundWithCornerRadii(
                bgColor = bgColorValue,
                cornerRadii = CornerRadiusData(
                    isRounded = true
                ).buildCornerRadii(dimen(cornerRadiusRes))
            )
        } else {
            // Transparent when no background color is given
            titleView.setBackgroundColor(context.color(R.color.color_transparent))
        }

        // Bind subtitle
        bindTextDataDefaults(
            zTextView = subtitleView, 
            data = ZTextData.create(
                25,
                textData = data.subtitle,
                defaultTextColor = subtitleColorRes
            )
        )

        when {
            // shouldShowSeparator is compared with false, so a null value falls to the else branch
            // and shows both separators.
            currentData.shouldShowSeparator == false -> {
                hideView(leftSeparatorView)
                hideView(rightSeparatorView)
            }
            // Set gradient backgrounds for separators if provided in data, otherwise use solid color
            else -> {
                showView(leftSeparatorView)
                showView(rightSeparatorView)

                // A gradient takes precedence, and separatorColor is ignored in that case. The
                // same gradient data is drawn LEFT_RIGHT on one view and RIGHT_LEFT on the other,
                // so the two separators mirror each other.
                currentData.separatorGradientColor?.apply {
                    leftSeparatorView.setGradientBackground(
                        data = this,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
                    rightSeparatorView.setGradientBackground(
                        data = this,
                        orientation = GradientDrawable.Orientation.RIGHT_LEFT
                    )
                } ?: run {
                    // The color is resolved separately for each view, with the same result: the
                    // data color if it resolves, else sushi_grey_100.
                    leftSeparatorView.setBackgroundColor(
                        getColorFromData(context, currentData.separatorColor)
                            ?: ContextColors.getColor(context, separatorColorRes)
                    )
                    rightSeparatorView.setBackgroundColor(
                        getColorFromData(context, currentData.separatorColor)
                            ?: ContextColors.getColor(context, separatorColorRes)
                    )
                }
            }
        }

        // When the title has no layout config, the zero-valued defaults are applied.
        data.title?.layoutConfigData?.apply {
            titleView.setPaddingFromLayoutConfigOrKeep(this)
            titleView.setMarginsFromLayoutConfig(this)
        } ?: run {
            titleView.setPaddingFromLayoutConfigOrKeep(defaultTitleLayout)
            titleView.setMarginsFromLayoutConfig(defaultTitleLayout)
        }

        // There is no fallback here, so a subtitle without layout config keeps whatever padding
        // and margins it already had.
        data.subtitle?.layoutConfigData?.apply {
            subtitleView.setPaddingFromLayoutConfigOrKeep(this)
            subtitleView.setMarginsFromLayoutConfig(this)
        }

    }
}
