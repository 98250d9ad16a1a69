package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * kind selects the branch in h().
 */
public final class UriResultHandler implements w90 {
    public final byte kind;
    public final AppViewModel presenter;
    public final rt0 state;

    public UriResultHandler(AppViewModel presenter, rt0 stateHolder, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.state = stateHolder;
    }

    @Override
    public Object h(Object arg0) {
        kotlin.Unit u = xs1.a;
        switch (kind) {
            case 0: {
                Uri destUri = (Uri) arg0;
                File source = (File) state.getValue();
                // Cleared even when no Uri came back, so a cancelled pick also drops the pending
                // file.
                state.setValue(null);
                if (destUri != null && source != null) {
                    AppViewModel presenter = this.presenter;
                    presenter.getClass();
                    presenter.runGuarded(new SaveFileJob(presenter, source, destUri, null, (byte) 0));
                }
                break;
            }
            default: {
                String seedPhrase = (String) arg0;
                seedPhrase.getClass();
                presenter.loadVoterList(1, kk1.L((String) state.getValue()).toString(), seedPhrase);
                break;
            }
        }
        return u;
    }
}
