/*
 * Holds one WhoWhoService and returns it through a static accessor that takes the holder as an
 * argument.
 */
package one.adconnection.sdk.internal;

public final class RemoteRepositoryHolder {
   private final WhoWhoService remoteRepository;

   public RemoteRepositoryHolder(WhoWhoService remoteRepository) {
      this.remoteRepository = remoteRepository;
   }

   /**
    * Passing a null holder throws NullPointerException.
    */
   public static final WhoWhoService getRemoteRepository(RemoteRepositoryHolder holder) {
      return holder.remoteRepository;
   }
}
