package com.zomato.ui.lib.organisms.snippets.instructions.v4

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The v4 instructions snippet's data (InstructionsV4Token parses one). The list helpers only test
 * for its type (SnippetSpacingCalculator, ag2); nothing reads its fields.
 */
class InstructionsV4Data : BaseSnippetData(), UniversalItemData
