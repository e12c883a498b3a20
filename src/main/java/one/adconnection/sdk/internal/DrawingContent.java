/*
 * A content model that can also supply an android.graphics.Path.
 */
package one.adconnection.sdk.internal;

interface DrawingContent extends ContentModel {
	android.graphics.Path getPath();
}
