package com.zomato.ui.lib.organisms.snippets.headers

import java.io.Serializable

/** The collapsed state of header type 5; the snippet reads none of its fields. */
class CollapsedSnippetData : Serializable
