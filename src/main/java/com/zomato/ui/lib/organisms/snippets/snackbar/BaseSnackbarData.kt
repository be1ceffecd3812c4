/*
 * Describes the shared JSON payload behind snackbar snippets. Gson fills each exposed field from
 * its serialized key, and each field stays null when its key is absent. The class is open, so a
 * type-specific snackbar payload can add its own fields and inherit the title, subtitle, icon,
 * button, background, border and click action. Views read these values through the interfaces the
 * class implements.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.BgColorAware
import unnamed.BorderProvider
import unnamed.UniversalItemData

/**
 * Most interface properties are final overrides, so subclasses can read them but cannot redefine
 * them.
 */
open class BaseSnackbarData : BaseTrackingData(), DescriptiveTitleInterface, BgColorAware, UniversalItemData, IClickActionHandler, BorderProvider, BackgroundColorProvider {
    @SerializedName("title")
    @Expose
    final override val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    final override val subtitleData: TextData? = null

    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null

    @SerializedName("bg_gradient")
    @Expose
    final override val gradientColorData: GradientColorData? = null

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null

    /**
     * bgColor is the only var among these properties, so it can be reassigned after parsing. The
     * type-1 view resolves it to a color and uses a default color when it does not resolve.
     */
    @SerializedName("bg_color")
    @Expose
    final override var bgColor: ColorData? = null

    @SerializedName("menu_dependent_visibility")
    @Expose
    private var menuDependentVisibility: Int? = null

    @SerializedName("click_action")
    @Expose
    final override val clickAction: ActionItemData? = null

    @SerializedName("border")
    @Expose
    final override val border: Border? = null
}
