/*
 * Uploads logged files through an external logging library, choosing a domestic or an overseas
 * upload by the device's country code. It then resets the location collector's GPS measurement
 * count.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.util.SdmlLocationCollector;
import com.evreto.EVRETO;

public final class SdmFileUploader {
   public final void uploadLogFile(long lastUploadTime) {
      try {
         // All work, including building the library object from the app instance, sits inside the
         // try, so any exception is logged instead of propagating.
         EVRETO evreTo = new EVRETO(WhoWhoApp.Companion.getInstance());
         // 450 is the domestic (Korean) code; any other value uses the overseas upload
         if (ContextKt.getCountryCode(WhoWhoApp.Companion.getInstance()) == 450) {
            SdmFileLogger.INSTANCE
               .log(
                  WhoWhoApp.Companion.getInstance(),
                  "sdm_log.txt",
                  "##### SDM File Upload 실행 doFileUpload 라이브러리호출"
               );
            // Passes the caller's last upload time and the current epoch milliseconds along with
            // the 2.
            evreTo.GPSLoggingFileAutoUpload(
               2,
               lastUploadTime,
               System.currentTimeMillis()
            );
         } else {
            // The overseas call takes no time values.
            evreTo.OverseaLoggingFileAutoUpload(2);
         }

         // Reached only if the chosen upload call returns without throwing, so a failed attempt
         // leaves the count unchanged.
         SdmlLocationCollector.Companion.setGpsMeasurementCnt(0);
      } catch (Exception e) {
         // Logs the message to sdm_log.txt and returns normally, so callers get no failure signal.
         SdmFileLogger.INSTANCE
            .log(
               WhoWhoApp.Companion.getInstance(),
               "sdm_log.txt",
               "##### SDM File Upload 실행 FileUpload Exception : " + e.getMessage()
            );
      }
   }
}
