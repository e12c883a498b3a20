/*
 * Immutable Lottie shape description holding a name, an index, shape data and a hidden flag.
 * createLayer builds a TrimPathShapeContent for the given drawable and layer and passes this
 * object along, so that content can read the fields back. index is read only by toString.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieComposition;

public class ShapeContentSource implements LayerFactory {
  private final String name;
  private final ShapeDataModel shapeData;
  private final boolean hidden;

  public ShapeContentSource(String name, int index, ShapeDataModel shapeData, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shapeData = shapeData;
    this.hidden = hidden;
  }
  private final int index;
  @Override
  public ContentModel createLayer(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
    return new TrimPathShapeContent(drawable, layer, this);
  }

  public String getName() {
    return name;
  }

  public ShapeDataModel getShapeData() {
    return shapeData;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
