package unnamed;

/** A link's actions (LinkActionHandler 0): invoke(link, ShareAction) opens, shares on WhatsApp or copies it. */
public interface LinkActions extends BinaryFunction, LambdaFunction {
}
