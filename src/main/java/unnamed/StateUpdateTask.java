/*
 * A no-argument callback whose kind decides how first and second are cast and used. Most kinds
 * write a value into a MutableState or forward it to a function or the view model, while kind 4
 * starts a campaign profile save. The two-argument constructor fixes kind 3, which passes the
 * channel to the function. Each kind relies on first and second having the types its branch casts
 * to; a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateTask implements Callback {
    public final byte kind;
    public final Object first;
    public final Object second;

    public StateUpdateTask(final Function1<Object, Object> second, final OtpChannel first) {
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    public StateUpdateTask(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        final Object unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                final SelectedOption option = (SelectedOption)this.first;
                ((MutableState<Object>)this.second).setValue(option);
                return unit;
            }
            case 0: {
                final OtpChannel channel = (OtpChannel)this.first;
                ((MutableState<Object>)this.second).setValue(channel.name());
                return unit;
            }
            case 1: {
                ((AppViewModel)this.first).verifyOtp((String)this.second);
                return unit;
            }
            case 2: {
                final Iterable iterable = (List)this.first;
                final MutableState<Object> mutableState = (MutableState<Object>)this.second;
                // Collects the center of each form in iteration order, into a list sized up front
                // by sizeOrDefault.
                final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                for (final CenterForm form : (Iterable<CenterForm>)iterable) {
                    list.add(form.center);
                }
                mutableState.setValue(list);
                return unit;
            }
            case 3: {
                ((Function1<Object, Object>)this.second).invoke((OtpChannel)this.first);
                return unit;
            }
            case 4: {
                final AppViewModel appViewModel = (AppViewModel)this.first;
                final CampaignProfileInput campaignProfileInput = (CampaignProfileInput)this.second;
                appViewModel.getClass();
                Object result = unit;
                // Nothing happens, and Unit is returned, unless the user flag is set and the
                // screen is CampaignProfile.
                if (appViewModel.isUser() && appViewModel.getScreen() == ScreenMode.CampaignProfile) {
                    final AnimatedValueHolder campaignLoader = appViewModel.campaignLoader;
                    campaignLoader.getClass();
                    final MutableState stateFlow = (MutableState)campaignLoader.getStateFlow();
                    final CampaignState loaderState = (CampaignState)stateFlow.getValue();
                    // Starts only from a settled state: loaded, not loading, not saving and with
                    // no error.
                    if (loaderState.loaded && !loaderState.loading && !loaderState.saving && loaderState.error == null) {
                        if (InputValidator.isValidConfig(campaignProfileInput)) {
                            final long version = campaignProfileInput.version;
                            final CampaignProfileInput request = loaderState.profile;
                            // The input version must equal the loaded profile's version, and is
                            // compared against 0 when no profile is loaded. Input 3 against
                            // profile 3 proceeds; 2 against 3 logs and returns null.
                            if (version == (request != null ? request.version : 0L)) {
                                // The incremented start time becomes the new request version and
                                // is passed to the launched work.
                                final long version2 = campaignLoader.getStartTime() + 1L;
                                campaignLoader.setStartTime(version2);
                                final Job job = (Job)campaignLoader.getSource();
                                if (job != null) {
                                    // Any earlier job is cancelled before the state changes, so a
                                    // previous launch is stopped before a new one starts.
                                    job.cancel(null);
                                }
                                // The state is copied with the profile and the two leading flags
                                // kept, the fourth argument set to true, and the last two set to
                                // null and false.
                                stateFlow.setValue(loaderState.copy(loaderState.profile, loaderState.loaded, loaderState.loading, true, null, false));
                                campaignLoader.setSource(CoroutineLauncher.launch((CoroutineScope)campaignLoader.getEngine(), null, new MultiActionSuspendLambda((byte)2, version2, null, campaignLoader, campaignProfileInput), 3));
                                return unit;
                            }
                        }
                        // Reached when the input fails validation or its version doesn't match;
                        // the call then returns null instead of Unit.
                        ApiError.log("Failed requirement.");
                        result = null;
                    }
                }
                return result;
            }
            case 5: {
                ((AppViewModel)this.first).navigate(((Tab)this.second).screen, true);
                return unit;
            }
            case 6: {
                final EvmLinkInput input = (EvmLinkInput)this.first;
                ((MutableState<Object>)this.second).setValue(input);
                return unit;
            }
            case 7: {
                ((Function1<Object, Object>)this.first).invoke(((ValueHolder)this.second).value);
                return unit;
            }
        }
    }
}
