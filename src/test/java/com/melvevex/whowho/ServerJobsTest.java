package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import com.melvevex.whowho.data.dto.SpamCallLiveDTO;
import com.melvevex.whowho.data.vo.SpamData;
import com.melvevex.whowho.data.vo.SpamGroupInfoData;
import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.extension.StringFunctionsKt;
import com.melvevex.whowho.layer.presenters.main.MainActivity;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;
import com.melvevex.whowho.receiver.CallReceiver;
import dagger.hilt.EntryPoints;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import one.adconnection.sdk.internal.CallReceiverEntryPoint;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's server jobs end to end: a signed-up user reports a number as spam the way
 * the spam report screen does, and the report comes back in the lookup the call receiver makes for
 * the popup and in the user's registered spam numbers, all through the app's own Hilt graph
 * against the local server of stubs/localserver.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private static final String NUMBER = "01055556666";
    /** Voice phishing, the eighth type on the report screen's list. */
    private static final int VOICE_PHISHING = 8;

    /** The local server of stubs/localserver, for this class's tests. */
    @ClassRule
    public static final ExternalResource server = Jobs.localServer();

    @Test
    public void signedUpUserReportsANumberAsSpam() {
        List<Boolean> reported = reportSpam(Jobs.signUp(), NUMBER);

        assertEquals(List.of(true), reported);
    }

    @Test
    public void callLookupForTheNumberShowsTheReport() {
        MainActivity activity = Jobs.signUp();
        Application app = RuntimeEnvironment.getApplication();
        CallReceiver receiver = new CallReceiver();
        EntryPoints.get(app, CallReceiverEntryPoint.class).inject(receiver);
        // The request CallReceiverOnReceiveSpamCallLookup sends for an incoming call.
        // A number of its own, which no other test reports.
        String caller = "01077778888";
        SpamCallLiveDTO incoming = new SpamCallLiveDTO(StringFunctionsKt.encryptString(caller), null, "P", "I", "0",
                "N", null);
        List<LineInfo> before = collect(await(c -> receiver.getFetchSpamCallLiveUseCase().invoke(incoming, c)));

        reportSpam(activity, caller);
        List<LineInfo> found = collect(await(c -> receiver.getFetchSpamCallLiveUseCase().invoke(incoming, c)));

        assertFalse(before.get(0).isSpam());
        assertEquals(1, found.size());
        LineInfo line = found.get(0);
        assertEquals(LineInfo.LevelSpam.MY_SPAM, line.getSpamLevel());
        assertTrue(line.isSpam());
        assertEquals(String.valueOf(VOICE_PHISHING), line.getSpamTypeCode());
        assertTrue(line.getDislikeFlag());
    }

    @Test
    public void registeredSpamNumbersListTheReport() {
        MainActivity activity = Jobs.signUp();
        reportSpam(activity, NUMBER);
        NumberMangeViewModel numbers = new ViewModelProvider(activity).get(NumberMangeViewModel.class);

        numbers.postSpamInfo(1);
        Jobs.waitFor(() -> numbers.getSpamList().getValue() != null);

        // The list holds the numbers in plain form, as the server reads them; other tests' reports may be in it.
        List<SpamData> mine = new ArrayList<>();
        for (SpamData entry : numbers.getSpamList().getValue()) {
            if (NUMBER.equals(entry.getPhoneNumber())) {
                mine.add(entry);
            }
        }
        assertEquals(1, mine.size());
        assertEquals(String.valueOf(VOICE_PHISHING), mine.get(0).getSpamCode());
    }

    /**
     * What the spam report screen does: loads the spam types for the number, then reports it with
     * the chosen type and a text; the flow gives true once the report is stored.
     */
    static List<Boolean> reportSpam(MainActivity activity, String number) {
        ReportViewModel report = new ViewModelProvider(activity).get(ReportViewModel.class);
        report.postSpamGroupInfoUseCase(number);
        Jobs.waitFor(() -> report.getReportEnabled().getValue() != null);
        SpamGroupInfoData type = report.getReportEnabled().getValue().getSpamInfoList().get(VOICE_PHISHING - 1);
        assertEquals(VOICE_PHISHING, type.getSpamCode());
        return collect(report.postSpamAdd(type, number, "asked for a transfer"));
    }

    /**
     * Runs a suspending call on the IO dispatcher and waits for its result while the main looper
     * keeps running, as the app's coroutines expect.
     */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) {
        Deferred<T> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
        Jobs.waitFor(result::isCompleted);
        return result.getCompleted();
    }

    /** Every value the flow gives, collected as await runs a call. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> List<T> collect(Flow<T> flow) {
        return await(c -> FlowKt.toList(flow, new ArrayList<T>(), (Continuation) c));
    }
}
