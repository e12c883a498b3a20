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

    public final Flow detect(int i, String _searchPhoneNumber) {
        int i2;
        String phishingStopWarnLevel = RemoteConfigManager.INSTANCE.getPhishingStopWarnLevel();
        if (phishingStopWarnLevel != null) {
            int hashCode = phishingStopWarnLevel.hashCode();
            if (hashCode != 3739) {
                if (hashCode != 3740) {
                    if (hashCode == 3387192 && phishingStopWarnLevel.equals("none")) {
                        i2 = 4;
                    } else {
                        i2 = 3;
                    }
                } else {
                    phishingStopWarnLevel.equals("w3");
                    i2 = 3;
                }
            } else if (phishingStopWarnLevel.equals("w2")) {
                i2 = 2;
            } else {
                i2 = 3;
            }
        } else {
            i2 = 3;
        }
        String str = "";
        if (i != 2) {
            if (i == 3 && i2 <= 3) {
                str = "warn3";
            }
        } else if (i2 <= 2) {
            str = "warn2";
        }
        if (_searchPhoneNumber.length() == 0){
            _searchPhoneNumber = "default";
        }

        return this.remoteRepository.requestPhishingStopDetect(new PhishingStopDetectDTO(
                ContextKt.getUserId(WhoWhoApp.Companion.getInstance()),
                StringKtKt.encryptString(_searchPhoneNumber).toString(),
                str
        ));
    }
}
