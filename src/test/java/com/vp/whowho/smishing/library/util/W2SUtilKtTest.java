package com.vp.whowho.smishing.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The smishing check starts from the numbers and links that a message's text holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class W2SUtilKtTest {

    @Test
    public void numbersLoseTheirSeparatorsAndRepeatsGo() {
        String text = "상담 010-1234-5678 또는 010.1234.5678, 대표 02 345 6789";
        assertEquals(Arrays.asList("01012345678", "023456789"),
                W2SUtilKt.getPhoneNumberList(text));
        assertNull(W2SUtilKt.getPhoneNumberList("번호 없음"));
    }

    @Test
    public void onlySchemesAndKnownShortenersCountAsLinks() {
        String text = "택배 확인 https://pkg.example.com/a?b=1 및 bit.ly/3xYz 그리고 example.org";
        assertEquals(Arrays.asList("https://pkg.example.com/a?b=1", "bit.ly/3xYz"),
                W2SUtilKt.getShortUrlList(text));
        assertNull(W2SUtilKt.getShortUrlList("링크 없는 문자"));
    }
}
