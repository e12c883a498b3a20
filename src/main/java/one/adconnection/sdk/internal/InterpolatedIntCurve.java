/*
 * Holds parallel arrays of ascending float keys and int ARGB values. valueAt looks up a position
 * by binary search and blends the two neighbouring colors. resample builds a new curve from such
 * lookups. interpolate overwrites this curve's arrays with a blend of two other curves.
 */
package one.adconnection.sdk.internal;

import java.util.Arrays;

public class InterpolatedIntCurve {
   private final float[] keys;
   private final int[] values;

   /**
    * The arrays are kept by reference, so later writes by the caller, or through getKeys and
    * getValues, change this curve. Keys must be ascending for the binary search in valueAt to
    * work.
    */
   public InterpolatedIntCurve(float[] keys, int[] values) {
      this.keys = keys;
      this.values = values;
   }

   /**
    * Writes the other curve's entries over the first other.values.length slots, so this curve's
    * arrays must be at least that long. Any extra slots keep their old contents.
    */
   private void copyFrom(InterpolatedIntCurve other) {
      for(int i = 0; i < other.values.length; ++i) {
         this.keys[i] = other.keys[i];
         this.values[i] = other.values[i];
      }

   }

   private int valueAt(float position) {
      int index = Arrays.binarySearch(this.keys, position);
      if(index >= 0) {
         return this.values[index];
      } else {
         // Decodes the insertion point. For keys {0, 1} and position 0.25, binarySearch returns
         // -2, so index becomes 1 and the blend fraction is (0.25 - 0) / (1 - 0) = 0.25.
         index = -(index + 1);
         // Positions before the first key or after the last clamp to the end colors instead of
         // extrapolating.
         if(index == 0) {
            return this.values[0];
         } else {
            int[] currentValues = this.values;
            if(index == currentValues.length) {
               return currentValues[currentValues.length - 1];
            } else {
               float[] currentKeys = this.keys;
               return ColorInterpolator.blendArgb((position - currentKeys[index - 1]) / (currentKeys[index] - currentKeys[index - 1]), currentValues[index - 1], currentValues[index]);
            }
         }
      }
   }

   public InterpolatedIntCurve resample(float[] positions) {
      int[] sampled = new int[positions.length];

      for(int i = 0; i < positions.length; ++i) {
         sampled[i] = this.valueAt(positions[i]);
      }

      return new InterpolatedIntCurve(positions, sampled);
   }

   public int[] getValues() {
      return this.values;
   }

   public float[] getKeys() {
      return this.keys;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         InterpolatedIntCurve curve = (InterpolatedIntCurve)other;
         if(!Arrays.equals(this.keys, curve.keys) || !Arrays.equals(this.values, curve.values)) {
            return false;
         }
      } else {
         return false;
      }

      return true;
   }

   public int size() {
      return this.values.length;
   }

   /**
    * Writes into this curve's own arrays. Equal curves, and fractions at or beyond 0 or 1, copy an
    * endpoint instead of blending.
    */
   public void interpolate(InterpolatedIntCurve start, InterpolatedIntCurve end, float fraction) {
      if(start.equals(end)) {
         this.copyFrom(start);
      } else if(fraction <= 0.0F) {
         this.copyFrom(start);
      } else if(fraction >= 1.0F) {
         this.copyFrom(end);
      } else {
         // Only curves of equal length are blended; unequal lengths throw IllegalArgumentException
         // naming both sizes.
         if(start.values.length == end.values.length) {
            int i;
            for(i = 0; i < start.values.length; ++i) {
               this.keys[i] = tj2.i(start.keys[i], end.keys[i], fraction);
               this.values[i] = ColorInterpolator.blendArgb(fraction, start.values[i], end.values[i]);
            }

            // If this curve is longer than the inputs, each extra slot repeats the last blended
            // key and color. For example, inputs of length 3 blended into arrays of length 5 copy
            // index 2 into indices 3 and 4.
            i = start.values.length;

            // pad the remaining entries with the last interpolated key and value
            while(true) {
               float[] currentKeys = this.keys;
               if(i >= currentKeys.length) {
                  return;
               }

               currentKeys[i] = currentKeys[start.values.length - 1];
               int[] currentValues = this.values;
               currentValues[i] = currentValues[start.values.length - 1];
               ++i;
            }
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Cannot interpolate between gradients. Lengths vary (");
            message.append(start.values.length);
            message.append(" vs ");
            message.append(end.values.length);
            message.append(")");
            throw new IllegalArgumentException(message.toString());
         }
      }
   }

   /**
    * Combines the same two arrays that equals compares, so equal curves hash alike.
    */
   public int hashCode() {
      return Arrays.hashCode(this.keys) * 31 + Arrays.hashCode(this.values);
   }
}
