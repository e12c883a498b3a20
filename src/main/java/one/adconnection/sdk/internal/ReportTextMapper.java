/*
 * Maps server result codes and numeric report categories to display text. Result messages come
 * from string resources resolved on the application context, while category labels are literals
 * chosen by whether the app context's language code is ko. Stateless, with one shared instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.extension.ContextKt;
import com.whox2.lguplus.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTextMapper {
    public static final ReportTextMapper instance = new ReportTextMapper();

    private ReportTextMapper() {
    }

    /**
     * Maps ret codes "0", "4", "10" and "11" to their string resources; any other code, such as
     * "5", falls to unexpected_error through the default branch, whose position in the switch does
     * not matter because every case breaks.
     */
    public final String getResultMessage(String ret) {
        Intrinsics.checkNotNullParameter(ret, "ret");
        int n = R.string.unexpected_error;
        int n2;
        // A String switch compares with equals, so "04" does not match "4".
        switch (ret) {
            // Code "0" maps to the blank resource rather than to an error message.
            case "0": {
                n2 = R.string.blank;
                break;
            }
            default: {
                n2 = n;
                break;
            }
            case "4": {
                n2 = R.string.account_suspended;
                break;
            }
            case "10": {
                n2 = R.string.already_reported_number;
                break;
            }
            case "11": {
                n2 = R.string.need_required_fields;
                break;
            }
        }
        // Looked up on the application context on each call, so WhoWhoApp must already be
        // initialised.
        String string = WhoWhoApp.Companion.getAppContext().getString(n2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Example: getReportCategoryLabel(8) with a non-ko language returns "Voice phishing"; with ko
     * it returns that case's escaped string literal.
     */
    public static String getReportCategoryLabel(int n) {
        // b is true for every language code except ko, so English is the fallback for all other
        // locales.
        boolean areEqual = Intrinsics.areEqual("ko", ContextKt.getLanguageCode(WhoWhoApp.Companion.getAppContext()));
        boolean b = !areEqual;

        switch (n) {
            // Unknown categories, such as 0 or 15, get the same labels as 99.
            default: {
                if (b) {
                    return "Other kinds";
                }
                return "\uae30\ud0c0\uc720\ud615\uc2a4\ud338";
            }
            case 1: {
                if (b) {
                    return "Loan spam";
                }
                return "\ub300\ucd9c\uc548\ub0b4";
            }
            case 2: {
                if (b) {
                    return "Telemarketing";
                }
                return "\ud154\ub808\ub9c8\ucf00\ud305";
            }
            case 3: {
                if (b) {
                    return "gambling/game";
                }
                return "\ub3c4\ubc15/\uac8c\uc784";
            }
            case 4: {
                if (b) {
                    return "Sexually explicit";
                }
                return "\uc131\uc778,\uc720\ud765";
            }
            case 5: {
                if (b) {
                    return "Phone sales";
                }
                return "\ud734\ub300\ud3f0\ud310\ub9e4";
            }
            case 6: {
                if (b) {
                    return "Insurance sales";
                }
                return "\ubcf4\ud5d8\uc548\ub0b4";
            }
            case 7: {
                if (b) {
                    return "Inducing call";
                }
                return "\uc804\ud654\uc720\ub3c4";
            }
            case 8: {
                if (b) {
                    return "Voice phishing";
                }
                return "\ubcf4\uc774\uc2a4\ud53c\uc2f1";
            }
            case 9: {
                if (b) {
                    return "Proxy driving";
                }
                return "\ub300\ub9ac\uc6b4\uc804";
            }
            case 10: {
                if (b) {
                    return "Used product fraud";
                }
                return "\uc911\uace0\uc0ac\uae30";
            }
            case 11: {
                if (b) {
                    return "Internet subscription";
                }
                return "\uc778\ud130\ub137 \uac00\uc785";
            }
            case 12: {
                if (b) {
                    return "Survey research";
                }
                return "\uc124\ubb38/\uc5ec\ub860\uc870\uc0ac";
            }
            case 13: {
                if (b) {
                    return "SMS phishing";
                }
                return "\uc2a4\ubbf8\uc2f1";
            }
            case 14: {
                if (b) {
                    return "Stock/Crypto Invest";
                }
                return "\uc8fc\uc2dd/\ucf54\uc778 \ud22c\uc790";
            }
            // 98 and 99 sit outside the 1 to 14 sequence; 99 shares both of its texts with the
            // default branch.
            case 98: {
                if (b) {
                    return "Spam";
                }
                return "\uc2a4\ud338\uc2e0\uace0";
            }
            case 99: {
                if (b) {
                    return "Other kinds";
                }
                return "\uae30\ud0c0\uc720\ud615\uc2a4\ud338";
            }
        }
    }
}
