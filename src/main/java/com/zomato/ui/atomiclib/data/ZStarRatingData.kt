/*
 * Turns a nullable StarRatingData into render-ready models: rating text, count text in grey and an
 * icon in yellow, built with defaultIconString as a fallback. It then copies tagSize, value and
 * tagText onto the inherited RatingData fields.
 */
package com.zomato.ui.atomiclib.data

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ResourceUtils2

class ZStarRatingData(
    data: StarRatingData?,
    defaultIconString: String = ResourceUtils2.getString(R.string.icon_font_new_star_rating),
) : RatingData() {

    val ratingValue: ZTextData
    val ratingCount: ZTextData
    val iconData: ZIconData

    init {
        ratingValue = ZTextData.create(
            22,
            data?.tagText ?: TextData(data?.value?.toString()),
        )

        ratingCount = ZTextData.create(
            22,
            data?.subtitle,
            colorResId = R.color.sushi_grey_500,
        )

        iconData = ZIconData.create(
            data?.icon,
            defaultIconString,
            colorResId = R.color.sushi_yellow_700,
        )

        // These assignments copy the source values onto the base class, so code that reads this
        // object as a RatingData sees the same values.
        tagSize = data?.tagSize
        value = data?.value
        tagText = data?.tagText
    }
}
