package one.adconnection.sdk.internal;

public final class ReportRepositoryHolder {
   private final WhoWhoService repository;

   public ReportRepositoryHolder(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Returns the repository's notice list flow.
    */
   public final Flow fetchReportData() {
      return this.repository.fetchNoticeList();
   }
}
