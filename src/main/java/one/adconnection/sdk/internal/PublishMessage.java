/*
 * ByteDataHolder that also stores an int value; setActive only delegates to the parent.
 */
package one.adconnection.sdk.internal;

public class PublishMessage extends ByteDataHolder {

  private int value;

  @Override
  public void setActive(boolean active) {
    super.setActive(active);
  }

  public void setValue(int value) {
    this.value = value;
  }
}
