/*
 * ContentModel that also maps one ContentModelResult to another through map.
 */
package one.adconnection.sdk.internal;

public interface ValueMapper extends ContentModel {

    ContentModelResult map(ContentModelResult input);
}
