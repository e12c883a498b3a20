package com.vp.whowho.smishing.library.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.vp.whowho.smishing.library.W2SConst;
import com.vp.whowho.smishing.library.W2SErrorCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import one.adconnection.sdk.internal.SmishingRepository;

/**
 * RCS 메시지를 읽어오는 유틸리티 클래스.
 *
 * <h2>개요</h2>
 * RCS(Rich Communication Services) 메시지를 {@code content://im/chat} 프로바이더에서 읽어온다.
 * 이 클래스는 {@link W2SErrorCode} 인터페이스를 구현하며 MMS/SMS와 유사한 인터페이스를 제공한다.
 *
 * <p>프로바이더 조회 결과 {@code Cursor}가 null이거나 조회 중 예외가 발생하면
 * 빈 리스트를 반환한다.</p>
 */
public final class RcsReader implements W2SErrorCode {

    public static final RcsReader INSTANCE = new RcsReader();

    private RcsReader() {

    }

    /**
     * 기준 시각 이전의 일정 시간 범위 내에 수신된 RCS 메시지를 지정 발신번호 기준으로 조회한다.
     *
     * <p>{@code content://im/chat} 프로바이더를 {@code date desc} 정렬로 조회한다.
     * 기준 시각에서 설정된 포함 시간(분)보다 이전인 메시지를 만나면 순회를 종료(break)하고,
     * 기준 시각보다 나중에 수신된 메시지는 목록에 넣지 않는다.
     * {@code address}가 null이면 빈 리스트를 반환한다.</p>
     *
     * @param context            Android 컨텍스트
     * @param address            발신번호를 나타내는 주소 문자열. {@code null}이면 빈 리스트 즉시 반환
     * @param lastFetchTimeMills 기준 시간 (밀리초). 이 시각 이전(포함)에 수신된 메시지만 조회.
     *                           메시지 시각이 초 단위이면 밀리초로 변환하여 비교
     * @param maxItemCount       최대 조회 건수
     * @return 조건을 만족하는 RCS 메시지 목록. 없으면 빈 리스트 (null 아님)
     */
    public List<W2SUtil.MessageItem> queryInbox(Context context, String address, long lastFetchTimeMills, int maxItemCount) {

        List<W2SUtil.MessageItem> inboxList = new ArrayList<>();

        // address is null -> return
        if (address == null) {
            return inboxList;
        }

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return inboxList;
        }

        Uri uriRcs = Uri.parse("content://im/chat");
        Cursor cus = null;
        try {
            String[] projection = {"_id", "date", "body"};
            String selection = "address = ? AND type = ?";
            // The value "1" for type restricts results to one message direction, and the match is
            // on address only.
            String[] args = {address, "1"};
            // Newest-first order is what makes the break on an old message below end the scan
            // correctly.
            String sortOrder = "date desc";

            cus = context.getContentResolver().query(uriRcs, projection, selection, args, sortOrder);
            if (cus == null) return inboxList;

            while (cus.moveToNext()) {
                long rcsId = cus.getLong(0);

                // rcs date
                long rcsTimeMills = cus.getLong(1);
                if (rcsTimeMills < 9999999999L) rcsTimeMills *= 1000;

                // stop at messages older than the include time limit before the reference time
                if (rcsTimeMills < lastFetchTimeMills - SmishingRepository.INSTANCE.loadMsgIncludeTimeLimit(context) * 60000L) break;

                // check date, then get body
                if (rcsTimeMills <= lastFetchTimeMills) {
                    String messageId = W2SUtil.INSTANCE.generateAppMessageId(W2SConst.MessageType.RCS, rcsId);
                    // The body comes from the same row; a null body is skipped, as in the SMS and
                    // MMS readers, and the scan goes on.
                    String messageBody = cus.getString(2);
                    if (messageBody == null) continue;

                    W2SUtil.MessageItem messageItem = new W2SUtil.MessageItem( messageId, rcsTimeMills, messageBody);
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
     * Gets the message date by RCS message id.
     * @param context
     * @param rcsId: message Id
     * @return long: The message timestamp in millis, -1 is error.
     */
    public long getMessageDate(Context context, long rcsId) {
        long date;
        // id check
        if (rcsId < 0) return -1;

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return -1;
        }

        Uri urlRcs = Uri.parse("content://im/chat");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // date format

        // make selection arg
        String strSelection = "_id = ?";
        String[] strSelectionArgs = {"" + rcsId};
        try {

            String[] projection = {"date"};
            Cursor cursor = context.getContentResolver().query(urlRcs, projection, strSelection, strSelectionArgs, null);
            if (cursor == null) return -1;

            // have search result, skip to first record
            if (cursor.moveToFirst()) {
                // get time
                date = cursor.getLong(0);
                // UnixTime to millisec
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
     * Gets the address about the RCS message
     * @param context
     * @param rcsId: message Id
     * @return String: RCS address
     */
    public String getAddress(Context context, long rcsId) {
        // id check
        if (rcsId < 0) return null;

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return null;
        }

        Uri urlRcs = Uri.parse("content://im/chat");

        // make selection arg
        String strSelection = "_id = ?";
        String[] strSelectionArgs = {"" + rcsId};
        String address;
        try {
            String[] projection = {"address"};
            Cursor cursor = context.getContentResolver().query(urlRcs, projection, strSelection, strSelectionArgs, null);
            if (cursor == null) return null;

            // have search result, skip to first record
            if (cursor.moveToFirst()) {
                // get address
                address = cursor.getString(0);
                cursor.close();
                return address;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
