package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/** One option of ChooseOneSnippetType1Data; nothing reads its fields. */
class ChooseSnippetItemData : Serializable
