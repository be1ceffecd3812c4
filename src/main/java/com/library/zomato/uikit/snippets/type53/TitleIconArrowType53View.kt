/*
 * Renders a snippet with a title, a left badge for the current tier (plus a "you" box) and a right
 * badge for the desired tier. The init block inflates the layout into this view and checks that
 * each required child exists. It wraps the children it keeps in a binding, makes the view full
 * width and content height, and gives the right badge a white rounded background with a grey
 * stroke. setData then shows or hides each badge side from its tier name. It loads each tier's
 * text colour and icon from SlotBookingStyles and tints the left badge by tier name. Each call
 * rewrites every view it touches, so earlier data does not linger.
 */
package com.library.zomato.uikit.snippets.type53

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.calvizo.storeob.R
import com.bumptech.glide.Glide
import com.library.zomato.uikit.views.ZDrawableLinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.RichTextParser
import unnamed.SlotBookingStyles
import unnamed.SnippetTitleIconArrowViewBinding
import unnamed.SnippetViewUtils
import unnamed.setBackgroundWithStroke

class TitleIconArrowType53View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<MedalArrowSnippetType53Data> {

    /**
     * Holds the root and eleven children; arrow_icon, both barriers and
     * category_badge_boundary_upper are checked in init but not kept.
     */
    private val binding: SnippetTitleIconArrowViewBinding
    init {
        // Attaching to this puts the children directly under this ConstraintLayout, which the
        // findViewById lookups below rely on, so inflation must come first.
        inflate(context, R.layout.snippet_title_icon_arrow_view,this)
        // Each lookup fails fast with a NullPointerException that names the missing id's resource,
        // instead of failing later in setData.
        val arrowIcon: ZRoundedImageView = findViewById(R.id.arrow_icon)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.arrow_icon)}")
        val badge1: CardView = findViewById(R.id.badge_1)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.badge_1)}")
        val badge1Image: ZRoundedImageView = findViewById(R.id.badge_1_image)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.badge_1_image)}")
        val badge1Layout: ZDrawableLinearLayout = findViewById(R.id.badge_1_layout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.badge_1_layout)}")
        val badge1Text: ZTextView = findViewById(R.id.badge_1_text)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.badge_1_text)}")
        val badge2Image: ZRoundedImageView = findViewById(R.id.badge_2_image)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.badge_2_image)}")
        val badge2Layout: ZDrawableLinearLayout = findViewById(R.id.badge_2_layout)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.badge_2_layout)}")
        val badge2Text: ZTextView = findViewById(R.id.badge_2_text)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.badge_2_text)}")
        val bottomBarrier: Barrier = findViewById(R.id.bottom_barrier)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.bottom_barrier)}")
        val categoryBadgeBoundaryUpper: View = findViewById(R.id.category_badge_boundary_upper)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.category_badge_boundary_upper)}")
        val groupCategoryLeft: Group = findViewById(R.id.group_category_left)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.group_category_left)}")
        val groupCategoryRight: Group = findViewById(R.id.group_category_right)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.group_category_right)}")
        // This id is resolved through com.razorpay.R, unlike the others, and the inflated layout
        // must contain it or construction throws.
        val title: com.zomato.ui.atomiclib.atom.ZTextView =
            findViewById(com.razorpay.R.id.title)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(com.razorpay.R.id.title)}")
        val topBarrier: Barrier = findViewById(R.id.top_barrier)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.top_barrier)}")
        val youBox: com.zomato.ui.atomiclib.atom.ZTextView =
            findViewById(R.id.you_box)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.you_box)}")
        binding = SnippetTitleIconArrowViewBinding(
            this, badge1, badge1Image, badge1Layout, badge1Text, badge2Image, badge2Layout, badge2Text,
            groupCategoryLeft, groupCategoryRight, title, youBox,
        )

        val cornerRadius = ResourceUtils.getDimen(R.dimen.dimen_8dp)
        // The same 8dp radius fills all eight entries, so every corner is rounded equally.
        val corners =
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
        val sushiWhite = ResourceUtils.getColor(R.color.sushi_white)
        // Set here so the view spans its parent's width and wraps its height when it is added
        // without params of its own.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val strokeWidth = ResourceUtils.getDimenPixelSize(R.dimen.dimen_1dp)
        val strokeColor = ResourceUtils.getColor(R.color.sushi_grey_200)
        // Only the right badge gets this fixed background; the left badge's look comes from the
        // tint applied in setData.
        setBackgroundWithStroke(badge2Layout,sushiWhite, corners,strokeColor,strokeWidth)
    }

    /**
     * A null data hides both badge sides, clears the title and removes the left badge tint.
     */
    override fun setData(data: MedalArrowSnippetType53Data?) {
        // The title becomes null when data or title is null, which clears text from an earlier
        // bind.
        binding.title.text = data?.title?.let { RichTextParser.applyMarkup(it) }
        val currentMedal = data?.currentMedal
        // Only the name decides; a tier object whose name is null is treated like a missing tier
        // and hides the whole left side.
        if (currentMedal?.name != null) {
            SnippetViewUtils.showView(binding.badge1Layout)
            SnippetViewUtils.showView(binding.badge1)
            SnippetViewUtils.showView(binding.badge1Text)
            binding.badge1Text.text = RichTextParser.applyMarkup(currentMedal.name)
            // Text colour and icon are both looked up by the same name, so they always match the
            // displayed tier.
            binding.badge1Text.setTextColor(SlotBookingStyles.getSlotColor(currentMedal.name))
            SnippetViewUtils.showView(binding.groupCategoryLeft)
            // Glide ties the request to this view's context and loads the image asynchronously
            // into badge1Image.
            Glide.with(context).load(SlotBookingStyles.getSlotIcon(currentMedal.name)).into(binding.badge1Image)

            // The "you" box is shown only alongside the current tier, never for the desired one.
            SnippetViewUtils.showView(binding.youBox)
        } else {
            SnippetViewUtils.hideView(binding.badge1Layout)
            SnippetViewUtils.hideView(binding.badge1)
            SnippetViewUtils.hideView(binding.badge1Text)
            SnippetViewUtils.hideView(binding.groupCategoryLeft)
            SnippetViewUtils.hideView(binding.youBox)
        }
        val desiredMedal = data?.desiredMedal
        // Mirrors the left side but has no "you" box and shows badge2Image explicitly, since
        // badge2 itself is not in the binding.
        if (desiredMedal?.name != null) {
            SnippetViewUtils.showView(binding.badge2Layout)
            SnippetViewUtils.showView(binding.badge2Text)
            SnippetViewUtils.showView(binding.groupCategoryRight)
            binding.badge2Text.text = RichTextParser.applyMarkup(desiredMedal.name)
            binding.badge2Text.setTextColor(SlotBookingStyles.getSlotColor(desiredMedal.name))
            SnippetViewUtils.showView(binding.badge2Image)
            Glide.with(context).load(SlotBookingStyles.getSlotIcon(desiredMedal.name)).into(binding.badge2Image)
        } else {
            SnippetViewUtils.hideView(binding.badge2Layout)
            SnippetViewUtils.hideView(binding.badge2Text)
            SnippetViewUtils.hideView(binding.groupCategoryRight)
        }
        // The match is exact and case-sensitive. "SILVER" gives teal 300, while "silver" or "GOLD"
        // fall to else and get blue 600, the same as "BLUE". A null name yields a null tint list
        // and removes any earlier tint.
        binding.badge1Layout.backgroundTintList = data?.currentMedal?.name?.let {
            when (it) {
                "BLUE" -> {
                    ResourceUtils.getColorStateList(R.color.sushi_blue_600)
                }

                "SILVER" -> {
                    ResourceUtils.getColorStateList(R.color.sushi_teal_300)
                }

                "DIAMOND" -> {
                    ResourceUtils.getColorStateList(R.color.sushi_purple_300)
                }

                "BRONZE" -> {
                    ResourceUtils.getColorStateList(R.color.sushi_brown_300)
                }

                else -> {
                    ResourceUtils.getColorStateList(R.color.sushi_blue_600)
                }
            }
        }
    }
}
