/*
 * Gson type token that supplies the full runtime Type of AccordionSnippetDataType3.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetDataType3

class AccordionType3Token : TypeToken<AccordionSnippetDataType3>()
