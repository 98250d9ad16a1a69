/*
 * Handles a one-argument callback in one of three ways chosen by kind, using a shared presenter
 * and one MutableState cell. One branch pairs a destination Uri with a pending File to start a
 * save, one returns a disposal handler, and one starts a voter-list load.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import java.io.File;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class UriResultHandler implements w90 {
    public final byte kind;
    public final AppViewModel presenter;
    public final MutableState<Object> state;

    public UriResultHandler(AppViewModel presenter, MutableState<Object> stateHolder, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.state = stateHolder;
    }

    @Override
    public Object h(Object arg0) {
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Uri destUri = (Uri) arg0;
                File source = (File) state.getValue();
                // The pending file is cleared even when destUri is null, so a cancelled pick drops
                // it and a later result cannot reuse it.
                state.setValue(null);
                if (destUri != null && source != null) {
                    AppViewModel presenter = this.presenter;
                    presenter.getClass();
                    presenter.runGuarded(new SaveFileJob(presenter, source, destUri, null, (byte) 0));
                }
                break;
            }
            case 1: {
                DisposableEffectScope attestation = (DisposableEffectScope) arg0;
                attestation.getClass();
                // Returns the SlipJobRelease in place of Unit; the scope argument is only
                // null-checked.
                return new SlipJobRelease(presenter, state, (byte) 8);
            }
            default: {
                String seedPhrase = (String) arg0;
                seedPhrase.getClass();
                // The text in state is trimmed before being passed, while the phrase argument goes
                // through unchanged.
                presenter.loadVoterList(1, StringsKt.trim((String) state.getValue()).toString(), seedPhrase);
                break;
            }
        }
        return u;
    }
}
