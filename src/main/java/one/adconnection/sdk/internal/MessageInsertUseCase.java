/*
 * Inserts a Messages row by handing it to ItemRepository.insert.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.Messages;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MessageInsertUseCase {
   private final ItemRepository repository;

   public MessageInsertUseCase(ItemRepository repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * This is the compiled form of a Kotlin suspend function. The Continuation receives the Long
    * result, and the returned Object is either that result or the suspension marker.
    */
   public final Object insert(final Messages message, final Continuation<? super Long> continuation) {
      return this.repository.insert(message, continuation);
   }
}
