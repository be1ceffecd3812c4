/*
 * Each array here is passed to obtainStyledAttributes, and its reader takes every value by
 * position, so an entry's place in its array is the contract with that view. Adding, removing or
 * reordering an entry shifts every later index. The constants at the end name some of
 * NoContentView's positions.
 */
package unnamed

import com.calvizo.storeob.R

/**
 * Attribute arrays that the kits read with obtainStyledAttributes, each in the index order
 * that its readers use. The attributes are declared in res/values/uikit.xml.
 */
object StyleableAttrs {
    /**
     * Fifteen entries, indices 0 to 14: the colour at 0, the five paddings at 1 to 5, and
     * zdl_cornerRadius at 8.
     */
    @JvmField
    val ZDrawableLayout: IntArray = intArrayOf(
        R.attr.zdl_color,
        R.attr.zdl_backgroundPadding,
        R.attr.zdl_backgroundPaddingBottom,
        R.attr.zdl_backgroundPaddingLeft,
        R.attr.zdl_backgroundPaddingRight,
        R.attr.zdl_backgroundPaddingTop,
        R.attr.zdl_bottomLeftRadius,
        R.attr.zdl_bottomRightRadius,
        R.attr.zdl_cornerRadius,
        R.attr.zdl_strokeColor,
        R.attr.zdl_strokeDashWidth,
        R.attr.zdl_strokeGapWidth,
        R.attr.zdl_strokeWidth,
        R.attr.zdl_topLeftRadius,
        R.attr.zdl_topRightRadius,
    )

    /**
     * One entry, so the overlay colour is read at index 0.
     */
    @JvmField
    val attrs: IntArray = intArrayOf(
        R.attr.zbv_overlayColor,
    )

    /**
     * stu_background is at 0 and stu_thumb at 3.
     */
    @JvmField
    val SlideToUnlock: IntArray = intArrayOf(
        R.attr.stu_background,
        R.attr.stu_progress,
        R.attr.stu_text,
        R.attr.stu_thumb,
    )

    /**
     * Seven entries; ncv_duration at 1 and ncv_image_secondary at 3 have no constant below.
     */
    @JvmField
    val NoContentView: IntArray = intArrayOf(
        R.attr.ncv_analytics_source,
        R.attr.ncv_duration,
        R.attr.ncv_image,
        R.attr.ncv_image_secondary,
        R.attr.ncv_subtitle,
        R.attr.ncv_title,
        R.attr.ncv_type,
    )

    /**
     * Twelve entries; cpb_reachedDrawable sits at 9, between cpb_textSize at 8 and cpb_topLabel at
     * 10.
     */
    @JvmField
    val progressBarAttrs: IntArray = intArrayOf(
        R.attr.cpb_bottomLabel,
        R.attr.cpb_bottomLabelDrawable,
        R.attr.cpb_font,
        R.attr.cpb_labelPadding,
        R.attr.cpb_lockedDrawable,
        R.attr.cpb_selectedTextColor,
        R.attr.cpb_showLabels,
        R.attr.cpb_textColor,
        R.attr.cpb_textSize,
        R.attr.cpb_reachedDrawable,
        R.attr.cpb_topLabel,
        R.attr.cpb_topLabelDrawable,
    )

    /**
     * Fourteen entries, zet_label at 0 through zet_textCenterAligned at 13.
     */
    @JvmField
    val ZEditTextFinal: IntArray = intArrayOf(
        R.attr.zet_label,
        R.attr.zet_helperText,
        R.attr.zet_imeOptions,
        R.attr.zet_hintDisabled,
        R.attr.zet_errorHidden,
        R.attr.zet_underlineHidden,
        R.attr.zet_hint,
        R.attr.zet_textColor,
        R.attr.zet_inputType,
        R.attr.zet_maxLength,
        R.attr.zet_maxLines,
        R.attr.zet_rightActionType,
        R.attr.zet_text,
        R.attr.zet_textCenterAligned,
    )

    /**
     * Spacing at 0, dimension config at 1, star count at 2.
     */
    @JvmField
    val IconFontStyleable: IntArray = intArrayOf(
        R.attr.zcsr_starSpacing,
        R.attr.zcsr_dimensionConfig,
        R.attr.zcsr_starCount,
    )

    /**
     * Fifteen entries, zuk_networkDependent at 0 through zuk_unfilledStrokeColor at 14.
     */
    @JvmField
    val ZUKToggleButton: IntArray = intArrayOf(
        R.attr.zuk_networkDependent,
        R.attr.zuk_textColor,
        R.attr.zuk_animateChanges,
        R.attr.zuk_cornerRadius,
        R.attr.zuk_iconSize,
        R.attr.zuk_selectedState,
        R.attr.zuk_selectedIconText,
        R.attr.zuk_selectedText,
        R.attr.zuk_textSize,
        R.attr.zuk_iconText,
        R.attr.zuk_text,
        R.attr.zuk_allCaps,
        R.attr.zuk_toggleStyle,
        R.attr.zuk_gradientColor,
        R.attr.zuk_unfilledStrokeColor,
    )

    @JvmField
    val PrimarySearchEditText: IntArray = intArrayOf(
        R.attr.pset_hint,
        R.attr.pset_subText,
    )

    /**
     * sset_keepMargins at 0 through sset_rightActionText at 3.
     */
    @JvmField
    val SecondarySearchEditText: IntArray = intArrayOf(
        R.attr.sset_keepMargins,
        R.attr.sset_hint,
        R.attr.sset_compact,
        R.attr.sset_rightActionText,
    )

    @JvmField
    val BOTTOM_NAVIGATION_BAR_INDICATOR: IntArray = intArrayOf(
        R.attr.bnbi_indicatorColor,
        R.attr.bnbi_indicatorPadding,
        R.attr.bnbi_tabBar,
    )

    /**
     * These match NoContentView's positions: analytics source 0, image 2, subtitle 4, title 5 and
     * type 6. Changing that array means updating them.
     */
    const val NoContentView_analytics_source = 0
    const val NoContentView_image = 2
    const val NoContentView_subtitle = 4
    const val NoContentView_title = 5
    const val NoContentView_type = 6
}
