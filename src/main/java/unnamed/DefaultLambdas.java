/*
 * Holds one shared LambdaImpl built with kind byte 1.
 */
package unnamed;

public abstract class DefaultLambdas {

    public static final LambdaImpl defaultLambda = new LambdaImpl((byte) 1);
}
