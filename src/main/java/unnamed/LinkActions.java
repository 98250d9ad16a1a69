package unnamed;

import kotlin.jvm.functions.Function2;

/** A link's actions (LinkActionHandler 0): invoke(link, ShareAction) opens, shares on WhatsApp or copies it. */
public interface LinkActions extends Function2<Object, Object, Object>, LambdaFunction {
}
