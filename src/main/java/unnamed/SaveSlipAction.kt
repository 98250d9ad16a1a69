/*
 * One action covers both export outcomes, chosen by kind. The private constructor stores target
 * and extra untyped, and the two public constructors fix what they hold. Kind 0 stores the file in
 * the pending state, then launches the picker with the file's name. Any other kind builds a
 * ShareFileHandler and runs it inside exportSlip under runGuarded.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * The export's two ways out (SettingsActionLambda 2 and 3): kind 0 keeps the file in pending and opens the
 * create-document picker (UriResultHandler 0 then runs SaveFileJob); kind 1 shares it (ShareFileHandler), while
 * it is still the current export.
 */
class SaveSlipAction private constructor(
    private val viewModel: AppViewModel,
    private val file: File,
    private val target: Any?,
    private val extra: Any?,
    private val kind: Byte,
) : l90 {
    constructor(viewModel: AppViewModel, file: File, target: ExportTarget, pending: MutableState<Any?>, kind: Byte) : this(viewModel, file, target as Any, pending, kind)

    constructor(viewModel: AppViewModel, file: File, context: Context, title: String, kind: Byte) : this(viewModel, file, context as Any, title, kind)

    /**
     * The casts require kind to match the constructor used: kind 0 needs the ExportTarget form and
     * other kinds the Context form. Otherwise a ClassCastException follows.
     */
    override fun invoke(): Any {
        if (kind.toInt() == 0) {
            (extra as MutableState<Any?>).value = file
            (target as ExportTarget).launch(file.name)
        } else {
            val share = ShareFileHandler(target as Context, extra as String, viewModel)
            viewModel.runGuarded { viewModel.exportSlip(file) { share.invoke(it) } }
        }
        return Unit
    }
}
