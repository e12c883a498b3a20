package com.vp.whowho.smishing.library.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.vp.whowho.smishing.library.W2SConst;
import com.vp.whowho.smishing.library.W2SErrorCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import one.adconnection.sdk.internal.SmishingRepository;

/**
 * SMS 메시지를 읽어오는 유틸리티 클래스.
 *
 * <h2>개요</h2>
 * {@code content://sms} 콘텐츠 프로바이더를 통해 SMS를 조회하는 메서드를 제공한다.
 * 조회 결과는 메시지 ID, 수신 시각, 본문이 조합된 {@link W2SUtil.MessageItem} 목록으로 반환된다.
 *
 * <p>두 번째 파라미터(address)가 null이면 빈 리스트를 반환한다.
 * 권한이 없는 경우에도 빈 리스트를 반환한다.</p>
 *
 * <p>생성자는 {@code private}이며, 인스턴스는 {@link #INSTANCE}로 제공된다.</p>
 */
public final class SmsReader implements W2SErrorCode {

    public static final SmsReader INSTANCE = new SmsReader();

    private SmsReader() {

    }

    /**
     * 기준 시각 이전의 일정 시간 범위 내에 수신된 SMS 메시지를 지정 발신번호 기준으로 조회한다.
     *
     * <p>받은함을 순회하며, 기준 시각에서 설정된 포함 시간(분)보다 이전인 메시지를 만나면
     * 순회를 종료(break)한다. 기준 시각보다 나중에 수신된 메시지는 목록에 넣지 않는다.
     * {@code address}가 null이면 빈 리스트를 반환한다.</p>
     *
     * @param context            Android 컨텍스트
     * @param address            조회할 발신번호를 나타내는 문자열. {@code null}이면 빈 리스트 즉시 반환
     * @param lastFetchTimeMills 기준 시간 (밀리초). 이 시각 이전(포함)에 수신된 메시지만 조회.
     *                           메시지 시각이 초 단위이면 밀리초로 변환하여 비교
     * @param maxItemCount       최대 조회 건수
     * @return 조건을 만족하는 SMS 메시지 목록. 없으면 빈 리스트 (null 아님)
     */
    public static List<W2SUtil.MessageItem> queryInbox(Context context, String address, long lastFetchTimeMills, int maxItemCount) {

        List<W2SUtil.MessageItem> inboxList = new ArrayList<>();

        // address is null -> return
        if (address == null) {
            return inboxList;
        }

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return inboxList;
        }
        Uri uriSms = Uri.parse("content://sms/inbox");
        Cursor cus = null;
        try {
            String[] projection = {"_id", "date"};
            String selection = "address = ?";
            String[] args = {address};

            // No sort order is given; the break on old messages assumes the provider returns them
            // newest first.
            cus = context.getContentResolver().query(uriSms, projection, selection, args, null);
            if (cus == null) return inboxList;

            while (cus.moveToNext()) {
                long smsId = cus.getLong(0);

                // sms date
                long smsTimeMills = cus.getLong(1);
                // Values below 9999999999 are treated as seconds. For example, 1700000000 becomes
                // 1700000000000 ms.
                if (smsTimeMills < 9999999999L) smsTimeMills *= 1000;

                // stop at messages older than the include time limit before the reference time
                if (smsTimeMills < lastFetchTimeMills - SmishingRepository.INSTANCE.loadMsgIncludeTimeLimit(context) * 60000L) break;

                // check date, then get sms body
                if (smsTimeMills <= lastFetchTimeMills) {
                    String messageId = W2SUtil.INSTANCE.generateAppMessageId(W2SConst.MessageType.SMS, smsId);
                    String messageBody = INSTANCE.getBody(context, smsId);
                    // A message whose body is null or unreadable is skipped and the scan continues.
                    if (messageBody == null) continue;

                    // add MessageItem
                    W2SUtil.MessageItem messageItem = new W2SUtil.MessageItem(messageId, smsTimeMills, messageBody);
                    inboxList.add(messageItem);
                }

                // check list size
                if (inboxList.size() >= maxItemCount) break;
            }
        } catch (Exception e) {
            // skip, ignore
        } finally {
            if (cus != null) cus.close();
        }
        return inboxList;
    }

    /**
     * 콘텐츠 프로바이더 기준으로 SMS 메시지의 수신 시각을 밀리초 단위로 반환한다.
     *
     * <p>{@code content://sms/} 전체를 대상으로 SMS ID로 단건 조회한다 (inbox 필터 없음).
     * 타임스탬프가 초 단위(9999999999 미만)인 경우 밀리초로 자동 변환한다.</p>
     *
     * @param context Android 컨텍스트
     * @param smsId   조회할 SMS 메시지 ID. 음수인 경우 -1 반환
     * @return 메시지가 수신된 시간 (밀리초 타임스탬프). 권한 없음/없는 메시지면 -1 반환
     */
    public static long getMessageDate(Context context, long smsId) {
        long date;
        // id check
        if (smsId < 0) return -1;

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return -1;
        }
        // This queries all SMS, not only the inbox, so it also returns dates for messages outside
        // the inbox.
        Uri urlSms = Uri.parse("content://sms/");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // date format
        String strSelection = "_id = ?";
        String[] strSelectionArgs = {"" + smsId};
        try {

            String[] projection = {"date"};
            Cursor cursor = context.getContentResolver().query(urlSms, projection, strSelection, strSelectionArgs, null);
            if (cursor == null) return -1;

            // have search result, skip to first record
            if (cursor.moveToFirst()) {
                // get time
                date = cursor.getLong(0);
                if (date < 9999999999L) date *= 1000;
                cursor.close();
                return date;
            }
            cursor.close();
        } catch (Exception e) {
            // skip, ignore
        }
        return -1;

    }

    /**
     * 콘텐츠 프로바이더 기준으로 SMS 에 설정된 발신번호를 반환한다.
     *
     * <p>{@code content://sms} URI에서 지정 smsId로 단건 조회하며,
     * body와 address 두 컬럼을 함께 선언하지만 실제로 address(인덱스 1)만 반환한다.</p>
     *
     * @param context Android 컨텍스트
     * @param smsId   조회할 SMS 메시지 ID
     * @return SMS 수신 시 설정된 발신번호. 권한 없음/없는 메시지면 null
     */
    public static String getAddress(Context context, long smsId) {
        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return null;
        }
        Uri urlSms = Uri.parse("content://sms");
        String strSelection = "_id = ?";
        String[] strSelectionArgs = {"" + smsId};
        try {
            String[] projection = {"body", "address"};
            Cursor cursor = context.getContentResolver().query(urlSms, projection, strSelection, strSelectionArgs, null);
            if (cursor == null) return null;

            // have search result, skip to first record
            if (cursor.moveToFirst()) {

                // get address
                String address = cursor.getString(1);
                cursor.close();
                return address;
            }
            cursor.close();
        } catch (Exception e) {
            // skip, ignore
        }
        return null;
    }

    /**
     * 콘텐츠 프로바이더 기준으로 지정 SMS Id 에 해당하는 수신문장을 반환한다.
     *
     * <p>{@code smsId}가 음수이거나 권한이 없으면 null 반환.
     * {@code content://sms} URI에서 지정 smsId로 단건 조회하며,
     * body 컬럼만 선언하여 메시지 본문만 가져온다.</p>
     *
     * @param context Android 컨텍스트
     * @param smsId   조회할 SMS 메시지 ID. 음수인 경우 null 반환
     * @return 지정 메시지 Id 에 해당하는 문장. 권한 없음/예외 시에도 null
     */
    public String getBody(Context context, long smsId) {
        // id check
        if (smsId < 0) return null;

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return null;
        }
        Uri urlSms = Uri.parse("content://sms");
        String strSelection = "_id = ?";
        String[] strSelectionArgs = {"" + smsId};
        try {
            String[] projection = {"body"};
            Cursor cursor = context.getContentResolver().query(urlSms, projection, strSelection, strSelectionArgs, null);
            if (cursor == null) return null;

            // have search result, skip to first record
            if (cursor.moveToFirst()) {

                // get body
                String messageBody = cursor.getString(0);
                cursor.close();
                return messageBody;
            }
            cursor.close();
        } catch (Exception e) {
            // skip, ignore
        }
        return null;
    }

}
