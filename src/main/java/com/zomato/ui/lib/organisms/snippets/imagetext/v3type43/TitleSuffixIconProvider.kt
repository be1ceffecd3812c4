/*
 * A zero-argument function that reads the snippet's title suffix icon each time it is called. It
 * returns null when the data or title is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import unnamed.ArityLambda

class TitleSuffixIconProvider(val snippet: ZV3ImageTextSnippetType43): ArityLambda(0), Function0<Any?> {
    override fun invoke(): Any? {
       return snippet.data?.titleData?.suffixIcon
    }

}
