/*
 * Handler with two behaviors, chosen by kind. Kind 0 takes a link input and a share action and
 * builds a URL. It checks that the link is active now, that the link state has no error and is not
 * loading, and that the snapshot still holds the link with the same expiry. It then opens the
 * link, copies it or sends it through wa.me, and reports problems through the view model. Any
 * other kind is a composable body: it renders an activate or deactivate button, enabled only when
 * the link can be toggled now and the state has no error, and its click task is remembered.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The four Object fields hold different types per kind. For kind 0 they are a view model, a
 * Context, a title and a message. For the other kind they are a link, a LinkState, a toggle
 * function and a state holding the current Instant.
 */
public final class LinkActionHandler implements LinkActions {
    public final byte kind;
    public final Object analytics;
    public final Object context;
    public final Object title;
    public final Object message;
    /**
     * Read for its current LinkState in kind 0. In the other kind it is handed to ActionTask.
     */
    public final MutableState linkState;

    public LinkActionHandler(Object analytics, Object context, Object title, Object message, MutableState linkState, byte kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.context = context;
        this.title = title;
        this.message = message;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AppViewModel viewModel = (AppViewModel) this.analytics;
                Context context2 = (Context) this.context;
                String title2 = (String) this.title;
                String message2 = (String) this.message;
                EvmLinkInput it = (EvmLinkInput) obj;
                ShareAction action = (ShareAction) obj2;
                // The expiry goes into the share URL and is also compared with the snapshot items
                // below, so a link whose expiry changed is rejected.
                long versionOrExpiry = it.expiresAt;
                String value = it.link;
                // Open builds the plain link URL; every other action builds a share URL that
                // includes the expiry. A null URL falls through to evm_link_unavailable.
                String link = action == ShareAction.Open ? ShareUrlBuilder.buildEvmUrl(value) : ShareUrlBuilder.buildShareUrl(value, versionOrExpiry);
                if (link != null) {
                    Instant instant = Instant.now();
                    // Status is checked against the current time. All three conditions must hold,
                    // or control falls to evm_link_unavailable.
                    if (it.isActiveAt(instant) == LinkStatus.Active && ((LinkState) this.linkState.getValue()).error == null && !((LinkState) this.linkState.getValue()).loading) {
                        List items = ((LinkState) this.linkState.getValue()).snapshot.items;
                        // A missing or empty item list goes straight to evm_link_unavailable.
                        if (items != null && !items.isEmpty()) {
                            // The link must still be present in the current snapshot with the same expiry
                            Iterator iterator = items.iterator();
                            EvmLinkInput current;
                            // Scans until an item matches both id and expiry. Running out of items
                            // reports evm_link_unavailable and stops.
                            do {
                                if (!iterator.hasNext()) {
                                    viewModel.setError("evm_link_unavailable");
                                    return Unit.INSTANCE;
                                }
                                current = (EvmLinkInput) iterator.next();
                            } while (!current.id.equals(it.id) || current.expiresAt != versionOrExpiry);
                            // Ordinal 0 opens the link in a viewer, 1 copies it and 2 shares it
                            // through wa.me. Any other ordinal reaches ApiError.fail.
                            switch (action.ordinal()) {
                                case 0: {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                                    try {
                                        // Any exception from startActivity, such as no app
                                        // handling the intent, is reported as evm_action_failed.
                                        context2.startActivity(intent.addFlags(268435456));
                                        return Unit.INSTANCE;
                                    } catch (Exception e) {
                                        viewModel.setError("evm_action_failed");
                                        return Unit.INSTANCE;
                                    }
                                }
                                case 1:
                                    try {
                                        // The clip is labeled with the title and holds the built
                                        // link. On success a status message is set instead of an
                                        // error.
                                        Object systemService = context2.getSystemService("clipboard");
                                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(title2, link));
                                        viewModel.setStatusMessage("evm_link_copied");
                                        return Unit.INSTANCE;
                                    } catch (Exception e2) {
                                        viewModel.setError("evm_action_failed");
                                        return Unit.INSTANCE;
                                    }
                                case 2: {
                                    // The shared text is recipient, message and link, one per
                                    // line, added as the text query parameter. For recipient A,
                                    // message M and link L it is A, newline, M, newline, L.
                                    Uri uri = Uri.parse("https://wa.me/").buildUpon().appendQueryParameter("text",
                                            new StringBuilder(it.recipient).append("\n").append(message2).append("\n")
                                                    .append(link).toString()).build();
                                    Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                                    try {
                                        context2.startActivity(intent2.addFlags(268435456));
                                        return Unit.INSTANCE;
                                    } catch (Exception e3) {
                                        viewModel.setError("evm_action_failed");
                                        return Unit.INSTANCE;
                                    }
                                }
                                default:
                                    ApiError.fail();
                                    return null;
                            }
                        }
                    }
                }
                // Reached when the URL is null, the link is not active, the state has an error or
                // is loading, or the item list is null or empty.
                viewModel.setError("evm_link_unavailable");
                return Unit.INSTANCE;
            }
            default: {
                EvmLinkInput link2 = (EvmLinkInput) this.analytics;
                LinkState state = (LinkState) this.context;
                Function2<Object, Object, Object> onToggle = (Function2<Object, Object, Object>) this.title;
                MutableState now = (MutableState) this.message;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean enabled = false;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The label key follows the current active flag: an active link offers
                    // deactivation.
                    String label = MapUtils.localizedString(link2.active ? "evm_link_deactivate" : "evm_link_activate", composer);
                    Instant instant = (Instant) now.getValue();
                    // The button is enabled only when both conditions hold. The time is read from
                    // the now state, not from the clock.
                    if (link2.canToggleAt(instant) && state.error == null) {
                        enabled = true;
                    }
                    // The non-short-circuit | makes both change checks run on every pass.
                    boolean changed = composer.changed(onToggle) | composer.changedInstance(link2);
                    Object task = composer.rememberedValue();
                    // A new ActionTask is built only when onToggle or the link instance changed,
                    // or nothing is remembered yet. Otherwise the remembered task is reused as the
                    // click handler.
                    if (changed || task == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        task = new ActionTask(onToggle, link2, (MutableState<Object>) this.linkState);
                        composer.updateRememberedValue(task);
                    }
                    MapUtils.renderButton(label, enabled, false, (Function0) task, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
