/*
 * Copies one file over another, replacing any existing target file.
 */
package app.files

import java.io.File

object FileCopier {
    @JvmStatic
    fun copy(from: File, to: File) {
        from.copyTo(to, overwrite = true)
    }
}
