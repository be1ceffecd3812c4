package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The rider-rating snippet's data (RiderRatingToken parses one). The list helpers only test for
 * its type (GridItemCheckFunction, ag2); nothing reads its fields.
 */
class RiderRatingSnippetData : BaseSnippetData(), UniversalItemData
