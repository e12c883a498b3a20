package one.adconnection.sdk.internal;

public final class TypedQueryAccessor {
   private final WhoWhoService repository;

   public TypedQueryAccessor(WhoWhoService repository) {
      xp1.f(repository, "repository");
      this.repository = repository;
   }

   public final rr0 queryByType(int page, int pageSize, String type) {
      xp1.f(type, "type");
      return this.repository.deleteGuardiansWards(page, pageSize, type);
   }
}
