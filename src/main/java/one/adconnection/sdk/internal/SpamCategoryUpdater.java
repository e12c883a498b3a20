/*
 * Updates a spam category as a Kotlin suspend call, its Long result delivered through the
 * continuation.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.SpamCategory;

import kotlin.coroutines.Continuation;

public interface SpamCategoryUpdater {

    public Object updateCategory(SpamCategory category, Continuation<? super Long> continuation);
}
