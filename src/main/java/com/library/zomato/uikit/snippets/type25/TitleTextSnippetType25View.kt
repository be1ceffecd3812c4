/*
 * Draws one snippet made of a stroked, rounded title, three subtitles, a button and a stroked,
 * rounded text container. Construction inflates the layout into this view, checks that every
 * required child exists, builds the binding and attaches the click handler. setData then paints
 * both backgrounds through setupContainers before binding text, button, gradient, margins and
 * padding. Button taps go through the debounced click listener, which reads this view's listener
 * at tap time.
 */
package com.library.zomato.uikit.snippets.type25

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.TitleSubtitleSnippetType25Binding
import unnamed.bindMarkdownTextDefaults
import unnamed.buildCornerRadii
import unnamed.dpToPxSystemFloat
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.toPixelsSystem

class TitleTextSnippetType25View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ActionListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<TitleTextSnippetType25Data> {

    interface ActionListener {
        fun onButtonClicked()
    }

    val binding: TitleSubtitleSnippetType25Binding

    /**
     * The base spacing in pixels is used as the corner radius for both the title and the text
     * container.
     */
    val spacing: Float =
        ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

    /**
     * This is built once per view and reused for the text container on every bind.
     */
    val cornerRadii =
        buildCornerRadii(CornerRadiusData(isRounded = true), spacing)

    /**
     * This width is used whenever a stroke or its width is missing from the data.
     */
    val defaultStrokeWidth =
        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano)

    /**
     * This config applies to the text container when the data has none, giving 16dp start and end
     * margins and 20dp start and end padding.
     */
    val defaultLayoutConfig =
        LayoutConfigData(
            marginStart = R.dimen.dimen_16dp,
            marginEnd = R.dimen.dimen_16dp,
            paddingStart = R.dimen.dimen_20dp,
            paddingEnd = R.dimen.dimen_20dp,
        )

    init {
        // Passing this as root attaches the inflated children directly to this layout, and this
        // must happen before the lookups below.
        LayoutInflater.from(context)
            .inflate(R.layout.title_subtitle_snippet_type_25, this)

        // Every child of the layout is required; a missing one fails with its resource name
        val button = ViewBindings.findChildViewById(this, R.id.button) as ZButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button))
        val subtitle1 = ViewBindings.findChildViewById(this, R.id.subtitle1) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle1))
        val subtitle2 = ViewBindings.findChildViewById(this, R.id.subtitle2) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle2))
        val subtitle3 = ViewBindings.findChildViewById(this, R.id.subtitle3) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle3))
        val textContainer = ViewBindings.findChildViewById(this, R.id.text_container) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_container))
        val title = ViewBindings.findChildViewById(this, com.razorpay.R.id.title) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.razorpay.R.id.title))
        // The helper view must exist, but it is not kept in the binding.
        ViewBindings.findChildViewById<View>(this, R.id.view_helper)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_helper))

        binding = TitleSubtitleSnippetType25Binding(this, button, subtitle1, subtitle2, subtitle3, textContainer, title)

        // These params make the snippet fill its parent's width and wrap its content's height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        button.setOnClickListener(
            TitleTextSnippetType25ClickListener(this)
        )
    }

    override fun setData(data: TitleTextSnippetType25Data?) {
        // Null data returns at once, so a reused view keeps whatever it showed before.
        data ?: return

        setupContainers(data)

        // The title defaults to red text, while the subtitles default to white. Each row passes
        // its own type number to ZTextData.create.
        binding.title.bindMarkdownTextDefaults(
            data = ZTextData.create(
                35,
                data.titleData,
                defaultTextColor = R.color.sushi_red_500
            )
        )

        binding.subtitle1.bindMarkdownTextDefaults(
            data = ZTextData.create(
                39,
                data.subtitleData,
                defaultTextColor = R.color.sushi_white
            )
        )

        binding.subtitle2.bindMarkdownTextDefaults(
            data = ZTextData.create(
                35,
                data.subtitle2Data,
                defaultTextColor = R.color.sushi_white
            )
        )

        binding.subtitle3.bindMarkdownTextDefaults(
            data = ZTextData.create(
                37,
                data.subtitle3Data,
                defaultTextColor = R.color.sushi_white
            )
        )

        ZButton.setButtonData(binding.button, data.button)

        binding.root.setGradientBackground(
            data.backgroundGradient
        )

        // The title's padding comes from the title text's own layout config, not from
        // textContainerConfig.
        val textConfig =
            data.titleData?.layoutConfigData

        binding.title.setPaddingFromLayoutConfigOrKeep(textConfig)

        // Margins and padding come from the same config. With no config, both the 16dp margins and
        // the 20dp padding apply.
        binding.textContainer.setMarginsFromLayoutConfig(
            data.textContainerConfig ?: defaultLayoutConfig
        )

        binding.textContainer.setPaddingFromLayoutConfigOrKeep(
            data.textContainerConfig ?: defaultLayoutConfig
        )

        // The root's own padding uses layoutConfig, or an empty LayoutConfigData when it is null.
        setPaddingFromLayoutConfigOrKeep(data.layoutConfig ?: LayoutConfigData())
    }

    /**
     * Each block resolves a background colour, stroke colour and stroke width, using a default for
     * each missing value, and then draws one stroked, rounded background. With no data, the title
     * gets a white fill and a red stroke, and the text container gets a red fill and a red stroke.
     */
    private fun setupContainers(data: TitleTextSnippetType25Data) {

        // Title container
        run {
            val gradientColor =
                getColorFromData(
                    context,
                    data.titleData?.bgColor
                ) ?: ResourceUtils.getColor(
                    R.color.sushi_white
                )

            // The title data carries no radius, so the title uses the base spacing.
            val cornerRadiusValue = spacing

            // This uses the same inputs as cornerRadii but is rebuilt on each bind.
            val radii =
                buildCornerRadii(
                    CornerRadiusData(isRounded = true),
                    cornerRadiusValue
                )

            val strokeColor =
                getColorFromData(
                    context,
                    data.titleStroke?.strokeColor
                ) ?: ResourceUtils.getColor(
                    R.color.sushi_red_500
                )

            // With no title_stroke, or a stroke without a width, the width falls back to
            // defaultStrokeWidth. Otherwise the width in the data is converted to pixels.
            val strokeWidth =
                (data.titleStroke?.strokeWidth)
                    ?.toPixelsSystem()
                    ?: defaultStrokeWidth

            binding.title.setBackgroundWithStroke(
                bgColor = gradientColor,
                cornerRadii = radii,
                strokeColor = strokeColor,
                strokeWidth = strokeWidth
            )
        }

        // Text container
        run {
            // The container fill comes from the top-level bg_color. The gradient is applied to the
            // root separately in setData.
            val gradientColor =
                getColorFromData(
                    context,
                    data.bgColor
                ) ?: ResourceUtils.getColor(
                    R.color.sushi_red_500
                )

            val strokeColor =
                getColorFromData(
                    context,
                    data.containerStroke?.strokeColor
                ) ?: ResourceUtils.getColor(
                    R.color.sushi_red_500
                )

            val strokeWidth =
                (data.containerStroke?.strokeWidth)
                    ?.toPixelsSystem()
                    ?: defaultStrokeWidth

            binding.textContainer.setBackgroundWithStroke(
                bgColor = gradientColor,
                cornerRadii = cornerRadii,
                strokeColor = strokeColor,
                strokeWidth = strokeWidth
            )
        }
    }
}
