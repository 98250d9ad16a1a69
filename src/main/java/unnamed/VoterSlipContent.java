/*
 * Carries the slip screen's colour, voter, view model, scope, labels and shared states into one
 * lambda object, so SlipScreen.content can read them when the lambda runs. The constructor only
 * stores its seventeen arguments in public final fields, which never change afterwards. call hands
 * the whole object, the scope and the composer to SlipScreen.content and returns Unit. The states
 * are MutableState objects shared with whoever built this object, so writes made inside
 * SlipScreen.content reach the screen that holds them.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

/**
 * The slip screen's body (VoterSlipScreen's content): the colour, the drawn slip, its sharing, saving
 * and share state. The states are VoterSlipScreen's, remembered per user, voter and language; the body
 * is SlipScreen.content.
 */
public final class VoterSlipContent implements ComposableFunction {
    public final String normalizedColor;
    public final MutableLongState generation;
    public final MutableState loadJob;
    public final MutableState slipImage;
    public final MutableState slipFile;
    public final MutableState reference;
    public final MutableState error;
    public final MutableState loading;
    public final MutableState color;
    public final SessionToken voter;
    public final AppViewModel viewModel;
    public final boolean hasSlip;
    public final CoroutineScope scope;
    public final Map labels;
    public final MutableState dialogVisible;
    public final MutableState detailsExpanded;
    public final MutableState uiState;

    public VoterSlipContent(String normalizedColor, MutableLongState generation, MutableState loadJob, MutableState slipImage,
            MutableState slipFile, MutableState reference, MutableState error, MutableState loading, MutableState color,
            SessionToken voter, AppViewModel viewModel, boolean hasSlip, CoroutineScope scope, Map labels, MutableState dialogVisible,
            MutableState detailsExpanded, MutableState uiState) {
        this.normalizedColor = normalizedColor;
        this.generation = generation;
        this.loadJob = loadJob;
        this.slipImage = slipImage;
        this.slipFile = slipFile;
        this.reference = reference;
        this.error = error;
        this.loading = loading;
        this.color = color;
        this.voter = voter;
        this.viewModel = viewModel;
        this.hasSlip = hasSlip;
        this.scope = scope;
        this.labels = labels;
        this.dialogVisible = dialogVisible;
        this.detailsExpanded = detailsExpanded;
        this.uiState = uiState;
    }

    @Override
    public Object call(Object scope, Object composer, Object changed) {
        // The incoming change flags are dropped and zero is passed in their place; composer must
        // be a runtime Composer, or the cast throws ClassCastException.
        SlipScreen.content(this, scope, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
