/*
 * Gson type token that supplies the full runtime Type of RiderRatingSnippetData.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData

class RiderRatingToken : TypeToken<RiderRatingSnippetData>()
