package unnamed

/** What the fragment's Hilt base casts its component to, to inject the fragment once it attaches. */
interface OBIntroV2Injector {
    fun inject()
}
