/*
 * Orders Android messages by their when timestamp, earliest first.
 */
package unnamed

import android.os.Message

class WhenComparator : Comparator<Message> {
         override fun compare(p0: Message, p1: Message): Int {
            return compareValues(p0.`when`, p1.`when`)
         }

     }
