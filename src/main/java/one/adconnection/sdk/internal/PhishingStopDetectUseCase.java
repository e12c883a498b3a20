/*
 * Turns a detected phishing level into a report request. It maps the remote-config warning
 * threshold to a number, picks a detail code from the level and that threshold, and sends the user
 * id, the encrypted search number and the code to the remote service, returning that service's
 * Flow.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.dto.PhishingStopDetectDTO;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.StringKtKt;
import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

public final class PhishingStopDetectUseCase {
    private final WhoWhoService remoteRepository;

    @Inject
    public PhishingStopDetectUseCase(WhoWhoService remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    public final Flow detect(int level, String searchPhoneNumber) {
        int warnLevel;
        String phishingStopWarnLevel = RemoteConfigManager.INSTANCE.getPhishingStopWarnLevel();
        if (phishingStopWarnLevel != null) {
            // The hash comparison routes to an equals check: "w2" gives 2, "none" gives 4, and any
            // other value, including "w3" and null, gives 3.
            int hashCode = phishingStopWarnLevel.hashCode();
            if (hashCode != 3739) {
                if (hashCode != 3740) {
                    if (hashCode == 3387192 && phishingStopWarnLevel.equals("none")) {
                        warnLevel = 4;
                    } else {
                        warnLevel = 3;
                    }
                } else {
                    phishingStopWarnLevel.equals("w3");
                    warnLevel = 3;
                }
            } else if (phishingStopWarnLevel.equals("w2")) {
                warnLevel = 2;
            } else {
                warnLevel = 3;
            }
        } else {
            warnLevel = 3;
        }
        String detailCode = "";
        // Level 2 needs a threshold of 2 or less and level 3 a threshold of 3 or less; other
        // levels send an empty code. With "w2" and level 3, 2 <= 3 gives "warn3"; with "none",
        // every level sends an empty code.
        if (level != 2) {
            if (level == 3 && warnLevel <= 3) {
                detailCode = "warn3";
            }
        } else if (warnLevel <= 2) {
            detailCode = "warn2";
        }
        // An empty number is replaced by "default" before encryption; a null one fails at
        // length().
        if (searchPhoneNumber.length() == 0){
            searchPhoneNumber = "default";
        }

        return this.remoteRepository.requestPhishingStopDetect(new PhishingStopDetectDTO(
                ContextKt.getUserId(WhoWhoApp.Companion.getInstance()),
                StringKtKt.encryptString(searchPhoneNumber).toString(),
                detailCode
        ));
    }
}
