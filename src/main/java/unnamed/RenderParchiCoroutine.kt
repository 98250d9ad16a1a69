/*
 * Renders a slip image for the selected voter, writes it to a file, and publishes the image, file
 * and result into Compose states only if the request is still current. Rendering runs on Default
 * and file writing on IO, and the scope is checked for cancellation after each. On cancellation or
 * an ordinary exception, the file is deleted and the bitmap recycled. loadingState and errorState
 * are touched only while requestToken still equals clock.longValue.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renderParchi(
    scope: ScopeHolder,
    authViewModel: AppViewModel,
    requestToken: Long,
    parchiId: String,
    expectedSession: SessionToken,
    expectedUserId: String,
    requestParams: Map<String, String>,
    requestUrl: String,
    clock: RenderClock,
    renderState: MutableState<SlipImage?>,
    fileState: MutableState<File?>,
    resultState: MutableState<RenderResult?>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    val slipFile = TempFileHolder()
    var image: SlipImage? = null
    try {
        val rollDetail = authViewModel.freshSlipSource(expectedSession)

        image = Dispatchers.Default.let {
            withContext(it) {
                cardRender(rollDetail, requestParams, requestUrl)
            }
        }

        checkScopeActive(scope.coroutineContext)
        slipFile.file = authViewModel.createSlipFile()
        Dispatchers.IO.let {
            withContext(it) {
                writeImageFile(slipFile, image)
            }
        }

        checkScopeActive(scope.coroutineContext)
        val currentSession = authViewModel.session
        val currentRoll = authViewModel.selectedVoter
        // The request counts as current only if its token, session id, voter key, language and
        // screen all still match. For example, if the clock moved from 7 to 8 while token 7 was
        // rendering, the output is thrown away as cancelled.
        if (requestToken != clock.longValue || currentSession?.id != parchiId || currentRoll?.key != expectedSession.key || authViewModel.language != expectedUserId || authViewModel.screen != ScreenMode.Slip) {
            throw CancellationException()
        }

        releaseRenderResult(rollDetail)
        renderState.value = image
        fileState.value = slipFile.file
        resultState.value = rollDetail
        if (requestToken == clock.longValue) {
            loadingState.value = false
        }
    } catch (e: CancellationException) {
        slipFile.file?.delete()
        image?.bitmap?.recycle()
        if (requestToken == clock.longValue) {
            loadingState.value = false
        }
        throw e
    } catch (e: Exception) {
        slipFile.file?.delete()
        if (requestToken == clock.longValue) {
            errorState.value = "parchi_render_failed"
        }
        image?.bitmap?.recycle()
        if (requestToken == clock.longValue) {
            loadingState.value = false
        }
    } catch (t: Throwable) {
        image?.bitmap?.recycle()
        if (requestToken == clock.longValue) {
            loadingState.value = false
        }
        throw t
    }
}
