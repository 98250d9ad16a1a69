package unnamed;

/**
 * Calls a content lambda with a receiver (a row's or column's content) that the UI hands in: a
 * ComposableLambda or a ba0. Kotlin cannot cast those to a receiver function type: its arity check
 * takes a ComposableLambda, which is every FunctionN at once, for a Function2.
 */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static void withReceiver(Object content, Object receiver, androidx.compose.runtime.Composer composer) {
        ((kotlin.jvm.functions.Function3) content).invoke(receiver, composer, 0);
    }
}
