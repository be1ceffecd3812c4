package unnamed

/** A flag per network tag, set each time the tag is initialized. */
object TagFlags {
    @JvmField
    val flags = HashMap<String, Boolean>()

    @JvmStatic
    fun update(tag: String, value: Boolean) {
        flags[tag] = value
    }
}
