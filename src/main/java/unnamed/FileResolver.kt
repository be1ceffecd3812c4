/*
 * Contract for mapping one file to another, and for checking whether a given file can be mapped.
 */
package unnamed

import java.io.File

interface FileResolver {
     fun resolve(file: File): File
     fun isResolvable(file: File): Boolean
}
