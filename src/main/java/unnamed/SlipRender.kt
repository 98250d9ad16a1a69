/*
 * Helpers of the slip render. CardTextExtractor reduces a source to the five printed texts, and
 * because CardTexts is a data class, two extractions compare by value. cardRender runs the drawing
 * continuation in mode 2, and checkScopeActive ends a cancelled render between steps.
 * writeImageFile writes the bitmap as a PNG into the holder's file, and releaseRenderResult
 * repeats the voter-roll check before a result is handed on.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableLongState
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/* The slip renderer's names (renderParchi): the source it prints and the generation that keys a render. */
typealias RenderResult = SlipSource
typealias RenderClock = MutableLongState

/** The texts a slip prints, taken from its voter and the roll that holds the polling station. */
data class CardTexts(
    @JvmField val voterName: String,
    @JvmField val serialNumber: String,
    @JvmField val partNumber: String,
    @JvmField val stationName: String,
    @JvmField val stationAddress: String,
)

/**
 * serialNumber is printed through toString, and every other text is taken as the source holds it,
 * untrimmed.
 */
object CardTextExtractor {
    @JvmStatic
    fun extract(source: SlipSource): CardTexts =
        CardTexts(source.voter.name, source.voter.serialNumber.toString(), source.voter.partNumber, source.roll.centerName, source.roll.centerAddress)
}

/** The slip file being written; it is deleted if the render does not finish. */
class TempFileHolder {
    @JvmField var file: File? = null
}

/** Draws the slip of source with labels in color (CardRenderContinuation 2). */
suspend fun cardRender(source: RenderResult, labels: Map<String, String>, color: String): SlipImage =
    CardRenderContinuation(source, labels, color, null, 2).runIn(null) as SlipImage

/**
 * ensureActive throws CancellationException once the context's job is no longer active, and does
 * nothing otherwise.
 */
fun checkScopeActive(context: CoroutineContext) = context.ensureActive()

fun writeImageFile(holder: TempFileHolder, image: SlipImage?) {
    // Both !! throw NullPointerException when the file or image is absent. use closes the stream
    // even when compress throws, and quality 100 has no effect for lossless PNG.
    holder.file!!.outputStream().use { image!!.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** A slip is handed on only for a source whose voter belongs to the roll it prints. */
fun releaseRenderResult(source: RenderResult) = validateSlipSource(source)
