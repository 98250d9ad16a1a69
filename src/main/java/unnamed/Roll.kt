/*
 * Declares the server's voter-list record once as the data class CenterForm, with Roll as an
 * alias, so code using either name shares one type. equals, hashCode, copy and toString cover only
 * the constructor fields. center is set from id at construction and is left out of them.
 */
package unnamed

/**
 * A voter list (electoral roll part) assigned to the user. version grows with every change on the
 * server; canExport, canShare and exportOptions are the server's permissions for this user. The
 * Java UI calls it CenterForm (it carries the polling station); altName is the list's other name,
 * shown when name is blank.
 */
data class CenterForm(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val part: String,
    @JvmField val status: String,
    @JvmField val voterCount: Int,
    @JvmField val centerName: String,
    @JvmField val centerAddress: String,
    @JvmField val version: Long,
    @JvmField val canExport: Boolean,
    @JvmField val canShare: Boolean,
    @JvmField val exportOptions: List<String>,
    @JvmField val altName: String = "",
) {
    /** The list's id, as the analytics checklist collects it (StateUpdateTask kind 2). */
    @JvmField val center: String = id
}

/**
 * Roll and CenterForm are the same type, so no conversion is needed between them.
 */
typealias Roll = CenterForm
