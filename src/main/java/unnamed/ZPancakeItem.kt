package unnamed

import java.io.Serializable

/** An item of ZPancakeData's list; nothing reads its fields. */
class ZPancakeItem : Serializable
