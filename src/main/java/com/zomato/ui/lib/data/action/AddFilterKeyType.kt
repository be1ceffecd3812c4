package com.zomato.ui.lib.data.action

import com.google.gson.reflect.TypeToken

/**
 * The data type of an "add_filter_key" scheduling update: a plain JSON object, as no class reads its
 * fields.
 */
class AddFilterKeyType : TypeToken<HashMap<String, Any>>()
