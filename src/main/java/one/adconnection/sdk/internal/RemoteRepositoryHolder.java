package one.adconnection.sdk.internal;

public final class RemoteRepositoryHolder {
   private final RemoteRepository remoteRepository;

   public RemoteRepositoryHolder(RemoteRepository remoteRepository) {
      this.remoteRepository = remoteRepository;
   }

   /**
    * Static accessor that takes the holder as its argument. A null holder throws
    * NullPointerException.
    */
   public static final RemoteRepository getRemoteRepository(RemoteRepositoryHolder holder) {
      return holder.remoteRepository;
   }
}
