package com.zomato.ui.lib.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.resolveColorData

/**
 * Appends the rows of [verticalSubtitles] to [builder], one line each: a row's horizontal
 * subtitles are joined by [minGapDrawable]. Each text takes its own colour ([defaultColor] when
 * it has none) and, when [textSize] is positive, that size in pixels. Rows without text are
 * skipped. [hasImage] is accepted for the callers that pass it; images are not drawn here.
 */
@JvmOverloads
fun appendSubtitles(
    builder: SpannableStringBuilder,
    context: Context,
    verticalSubtitles: List<VerticalSubtitleListingData>,
    textSize: Float = 0f,
    defaultColor: Int? = null,
    minGapDrawable: String = "  ",
    hasImage: Boolean = false
) {
    verticalSubtitles.forEach { row ->
        val texts = row.horizontalSubtitles?.filter { !it.text.isNullOrEmpty() }.orEmpty()
        if (texts.isEmpty()) return@forEach
        if (builder.isNotEmpty()) builder.append("\n")
        texts.forEachIndexed { index, textData ->
            if (index > 0) builder.append(minGapDrawable)
            val start = builder.length
            builder.append(textData.text)
            (context.resolveColorData(textData.color) ?: defaultColor)?.let {
                builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (textSize > 0f) {
                builder.setSpan(AbsoluteSizeSpan(textSize.toInt()), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/** The same, on the builder itself. */
@JvmName("appendSubtitlesTo")
fun SpannableStringBuilder.appendSubtitles(
    context: Context,
    verticalSubtitles: List<VerticalSubtitleListingData>,
    textSize: Float = 0f
) = appendSubtitles(this, context, verticalSubtitles, textSize)
