/*
 * Immutable value pairing a display density with a font scale, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class DensityImpl implements Density {
   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public float getDensity() {
      return this.density;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DensityImpl) {
            DensityImpl that = (DensityImpl)other;
            // Float.compare is used rather than ==, so NaN matches NaN and 0.0 differs from -0.0,
            // which agrees with Float.hashCode.
            if (Float.compare(this.density, that.density) == 0
                    && Float.compare(this.fontScale, that.fontScale) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash is density's hash times 31 plus fontScale's hash, so objects that are equal
      // always hash alike.
      return Float.hashCode(this.fontScale)
              + Float.hashCode(this.density) * 31;
   }

   @Override
   public float getFontScale() {
      return this.fontScale;
   }

   @Override
   public String toString() {
      // The text is closed by handing fontScale and ')' to SharedHelpers.appendWithSuffix.
      return SharedHelpers.appendWithSuffix(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.fontScale, ')');
   }
}
