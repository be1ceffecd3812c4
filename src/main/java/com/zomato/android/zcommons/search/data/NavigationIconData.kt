/*
 * Adds three optional JSON flags to IconData: show on scroll, change color on scroll, and hide.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData

class NavigationIconData @JvmOverloads constructor(
    @SerializedName("should_show_on_scroll") @Expose private val shouldShowIconOnScroll : Boolean? = null,
    @SerializedName("should_change_color_on_scroll") @Expose private val shouldChangeColorOnScroll : Boolean? = null,
    @SerializedName("should_hide") @Expose private val shouldHideBackButton : Boolean? = null
) : IconData()
