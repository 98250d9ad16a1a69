package unnamed;

import java.util.Random;

public final class RandomProvider extends PlatformRandom {
   public final LocalHolder randomHolder = new LocalHolder((byte)1);

   @Override
   public final Random provide() {
      Object value = this.randomHolder.get();
      // getClass throws NullPointerException when the holder yields null.
      value.getClass();
      return (Random)value;
   }
}
