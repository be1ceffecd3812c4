package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.ticket.type6.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import unnamed.SnippetData

/**
 * BaseViewPagerSnippetData over type6 items, with a bottom container (a title and a button) whose
 * button taps are tracked.
 */
class ViewPagerSnippetType6Data : BaseViewPagerSnippetData<ViewPagerSnippetType6ItemData>(), SnippetData {
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainerData? = null
}
