/*
 * Before opening a sink, creates every missing ancestor directory of the file, outermost first,
 * then opens the sink on the delegate.
 */
package unnamed

import java.io.IOException

class CreateParentDirsFileSystem(delegate : AbstractFileSystem) : DelegatingFileSystem(delegate) {
    @Throws(IOException::class)
    override fun sink(file : FilePath) : Sink {
        val parent = file.parent()
        if(parent != null) {
            val directories = ArrayDeque<FilePath>()
            var parentChain = parent
            // The walk stops at the first existing ancestor, and addFirst puts the outermost
            // first: with /a existing, /a/b/c/f creates /a/b and then /a/b/c.
            while(parentChain != null && !exists(parentChain)) {
                directories.addFirst(parentChain)
                parentChain = parentChain.parent()
            }

            for(directory in directories) createDirectory(directory)
        }

        DelegatingFileSystem.mapPathParameter(file, "sink", "file")
        return delegate.sink(file)
    }
}
