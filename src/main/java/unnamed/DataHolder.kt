/*
 * Lists the .xlsx files kept in one cache directory so that they can be shown or shared.
 */
package unnamed

import java.io.File

/** The cache of Excel exports of voter lists, one .xlsx file per export. */
class DataHolder(@JvmField val directory: File) {
    /**
     * listFiles returns null when the directory is missing or not a directory, which gives an
     * empty list. Subdirectories are skipped, the suffix match is case-sensitive, and the order is
     * whatever the file system returns.
     */
    fun listVoterFiles(): List<File> =
        directory.listFiles()?.filter { it.isFile && it.name.endsWith(".xlsx") } ?: emptyList()
}
