/*
 * Holds one value behind get and set calls that also receive an owner and a PropertyDescriptor.
 * setValue first asks beforeChange with the old and new value. Only if that returns true is the
 * value stored and afterChange called with both values. The base hooks just pass the property to
 * ParameterChecks and allow every change, so a subclass can override them to refuse or observe
 * changes.
 */
package one.adconnection.sdk.internal;

public abstract class ObservableDelegate implements hf3 {
   private Object value;

   public ObservableDelegate(Object value) {
      this.value = value;
   }

   protected void afterChange(PropertyDescriptor property, Object oldValue, Object newValue) {
      ParameterChecks.checkParameter(property, "property");
   }

   protected boolean beforeChange(PropertyDescriptor property, Object oldValue, Object newValue) {
      ParameterChecks.checkParameter(property, "property");
      return true;
   }

   @Override
   public Object getValue(Object thisRef, PropertyDescriptor property) {
      ParameterChecks.checkParameter(property, "property");
      return this.value;
   }

   @Override
   public void setValue(Object thisRef, PropertyDescriptor property, Object newValue) {
      ParameterChecks.checkParameter(property, "property");
      Object oldValue = this.value;
      if(this.beforeChange(property, oldValue, newValue)) {
         this.value = newValue;
         this.afterChange(property, oldValue, newValue);
      }

   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ObservableProperty(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
