/*
 * Zero-argument callback that passes the stored link and a share action to the handler. Option 0
 * gives Open, 1 gives WhatsApp, and any other value gives Copy; the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareOptionAction implements Function0 {
    public final byte option;
    public final EvmLinkInput link;
    public final Function2<Object, Object, Object> handler;

    public ShareOptionAction(Function2<Object, Object, Object> binaryFunction, EvmLinkInput evmLinkInput, byte b) {
        this.option = b;
        this.handler = binaryFunction;
        this.link = evmLinkInput;
    }

    @Override
    public final Object invoke() {
        // Example: option 2 or -1 falls to default, which copies.
        switch (option) {
            case 0:
                handler.invoke(link, ShareAction.Open);
                return Unit.INSTANCE;
            case 1:
                handler.invoke(link, ShareAction.WhatsApp);
                return Unit.INSTANCE;
            default:
                handler.invoke(link, ShareAction.Copy);
                return Unit.INSTANCE;
        }
    }
}
