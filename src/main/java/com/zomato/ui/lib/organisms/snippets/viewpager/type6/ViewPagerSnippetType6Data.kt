package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData

/**
 * Adds no members; everything comes from BaseViewPagerSnippetData over type6 items.
 */
class ViewPagerSnippetType6Data : BaseViewPagerSnippetData<ViewPagerSnippetType6ItemData>()
