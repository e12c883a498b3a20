/*
 * Reads and writes property values in a BundleSpec's bundle, keyed by the property's name. The
 * untyped getValue and setValue cast their receiver to BundleSpec and forward to the typed
 * methods. The typed methods reject a null receiver or property before touching the bundle. The
 * class holds no state, so one shared instance is exposed and the constructor is private.
 */
package one.adconnection.sdk.internal;

import splitties.bundle.BundleSpec;

final class BundlePropertyDelegate implements PropertyDelegate {

  public static final BundlePropertyDelegate instance = new BundlePropertyDelegate();

  private BundlePropertyDelegate() {}

  public Object getBundleValue(BundleSpec thisRef,
      PropertyDescriptor property) {
    NullChecks.checkParameterNotNull(thisRef, "thisRef");
    NullChecks.checkParameterNotNull(property, "property");
    return BundleSpecHelper.getBundle(thisRef).get(property.getName());
  }

  public void setBundleValue(BundleSpec thisRef,
      PropertyDescriptor property, Object value) {
    NullChecks.checkParameterNotNull(thisRef, "thisRef");
    NullChecks.checkParameterNotNull(property, "property");
    BundleSpecHelper.put(thisRef, property.getName(), value);
  }

  @Override
  public Object getValue(Object object, PropertyDescriptor property) {
    // A receiver that is not a BundleSpec fails here with ClassCastException, as it does in
    // setValue.
    return getBundleValue((BundleSpec) object, property);
  }

  @Override
  public void setValue(Object object, PropertyDescriptor property, Object obj) {
    setBundleValue((BundleSpec) object, property, obj);
  }
}
