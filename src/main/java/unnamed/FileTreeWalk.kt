package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

/**
 * This class is intended to implement different file traverse strategies.
 * It allows to iterate through all files inside a given directory.
 *
 * The files are walked in a depth-first manner and iteration can be stopped at any time.
 *
 * @property start directory this walker starts from
 * @property direction [DOWN][FileWalkDirection.TOP_DOWN] means directories are walked before their content is walked, [UP][FileWalkDirection.BOTTOM_UP] means after.
 * @property onEnter callback to be called on entering the directory, returning `true` continues walking.
 * @property onLeave callback to be called on leaving the directory.
 * @property onFail callback to be called when a legal directory is not listed.
 *
 * @constructor Sole constructor.
 */
internal class FileTreeWalk(
    private val start: File,
    private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    private val onEnter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    /**
     * Starts the walking process, returning each next file when requested.
     */
    override fun iterator(): Iterator<File> = FileTreeIterator()

    /**
     * A state returns its files one per call, and null once finished, after which it is popped.
     */
    private abstract class FileWalkState(val root: File) {
        // Returns next File for walking or null when state is finished
        abstract fun nextFile(): File?
    }

    // Directory specific state
    private abstract class DirectoryState(rootDir: File) : FileWalkState(rootDir)

    private inner class FileTreeIterator : ComputingIterator<File>() {
        /**
         * Stack of states with the current directory on top. Its size equals the depth being
         * walked.
         */
        private val state = ArrayDeque<FileWalkState>()

        init {
            // A start that is neither a directory nor a file, for example a missing path, yields
            // an empty sequence.
            if (start.isDirectory) {
                state.push(directoryState(start))
            } else if (start.isFile) {
                state.push(
                    SingleFileState(
                        start
                    )
                )
            } else {
                iteratorState = IteratorState.Done
            }
        }

        override fun computeNext() {
            val file = gotoNext()
            if (file != null) {
                nextValue = file
                iteratorState = IteratorState.Ready
            } else
                iteratorState = IteratorState.Done
        }

        /**
         * tailrec turns the recursion into a loop, so long runs of finished or newly pushed states
         * do not grow the call stack.
         */
        private tailrec fun gotoNext(): File? {
            val topState: FileWalkState = state.peek() ?: return null
            val file = topState.nextFile()
            // A directory is returned without descending when it is this state's own root, or when
            // the stack already holds maxDepth states. For example, maxDepth 1 yields start and
            // its direct children only.
            if (file == null) {
                // State is finished, we don't need it anymore
                state.pop()
                return gotoNext()
            } else if (file == topState.root || !file.isDirectory || state.size >= maxDepth) {
                // Nothing to do with this file
                return file
            } else {
                // First encounter, put in stack
                state.push(directoryState(file))
                return gotoNext()
            }
        }

        private fun directoryState(file: File): DirectoryState {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(file)
                FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(file)
            }
        }

        private inner class TopDownDirectoryState(
            rootDir: File
        ) : DirectoryState(rootDir) {

            private var rootVisited = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0

            override fun nextFile(): File? {
                // Root is returned before listing. If onEnter returns false, the directory is
                // skipped entirely: no root, no children, no onLeave.
                if (!rootVisited) {
                    if (onEnter?.invoke(root) == false) {
                        return null
                    } else {
                        rootVisited = true
                        return root
                    }
                } else {
                    var fileList = fileList
                    if (fileList != null && fileIndex >= fileList.size) {
                        onLeave?.invoke(root)
                        return null
                    } else if (this.fileList == null) {
                        // Listing happens lazily, on the call after root was returned, and only
                        // once per directory.
                        fileList = root.listFiles()
                        this.fileList = fileList

                        // An unlistable directory reports onFail, then onLeave, and ends without
                        // children.
                        if (fileList == null) {
                            onFail?.invoke(
                                root,
                                DefaultFileEntry(root, null, "Cannot list files in a directory")
                            )
                        }

                        if (fileList == null || fileList.isEmpty()) {
                            onLeave?.invoke(root)
                            return null
                        }
                    }
                    // fileList is non-null here and fileIndex is in range; the null, empty and
                    // exhausted cases all returned above.
                    return fileList!![fileIndex++]
                }
            }
        }

        private inner class BottomUpDirectoryState(
            rootDir: File
        ) : DirectoryState(rootDir) {

            private var rootVisited = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0
            private var failed = false

            override fun nextFile(): File? {
                var fileList = fileList
                // Bottom-up lists on the first call. The failed flag prevents listing again after
                // listFiles returned null. If onEnter returns false, the state ends without root
                // or onLeave.
                if (!failed && fileList == null) {
                    if (onEnter?.invoke(root) == false) {
                        return null
                    }

                    fileList = root.listFiles()
                    this.fileList = fileList

                    if (fileList == null) {
                        onFail?.invoke(
                            root,
                            DefaultFileEntry(root, null, "Cannot list files in a directory")
                        )
                        failed = true
                    }
                }
                // Children come first, then root, then onLeave. A failed listing still yields
                // root.
                if (fileList != null && fileIndex < fileList.size) {
                    return fileList[fileIndex++]
                } else if (!rootVisited) {
                    rootVisited = true
                    return root
                } else {
                    onLeave?.invoke(root)
                    return null
                }
            }
        }

        // Visit a single file, then finish
        private inner class SingleFileState(
            rootFile: File
        ) : FileWalkState(rootFile) {

            /**
             * Returns the file exactly once, then finishes.
             */
            private var visited = false

            override fun nextFile(): File? {
                return if (visited)
                    null
                else {
                    visited = true
                    root
                }
            }
        }
    }
}
