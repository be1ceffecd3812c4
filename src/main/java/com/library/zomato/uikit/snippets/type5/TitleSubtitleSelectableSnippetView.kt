/*
 * Shows a selectable row built from TitleSubtitleData: title and subtitle texts, a left and a
 * right icon that switch with isChecked, and optional stroke background, corner, colour, elevation
 * and margin settings. The constructor inflates the layout, binds four required children, reads an
 * 8dp radius and installs the click and press-effect listeners. setData stores the data and then
 * applies it. A click passes the stored data to onSelectableItemInteraction, while popup state and
 * completion calls go to a HighlightPopupManager.
 */
package com.library.zomato.uikit.snippets.type5

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import unnamed.ColorUtils
import unnamed.CompletionListener2
import unnamed.DataBindable
import unnamed.HighlightPopupManager
import unnamed.ResourceUtils
import unnamed.SelectionCallback
import unnamed.PressEffectTouchListener
import unnamed.TitleSubtitleData
import unnamed.TitleSubtitleSelectableSnippetBinding
import unnamed.ViewFinder
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromDimens

class TitleSubtitleSelectableSnippetView : ZDrawableConstraintLayout, DataBindable<TitleSubtitleData>, CompletionListener2 {

    /**
     * The JvmName on the getter and setter keeps this property's setter from clashing on the JVM
     * with the setData override.
     */
    @get:JvmName("data") @set:JvmName("data") var data: TitleSubtitleData? = null
    val radius: Float
    var onSelectableItemInteraction: SelectionCallback? = null
    val popupDelegate = HighlightPopupManager()

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val binding: TitleSubtitleSelectableSnippetBinding

    /**
     * JvmOverloads creates a Java constructor for each prefix of the trailing defaults. defStyle
     * defaults to 0, and 0 is also passed as the superclass's fourth argument.
     */
    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyle: Int = INITIAL_VALUE,
                interaction: SelectionCallback? = null
    ) : super(context, attrs, defStyle,
        INITIAL_VALUE
    ) {
        onSelectableItemInteraction =  interaction
        LayoutInflater.from(context).inflate(R.layout.title_subtitle_selectable_type_5, this)
        // Each child must be present in the inflated layout; a missing one is reported by its resource name
        val tvLeftIcon = ViewFinder.findChildView<ZIconFontTextView>(this, R.id.tv_left_icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_left_icon))
        val tvRightIcon = ViewFinder.findChildView<ZIconFontTextView>(this, R.id.tv_right_icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_right_icon))
        val tvSubtitle = ViewFinder.findChildView<ZTextView>(this, R.id.tv_subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_subtitle))
        val tvTitle = ViewFinder.findChildView<ZTextView>(this, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_title))
        binding = TitleSubtitleSelectableSnippetBinding(this, tvLeftIcon, tvRightIcon, tvSubtitle, tvTitle)
        // The radius is the 8dp dimension, and it is reused for all eight corner values of the
        // stroked background.
        radius = ResourceUtils.getDimension(R.dimen.dimen_8dp)
        // A click reports the current data, null before the first bind, as the selection.
        setOnClickListener { onSelectableItemInteraction?.onSelectionChanged(data) }
        setOnTouchListener(PressEffectTouchListener(this))
    }

    override fun setData(data: TitleSubtitleData?) {
        // The data is stored even when it is null, so a later click reports null. Nothing else
        // changes in that case.
        this.data = data
        data?.let { safeData ->
            tag = data.subtitleText
            binding.run {
                tvTitle.bindMarkdownTextDefaults(safeData.zTitleData)
                tvSubtitle.bindMarkdownTextDefaults(safeData.zSubtitle)
                // The title's top margin is 0 when there is no subtitle data and size_12
                // otherwise.
                if(safeData.zSubtitle == null) tvTitle.setMarginsDefaults(top = R.dimen.dimen_0)
                else tvTitle.setMarginsDefaults(top = R.dimen.size_12)

                val isSelected = safeData.isChecked
                // Handled for tvLeftIcon
                when {
                    // The left icon needs both topIcon and bottomIcon: it shows topIcon when
                    // checked and bottomIcon when unchecked. If either icon is null, the left icon
                    // is hidden.
                    safeData.topIcon != null && safeData.bottomIcon != null -> {
                        when {
                            safeData.isChecked -> {
                                tvLeftIcon.bindIconData(safeData.topIcon!!)
                            }
                            else -> {
                                tvLeftIcon.bindIconData(safeData.bottomIcon!!)
                            }
                        }
                    }
                    else -> tvLeftIcon.hideView()
                }

                // Handled for tvRightIcon
                when {
                    // The right icon needs both leftIcon and rightIcon: it shows leftIcon when
                    // checked and rightIcon otherwise. If either is null, it is hidden.
                    safeData.leftIcon != null && safeData.rightIcon != null -> {
                        when {
                            safeData.isChecked -> {
                                tvRightIcon.bindIconData(safeData.leftIcon!!)
                            }
                            else -> {
                                tvRightIcon.bindIconData(safeData.rightIcon!!)
                            }
                        }
                        // Only here, with both icons present and showSeparator false, does the
                        // root get a stroked rounded background. Checked gives a green_500 stroke
                        // on a green_050 fill, and unchecked gives grey_300 on white. In every
                        // other case the background from an earlier bind stays as it was.
                        if (!safeData.showSeparator) {
                            val borderColorRes = if (isSelected) R.color.sushi_green_500 else R.color.sushi_grey_300
                            val selectedBackgroundUnselectedSnippetColor = if (isSelected) R.color.sushi_green_050 else R.color.sushi_white
                            val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                            val strokeColor = ColorUtils.getColor(context, borderColorRes)
                            // The array holds eight copies of the same radius, so every corner
                            // rounds equally.
                            val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                            val selectedBackgroundColor = ColorUtils.getColor(context, selectedBackgroundUnselectedSnippetColor)
                            binding.root.setBackgroundWithStroke(
                                selectedBackgroundColor,
                                radii,
                                strokeColor,
                                strokeWidth
                            )
                        }
                    }
                    else -> tvRightIcon.hideView()
                }

                // Each block below runs only when its field is non-null. Here extraData supplies
                // corner radii from its four sides.
                data.extraData?.run {
                    setCornerRadii(left, top, right, bottom)
                }
                // topPadding is read as a dimension resource into zRadius. bottomPadding, read as
                // a colour resource, and startPadding, used as a raw colour, both go through
                // setZColor, so when both are set startPadding wins because it runs later.
                data.topPadding?.let { safeData ->
                    zRadius = ResourceUtils.getDimension(safeData)
                }
                data.bottomPadding?.let {safeData ->
                    setZColor(ResourceUtils.getColor(safeData))
                }
                data.startPadding?.let { safeData ->
                    setZColor(safeData)
                }
                // cornerRadius is applied as the elevation.
                data.cornerRadius?.let { cornerRadius ->
                    elevation = cornerRadius
                }
                // titleMargin feeds margins from resources and subtitleMargin feeds padding from
                // dimens, each through extensions resolved inside binding.run.
                data.titleMargin?.let {
                    setMarginsFromResources(it.left, it.top, it.right, it.bottom)
                }
                data.subtitleMargin?.let {
                    setPaddingFromDimens(it.left, it.top, it.right, it.bottom)
                }

                // The subtitle's top margin is bgColorRes when that is set, and 8dp otherwise.
                tvSubtitle.setMarginsDefaults(top = data.bgColorRes ?: R.dimen.dimen_8dp)
                (data.titleLayout ?: LayoutConfigData(marginEnd = R.dimen.dimen_16dp)).let {
                    // With no titleLayout, the left icon gets a 16dp end margin.
                    tvLeftIcon.setMarginsFromLayoutConfig(it)
                }
                (data.subtitleLayout ?: LayoutConfigData(marginStart = R.dimen.dimen_16dp)).let {
                    // With no subtitleLayout, the right icon gets a 16dp start margin.
                    tvRightIcon.setMarginsFromLayoutConfig(it)
                }

                // The title's margins come from iconLayout, or else 12dp at start and end. Both
                // paths run after the earlier choice of top margin.
                data.iconLayout?.let {
                    tvTitle.setMarginsFromLayoutConfig(it)
                } ?: tvTitle.setMarginsDefaults(end = R.dimen.dimen_12dp, start = R.dimen.dimen_12dp)

            }
        }
    }
    /**
     * Returns popupDelegate.popupState directly.
     */
    fun getZPopupWindow() = popupDelegate.popupState
    /**
     * The CompletionListener2 callback is forwarded straight to popupDelegate.
     */
    override fun onComplete() {
        popupDelegate.onComplete()
    }
}
