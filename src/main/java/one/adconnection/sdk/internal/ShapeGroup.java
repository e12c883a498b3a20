/*
 * Holds a named, possibly hidden list of child LayerFactory entries for a Lottie drawing.
 * createLayer wraps this group, together with the drawable, layer and composition, in a new oz.
 * The getters return the stored name, list and flag as given, without copying the list. toString
 * prints the name and each child, and needs a non-null list.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements LayerFactory {
   private final boolean hidden;
   private final String name;
   private final List<LayerFactory> shapes;

   public ShapeGroup(String name, List<LayerFactory> shapes, boolean hidden) {
      this.name = name;
      this.shapes = shapes;
      this.hidden = hidden;
   }

   @Override
   public mz createLayer(LottieDrawable drawable, i52 composition, a_2 layer) {
      return new oz(drawable, layer, this, composition);
   }

   public List<LayerFactory> getShapes() {
      return this.shapes;
   }

   public String getName() {
      return this.name;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShapeGroup{name='");
      builder.append(this.name);
      builder.append("' Shapes: ");
      builder.append(Arrays.toString(this.shapes.toArray()));
      builder.append('}');
      return builder.toString();
   }
}
