/*
 * A card view that inflates a fixed layout once in its init block and is filled through setData,
 * its only public binding entry point. setData picks a header (a confetti animation or an emoji),
 * binds the title and subtitle, shows or hides an optional rounded content box and an optional
 * bottom tag, and then paints the rounded backgrounds. The private helpers it calls write only
 * into the shared binding. Data-supplied colors fall back to resource colors held in fields when
 * they don't resolve.
 */
package com.library.zomato.uikit.snippets.type28

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.util.Arrays
import unnamed.DataBindable
import unnamed.LottieFailureListener
import unnamed.ResourceUtils
import unnamed.TitleSubtitleSnippetType28Binding
import unnamed.bindMarkdownTextDefaults
import unnamed.buildCornerRadii
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.showView

class TitleSubtitleSnippetType28View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<TitleSubtitleSnippetType28Data> {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in init; every other member reaches its views through it.
     */
    val binding: TitleSubtitleSnippetType28Binding

    val cornerRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_16dp)

    val whiteColor = ResourceUtils.getColor(R.color.sushi_white)

    /**
     * Used as the stroke width for the container and bottom tag backgrounds.
     */
    val strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

    val defaultBackgroundColor = ResourceUtils.getColor(R.color.sushi_green_500)
    val defaultTagBackgroundColor = ResourceUtils.getColor(R.color.sushi_blue_100)

    init {
        val view =
            LayoutInflater
                .from(context)
                .inflate(R.layout.title_subtitle_snippet_type_28, this)
        binding = TitleSubtitleSnippetType28Binding.bind(view)
        // Width matches the parent and height wraps the content, so the card stretches
        // horizontally inside a LinearLayout.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A null outline provider gives the emoji view no outline, so it casts no elevation shadow
        // around its rounded background.
        binding.emoji.outlineProvider = null
    }

    private fun setEmojiText(emojiData: String?) {
        binding.apply {
            // setData already applies the same icon fallback before calling this.
            emoji.text = emojiData ?: ResourceUtils.getString(R.string.icon_verify_check)
            emoji.showView()
        }
    }

    private fun setBottomTagData(bottomTagData: TextData) {
        binding.bottomTag.bindMarkdownTextDefaults(
            ZTextData.Companion.create(35, bottomTagData),
        )
        // Alignment defaults to center when the tag data names none.
        val alignment =
            getGravityFromString(
                bottomTagData.alignment ?: TextData.ALIGNMENT.center.name,
            )
        binding.bottomTag.textAlignment = alignment
    }

    private fun setContentData(contentData: EmojiTitleSubTitleContentData) {
        binding.apply {
            contentTitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(35, contentData.title),
            )
            val drawableSpacing = ResourceUtils.getDimenPixelSize(R.dimen.dimen_8dp)
            contentTitle.compoundDrawablePadding = drawableSpacing
            contentSubtitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(35, contentData.subTitle),
            )

            val cornerRadii =
                buildCornerRadii(
                    CornerRadiusData(null, null, null, null, true),
                    30f,
                )
            // Background and stroke colors fall back to white, and the stroke width falls back to
            // the 1dp dimension.
            var bgColor =
                context.getColorFromData(contentData.contentBgColor)
                    ?: whiteColor
            var strokeColor =
                context.getColorFromData(contentData.strokeDetailData?.strokeColor)
                    ?: whiteColor
            var strokeSmallWidth =
                contentData.strokeDetailData?.strokeWidth
                    ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_1dp)
            content.setBackgroundWithStroke(bgColor, cornerRadii, strokeColor, strokeSmallWidth)

            // The title's top margin depends on the content box's subtitle, not on the snippet
            // subtitle.
            setMarginsForTitle(contentData.subTitle)
        }
    }

    private fun setCornerRadiusForEntireSnippet(data: TitleSubtitleSnippetType28Data) {
        binding.apply {
            container.setBackgroundWithStroke(whiteColor, getCornerRadii(null), whiteColor, strokeWidth)
            // The first four radius entries are zero and the last four are cornerRadius; in the
            // usual eight-value order starting at top-left, only the bottom corners are rounded.
            bottomTag.setBackgroundWithStroke(
                context.getColorFromData(data.bottomTagColorData) ?: defaultTagBackgroundColor,
                floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
                whiteColor,
                strokeWidth,
            )
            emoji.setBackgroundWithStroke(
                whiteColor,
                getCornerRadii(160f),
                whiteColor,
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_1dp),
            )
        }
    }

    private fun setMarginsForTitle(subTitle: TextData?) {
        binding.title.setMarginsDefaults(top = if (subTitle != null) R.dimen.dimen_12 else R.dimen.dimen_0)
    }

    /**
     * Both branches return eight equal values: null gives eight copies of cornerRadius, and
     * getCornerRadii(160f) gives eight 160f entries, enough to round the small emoji view fully.
     */
    fun getCornerRadii(cornerRadiusBorder: Float?): FloatArray =
        if (cornerRadiusBorder != null) {
            FloatArray(8).apply {
                Arrays.fill(this, cornerRadiusBorder)
            }
        } else {
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
            )
        }

    override fun setData(data: TitleSubtitleSnippetType28Data?) {
        // A null model returns early and leaves the previously bound content on screen.
        data ?: return
        binding.apply {
            lottie.setBackgroundWithStroke(
                ResourceUtils.getColor(R.color.sushi_green_200),
                getCornerRadii(ResourceUtils.getDimenFloat(R.dimen.size_180)),
                ResourceUtils.getColor(R.color.sushi_green_200),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0dp),
            )
            // A null showLottie counts as false and takes the emoji branch.
            val isShowLottie = data.showLottie == true
            if (isShowLottie) {
                lottie.setRepeatCount(3)
                lottie.showView()
                lottie.clearAnimation()
                lottie.setFailureListener(LottieFailureListener())
                lottie.setAnimation("new_tick_confetti.json")
                lottie.playAnimation()
                // Exactly one of the animation and the emoji is visible after this if/else.
                emoji.hideView()
            } else {
                setEmojiText(data.emojiData ?: ResourceUtils.getString(R.string.icon_verify_check))
                emoji.showView()
                lottie.hideView()
            }

            // An unresolved contentBgColor falls back to the green default.
            val intColor =
                context?.let { it.resolveColorData(data.contentBgColor) }
                    ?: defaultBackgroundColor
            binding.layout1.setBackgroundColor(intColor)

            // The content box is shown before it is filled, so a view hidden by an earlier bind
            // becomes visible again.
            data.contentData?.let {
                content.showView()
                setContentData(it)
            } ?: content.hideView()
            data.bottomTagData?.let { setBottomTagData(it) } ?: bottomTag.hideView()
            val (titleData, subTitleData) = data.title to data.subTitle
            title.bindMarkdownTextDefaults(
                ZTextData.Companion.create(35, titleData),
            )
            subtitle1.bindMarkdownTextDefaults(
                ZTextData.Companion.create(39, subTitleData),
            )

            // Without a subtitle the title gets the larger bottom margin, so the gap below the
            // title does not collapse.
            if (subTitleData == null) {
                title.setMarginsDefaults(bottom = R.dimen.dimen_18)
            } else {
                title.setMarginsDefaults(bottom = R.dimen.dimen_12)
            }
            // Backgrounds are painted after every branch has run, so the emoji gets its background
            // even while it is hidden.
            setCornerRadiusForEntireSnippet(data)
            // This runs after the subtitle is bound, so it replaces the text size set there;
            // setTextSize with a float is in scaled pixels.
            data.subtitleTextSize?.let { textSize ->
                subtitle1.setTextSize(textSize.toFloat())
            }
        }
    }
}
