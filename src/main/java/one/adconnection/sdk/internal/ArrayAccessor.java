/*
 * Creates arrays of one kind and reports their length, element byte size and tag.
 */
package one.adconnection.sdk.internal;

interface ArrayAccessor {

  int getArrayLength(Object array);

  int getElementSizeInBytes();

  String getTag();

  Object newArray(int size);
}
