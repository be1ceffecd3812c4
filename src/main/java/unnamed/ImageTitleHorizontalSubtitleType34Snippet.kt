/*
 * A card view that binds an ImageTitleHorizontalSubtitleType34Data into a fixed layout of texts,
 * icons, a tag, a button and subtitle rows, plus an optional image carousel in a ViewPager2 with
 * dot indicators. Construction looks up every child view, builds the binding and attaches the
 * click and page-change listeners once. setData then rebinds every view and stores the data and
 * the image list, which those listeners and the indicator code read later. Page scrolling goes
 * through the companion's updateIndicatorSelection into setUpIndicators, which rebuilds one dot
 * per image with the current page highlighted.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.viewpager2.widget.ViewPager2
import com.calvizo.storeob.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The listener is optional; when it is null, every click below does nothing.
 */
class ImageTitleHorizontalSubtitleType34Snippet @JvmOverloads constructor(
    ctx: Context,
    val interactionListener: ImageTitleType34Callback?
) : ZDrawableConstraintLayout(ctx), DataBindable<ImageTitleHorizontalSubtitleType34Data> {

    companion object {
        @JvmStatic
        fun updateIndicatorSelection(big: ImageTitleHorizontalSubtitleType34Snippet, position: Int) {
            big.setUpIndicators(position)
        }
    }

    val binding: ImageTitleHorizontalSubtitleSnippetType34Binding
    private val vrList: LoadMoreAdapter
    /**
     * Holds the last non-null value given to setData. The click listeners read it, so clicks
     * before the first setData pass null or a null action.
     */
    @get:JvmName("data") @set:JvmName("data") var data: ImageTitleHorizontalSubtitleType34Data? = null
    /**
     * Carousel images from the last setData; they set both the pager items (via getCuratedData)
     * and the number of indicator dots.
     */
    private var imageList: List<ImageData>? = null
    /**
     * White fallback used when the background or stroke colours in the data can't be resolved.
     */
    private val backgroundColor: Int

    init {
        // Inflates with attachToRoot true, so the layout's children become descendants of this
        // view and requireChild below can find them.
        LayoutInflater.from(ctx).inflate(R.layout.image_title_horizontal_subtitle_snippet_type_34, this, true)

        // Every view of the layout is required; the first missing one aborts construction.
        fun <T : View> requireChild(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindingUtils.findChildViewById(this, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }

        // Some ids come from a different R class; they must still match views in this layout, or
        // construction throws.
        val image: ZRoundedImageView = requireChild(com.razorpay.R.id.image)
        val imageIcon: ZRoundedImageView = requireChild(R.id.image_icon)
        val indicatorLayout: LinearLayout = requireChild(R.id.indicator_layout)
        val linearLayout: LinearLayout = requireChild(R.id.linear_layout)
        val positiveAction: ZButton = requireChild(R.id.positive_action)
        val rightIcon: ZIconFontTextView = requireChild(com.razorpay.R.id.right_icon)
        val subtitle: ZTextView = requireChild(R.id.subtitle)
        val subtitle1: ZTextView = requireChild(R.id.subtitle_1)
        val subtitle2: ZTextView = requireChild(R.id.subtitle2)
        val title: ZTextView = requireChild(com.razorpay.R.id.title)
        // The barrier is only checked for presence and is not kept in the binding.
        requireChild<Barrier>(R.id.top_barrier)
        val topTag: ZTag = requireChild(R.id.top_tag)
        val viewPager: ViewPager2 = requireChild(R.id.view_pager)

        binding =
            ImageTitleHorizontalSubtitleSnippetType34Binding(
                root = this,
                image = image,
                imageIcon = imageIcon,
                indicatorLayout = indicatorLayout,
                linearLayout = linearLayout,
                positiveAction = positiveAction,
                rightIcon = rightIcon,
                subtitle = subtitle,
                subtitle1 = subtitle1,
                subtitle2 = subtitle2,
                title = title,
                topTag = topTag,
                viewPager = viewPager
            )
        // The adapter is created once with its two delegates and reused by every setData call.
        vrList = LoadMoreAdapter(getVRList())
        backgroundColor = ResourceUtils.getColor(R.color.sushi_white)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.positiveAction.setOnClickListener {
            // Clicks reach the listener only while the button is enabled; setData turns this on or
            // off from positiveAction.isActionDisabled.
            if (binding.positiveAction.isEnabled) {
                interactionListener?.onCtaClicked(data?.positiveAction)
            }
        }

        binding.subtitle.setOnClickListener { interactionListener?.onSubtitle1Clicked(data) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires on every scroll frame, so the indicators are rebuilt many
                // times during one swipe, each time using the leftmost visible page as position.
                updateIndicatorSelection(this@ImageTitleHorizontalSubtitleType34Snippet, position)
            }
        })
        setOnClickListener {
            // With carousel images present a card click does nothing; with a null or empty list it
            // reports the same event as tapping the subtitle.
            if (data?.imageList.isNullOrEmpty()) {
                interactionListener?.onSubtitle1Clicked(data)
            }
        }
    }

    /**
     * Wraps each image in a non-clickable ImageTextItemData; a null imageList gives an empty list.
     */
    private fun getCuratedData(): List<UniversalItemData> {
        return ArrayList<UniversalItemData>().apply {
            imageList?.forEach { add(ImageTextItemData(image = it, isClickable = false)) }
        }
    }

    private fun getVRList(): ArrayList<Any> {
        return arrayListOf(
            ImageTextType13Delegate(null),
            PlaceholderSnippetDelegate(null)
        )
    }

    private fun setUpIndicators(position: Int) {
        // The clear is posted to the same queue as the additions below, so it runs after any adds
        // still pending from an earlier call and before this call's adds, and the dots are not
        // duplicated.
        binding.indicatorLayout.post { binding.indicatorLayout.removeAllViews() }
        // A null list returns after queuing the clear, which leaves the layout empty.
        val data = imageList ?: return

        // Zero or one image hides the layout. setData shows it for any non-null list, so a
        // single-image carousel shows an empty layout until the first scroll callback hides it.
        if (data.size > 1) {
            for (i in data.indices) {
                val indicator =
                    LayoutInflater.from(context).inflate(R.layout.carousel_progress_indicator, binding.viewPager, false)

                indicator.setPadding(ResourceUtils.getDimensionPixelOffset(
                    R.dimen.dimen_4), ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0), ResourceUtils.getDimensionPixelOffset(
                    R.dimen.dimen_4), ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0))

                val progressIndicatorView = indicator.findViewById<LinearProgressIndicator>(R.id.progress_view)

                progressIndicatorView.layoutParams = LinearLayout.LayoutParams(ResourceUtils.getDimensionPixelOffset(
                    R.dimen.dimen_8dp), ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_8dp))

                progressIndicatorView.trackThickness = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_8dp)
                progressIndicatorView.trackCornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_8dp)

                // For example, with 3 images at position 1 the dots are grey, black, grey.
                if (i == position) {
                    progressIndicatorView.setTrackColor(ResourceUtils.getColor(R.color.sushi_black))
                } else {
                    progressIndicatorView.setTrackColor(ResourceUtils.getColor(R.color.sushi_grey_500))
                }
                binding.indicatorLayout.post {
                    binding.indicatorLayout.addView(indicator)
                }
            }
        } else {
            SnippetViewUtils.hideView(binding.indicatorLayout)
        }
    }

    /**
     * Null input is ignored and leaves the previous binding and stored data in place.
     */
    override fun setData(data: ImageTitleHorizontalSubtitleType34Data?) {
        if (data == null) return
        this.data = data

        bindImageVisibility(binding.image, data.imageData, 0.685f)
        bindImageVisibility(binding.imageIcon, data.prefixImage, null)
        SnippetViewUtils.applyImageSize(
            binding.imageIcon,
            data.prefixImage,
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20dp),
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20dp))

        SnippetViewUtils.applyImageSize(
            binding.image,
            data.imageData,
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_115),
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_76dp)
        )

        setTopRoundedOutline(ResourceUtils.getDimension(R.dimen.dimen_12), 0, binding.image)

        binding.title.bindMarkdownTextDefaults(
            data = ZTextData.create(35, data.title)
        )

        binding.subtitle1.bindMarkdownTextDefaults(
            data = ZTextData.create(35, data.subtitle1)
        )

        // A non-null subtitle1 centres both lines and overrides the title's own alignment.
        // Otherwise the title follows its alignment string and subtitle1 is aligned to the start.
        if (data.subtitle1 != null) {
            binding.title.gravity = Gravity.CENTER
            binding.subtitle1.gravity = Gravity.CENTER
        } else {
            binding.title.gravity = getGravityFromString(data.title?.alignment)
            binding.subtitle1.gravity = Gravity.START
        }

        binding.subtitle.bindMarkdownTextDefaults(
            ZTextData.create(35, data.subtitle))

        binding.subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(23, data.subtitle2))

        binding.rightIcon.bindIconFontData(ZIconData.create(data.rightIcon))

        binding.topTag.setTagData(data.topTag)

        SnippetViewUtils.populateSubtitleRows(context, binding.linearLayout, data.verticalSubtitlesData)

        // Must be set before the pager is filled, because getCuratedData and setUpIndicators read
        // this field.
        imageList = data.imageList
        // An empty but non-null list still takes this branch and shows the pager and indicator
        // layout with no items.
        data.imageList?.let { imageList ->
            SnippetViewUtils.showView(binding.viewPager)
            SnippetViewUtils.showView(binding.indicatorLayout)
            binding.viewPager.adapter = vrList
            vrList.updateItems(getCuratedData())
            binding.viewPager.setCurrentItem(0, true)
            // The pager's top corners use data.cornerRadius, or dimen_18 when it is null.
            setTopRoundedOutline(data.cornerRadius ?: ResourceUtils.getDimension(R.dimen.dimen_18), 0, binding.viewPager)
            binding.viewPager.setCurrentItem(0, true)
        } ?: run {
            SnippetViewUtils.hideView(binding.viewPager)
            SnippetViewUtils.hideView(binding.indicatorLayout)
        }

        binding.positiveAction.setButtonData(data.positiveAction)
        // Only the value 1 disables the button; null or any other value enables it again, so a
        // recycled view never stays disabled.
        when (data.positiveAction?.isActionDisabled) {
            1 -> SnippetViewUtils.disableView(binding.positiveAction)
            else -> SnippetViewUtils.enableView(binding.positiveAction)
        }

        // Each colour falls back to the white default when it is absent or can't be resolved; a
        // missing stroke width becomes 0.
        val backgroundColor = context.getColorFromData(data.bgColor) ?: this.backgroundColor
        val strokeColor = context.getColorFromData(data.strokeDetails?.strokeColor) ?: this.backgroundColor
        val strokeWidth = data.strokeDetails?.strokeWidth ?: 0
        val cornerRadii =
            CornerRadiusData(isBottomRight = true).buildCornerRadii(data.cornerRadius ?: 0f)

        binding.root.setBackgroundWithStroke(backgroundColor, cornerRadii, strokeColor, strokeWidth)

        // The subtitle gets its own stroked background with radius 8f only when subtitleStrokeData
        // exists; otherwise its current background is left unchanged.
        data.subtitleStrokeData?.let {
            val bgColor = context.getColorFromData(data.bgColor) ?: this.backgroundColor
            val stroke = context.getColorFromData(it.strokeColor) ?: this.backgroundColor
            val strokeWidthStroke = it.strokeWidth ?: 0
            val radii =
                CornerRadiusData(isBottomRight = true).buildCornerRadii(8f)

            binding.subtitle.setBackgroundWithStroke(bgColor, radii, stroke, strokeWidthStroke)
        }

        // Elevation resets to 0 when the data has none.
        elevation = data.elevation ?: 0f

        // With no container colour the pager becomes transparent, so the card background shows
        // through.
        binding.viewPager.setBackgroundColor(context.getColorFromData(data.imageContainerColor)
            ?: ResourceUtils.getColor(R.color.transparent))
    }

}
