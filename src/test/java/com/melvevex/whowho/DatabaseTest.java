package com.melvevex.whowho;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melvevex.whowho.database.WhoWhoDatabase;
import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.database.entities.MemoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Data layer: rows go through the app's Room database (WhoWhoDatabase.getInstance, as the
 * app opens it) and come back by the queries its screens and the call popup read. The block list
 * and the smishing results are read back by CallBlockingTest and SmsSmishingTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {

    private final WhoWhoDatabase db = WhoWhoDatabase.getInstance(RuntimeEnvironment.getApplication());

    /** Runs a suspend DAO call to its end. */
    private static <T> T run(Function1<Continuation<? super T>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A plain (non-suspend) DAO call, off the main thread as Room requires. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static <T> T first(Flow<T> flow) {
        return run(c -> FlowKt.first(flow, c));
    }

    @Test
    public void lineInfoIsCachedAndUpdatedByNumber() throws Exception {
        LineInfo line = new LineInfo();
        line.setPhoneNumber("0212345678");
        line.setName("Shop");
        run(c -> db.lineInfoDao().insert(line, c));

        int updated = offMain(() -> db.lineInfoDao().updateForCallView("0212345678", LineInfo.LevelSpam.MY_SPAM, line.getProfileLevel(),
                "Shop", "", "", "", 0L, 3L, "8", "", "", "", 1L));

        assertEquals(1, updated);
        LineInfo read = first(db.lineInfoDao().getLineInfo("0212345678"));
        assertEquals(LineInfo.LevelSpam.MY_SPAM, read.getSpamLevel());
        assertEquals(3L, read.getDislikeCnt());
    }

    @Test
    public void lastMemoOfANumberIsItsNewest() {
        MemoData older = new MemoData();
        older.setUserPh("01011112222");
        older.setDate(1000L);
        older.setMemo("first");
        MemoData newer = new MemoData();
        newer.setUserPh("01011112222");
        newer.setDate(2000L);
        newer.setMemo("second");
        run(c -> db.memoListDao().insert(newer, c));
        run(c -> db.memoListDao().insert(older, c));

        assertEquals("second", first(db.memoListDao().getLastMemo("01011112222")).getMemo());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void usedCouponLeavesTheBoxForTheUsedList() throws Exception {
        run(c -> db.couponDao().insert(new Coupon("m1", "2099-12-31", "", "Coffee", "123", null, 0, null, 1L), c));

        offMain(() -> db.couponDao().updateCouponStatus("m1", 1));

        assertEquals(new ArrayList<>(), first((Flow<List<Coupon>>) db.couponDao().getCouponAll("REGISTRATION_DATE")));
        List<Coupon> used = first((Flow<List<Coupon>>) db.couponDao().getCouponUseOrExpiry("COUPON_USAGE_DATE"));
        assertEquals("m1", used.get(0).getMsgId());
    }
}
