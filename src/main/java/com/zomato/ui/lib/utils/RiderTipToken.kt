package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import unnamed.TypeToken

/**
 * Runtime type for one RiderTipSnippetData, not wrapped in a list response.
 */
class RiderTipToken : TypeToken<RiderTipSnippetData>()
