/*
 * Returns the fully qualified class name of the contact view model as a fixed string.
 */
package one.adconnection.sdk.internal;

public abstract class ContactViewModelName {
	public ContactViewModelName() {
	}

	public static String getViewModelClassName() {
		return "com.melvevex.whowho.layer.presenters.contact.ContactViewModel";
	}
}
