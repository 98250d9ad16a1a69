/*
 * Suspend job that hands the exported source to exportSlip. The callback copies the provided file
 * into the Uri the user chose, on the IO dispatcher. After exportSlip returns, the saved status is
 * set.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Saves an exported file where the user chose (the system's create-document result, UriResultHandler
 * 0): the export is copied into target while the export is still the current one.
 */
class SaveFileJob(
    private val viewModel: AppViewModel,
    private val source: File,
    private val target: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.exportSlip(source) { file ->
            withContext(Dispatchers.IO) {
                // When the resolver gives no stream, the copy stops with ApiException carrying
                // export_failed rather than skipping silently.
                val output = viewModel.getApplication<android.app.Application>().contentResolver.openOutputStream(target)
                    ?: throw ApiException(0, "export_failed")
                // use closes both streams, the output even when the copy throws.
                output.use { out -> file.inputStream().use { it.copyTo(out) } }
            }
        }
        viewModel.statusMessage = "export_saved"
    }
}
