package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData
import unnamed.TypeToken

/**
 * Single RiderRatingSnippetData type, captured at runtime through subclassing.
 */
class RiderRatingToken : TypeToken<RiderRatingSnippetData>()
