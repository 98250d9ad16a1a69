/*
 * Two shared SpecHolder constants, built on MinFunction.MIN and IntMaxOperator.MAX respectively.
 */
package unnamed;

public abstract class AnimationSpecs {
   public static final SpecHolder defaultSpec;
   public static final SpecHolder alternateSpec;

   static {
      defaultSpec = new SpecHolder(MinFunction.MIN);
      alternateSpec = new SpecHolder(IntMaxOperator.MAX);
   }
}
