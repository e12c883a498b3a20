package one.adconnection.sdk.internal;

/**
 * Type of the item_block_number layout's listener variable. The binding only stores it for the
 * screen to read back and calls nothing on it, so it has no members.
 */
public interface ImageListener {
}
