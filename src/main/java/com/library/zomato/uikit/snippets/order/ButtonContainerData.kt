/*
 * Gson model for a buttons card: button1 to button3 feed the outlined containers of
 * ButtonContainerView and button4 feeds its bottom button. layoutConfig and bgColor carry no
 * @SerializedName or @Expose, so a Gson that requires @Expose leaves them null.
 */
package com.library.zomato.uikit.snippets.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider

import unnamed.UniversalItemData

class ButtonContainerData(
        @SerializedName("button1") @Expose val button1: BottomContainerData? = null,
        @SerializedName("button2") @Expose val button2: BottomContainerData? = null,
        @SerializedName("button3") @Expose val button3: BottomContainerData? = null,
        @SerializedName("button4") @Expose val button4: BottomContainerData? = null,
        val layoutConfig: LayoutConfigData? = null,
        override var bgColor: ColorData? = null,
        isFirstCard: Boolean? = null
) : UniversalItemData, BackgroundColorProvider
