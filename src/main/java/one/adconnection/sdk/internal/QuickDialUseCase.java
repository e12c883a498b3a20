/*
 * Use case that forwards a quick-dial entity to QuickDialRepository.saveQuickDial and returns its
 * result, with no logic of its own.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.WhowhoQuickDial;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class QuickDialUseCase {
   private final QuickDialRepository repository;

   public QuickDialUseCase(QuickDialRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * The Continuation passes straight through in the suspend calling style, so the caller gets the
    * repository's result or suspension marker unchanged. quickDial is not null-checked here.
    */
   public final Object upsertQuickDial(WhowhoQuickDial quickDial, Continuation continuation) {
      return this.repository.saveQuickDial(quickDial, continuation);
   }
}
