/*
 * Gson type token that supplies the full runtime Type of RiderTipSnippetData.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData

class RiderTipToken : TypeToken<RiderTipSnippetData>()
