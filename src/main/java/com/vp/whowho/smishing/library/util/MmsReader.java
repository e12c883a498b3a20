package com.vp.whowho.smishing.library.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.vp.whowho.smishing.library.W2SConst;
import com.vp.whowho.smishing.library.W2SErrorCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import one.adconnection.sdk.internal.SmishingRepository;

/**
 * MMS 메시지를 읽어오는 유틸리티 클래스.
 *
 * <h2>개요</h2>
 * MMS는 SMS와 달리 콘텐츠 프로바이더를 통해 세 단계를 거쳐 읽어온다.
 * 이 클래스는 각 단계를 별도 메서드로 제공하며, 최종적으로 메시지 ID, 수신 시각, 본문이 조합된
 * {@link W2SUtil.MessageItem} 목록을 반환한다.
 *
 * <h2>MMS 읽기 3단계</h2>
 * <ol>
 *   <li><b>메시지 ID 조회</b> — 받은함에서 시간 조건을 만족하는 MMS ID를 수집</li>
 *   <li><b>발신번호 조회</b> — 각 MMS ID에 연결된 발신번호를 별도 조회하여 비교</li>
 *   <li><b>본문 조회</b> — 파트 프로바이더에서 MMS ID로 텍스트 파트를 읽어 문자열로 변환</li>
 * </ol>
 *
 * <p>두 번째 파라미터(address)가 null이면 빈 리스트를 반환한다.
 * 권한이 없는 경우에도 빈 리스트를 반환한다.</p>
 */
public final class MmsReader implements W2SErrorCode {
    public static final MmsReader INSTANCE = new MmsReader();

    private MmsReader() {

    }

    /**
     * 기준 시각 이전의 일정 시간 범위 내에 수신된 MMS 메시지를 지정 발신번호 기준으로 조회한다.
     *
     * <p>받은함을 순회하며, 기준 시각에서 설정된 포함 시간(분)보다 이전인 메시지를 만나면
     * 순회를 종료(break)한다. 기준 시각보다 나중에 수신된 메시지는 목록에 넣지 않는다.
     * {@code address}가 null이면 빈 리스트를 반환한다.</p>
     *
     * @param context            Android 컨텍스트
     * @param address            조회할 발신번호를 나타내는 주소 문자열.
     *                           {@code null}인 경우 빈 리스트 즉시 반환
     * @param lastFetchTimeMills 기준 시간 (밀리초). 이 시각 이전(포함)에 수신된 메시지만 조회.
     *                           메시지 시각이 초 단위이면 밀리초로 변환하여 비교
     * @param maxItemCount       최대 조회 건수
     * @return 조건을 만족하는 MMS 목록. 없으면 빈 리스트 (null 아님)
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
        Uri uriMms = Uri.parse("content://mms/inbox");
        Cursor cus = null;
        try {
            String[] projection = {"_id", "date"};
            // No sort order is given, so the early break below depends on the provider returning
            // the newest messages first.
            cus = context.getContentResolver().query(uriMms, projection, null, null, null);
            if (cus == null) return inboxList;
            while (cus.moveToNext()) {
                long mmsId = cus.getLong(0);

                // address of this mms
                String addrs = getAddress(context, mmsId);

                // mms date
                long mmsTimeMills = cus.getLong(1);
                // Values below 9999999999 are taken as seconds and scaled to milliseconds. For
                // example, 1700000000 becomes 1700000000000.
                if (mmsTimeMills < 9999999999L)  // convert sec to mills sec
                    mmsTimeMills *= 1000;

                // stop at messages older than the include time limit before the reference time
                if (mmsTimeMills < lastFetchTimeMills - SmishingRepository.INSTANCE.loadMsgIncludeTimeLimit(context) * 60000L)
                    break;

                // check address and date, then get mms body
                if (address.equals(addrs) && mmsTimeMills <= lastFetchTimeMills) {
                    String messageId = W2SUtil.INSTANCE.generateAppMessageId(W2SConst.MessageType.MMS, mmsId);
                    String messageBody = INSTANCE.getTextBody(context, mmsId);
                    // A message with no text body is skipped, and the scan goes on.
                    if (messageBody == null) continue;

                    // add MessageItem
                    W2SUtil.MessageItem messageItem = new W2SUtil.MessageItem(messageId, mmsTimeMills, messageBody);
                    inboxList.add(messageItem);
                }

                // check list size
                if (inboxList.size() >= maxItemCount) break;
            }
        } catch (Exception e) {
            // Ignore
        } finally {
            if (cus != null) cus.close();
        }
        return inboxList;
    }

    /**
     * 콘텐츠 프로바이더 기준으로 MMS 메시지의 수신 시각을 밀리초 단위로 반환한다.
     *
     * <p>타임스탬프가 초 단위(9999999999 미만)인 경우 밀리초로 자동 변환한다.</p>
     *
     * @param context Android 컨텍스트
     * @param mmsId   조회할 MMS 메시지 ID. 음수인 경우 -1 반환
     * @return 메시지가 수신된 시간 (밀리초 타임스탬프). 권한 없음/없는 메시지면 -1 반환
     */
    public static long getMessageDate(Context context, long mmsId) {
        if (mmsId < 0) {
            return -1;
        }

        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return -1;
        }

        long date;
        Uri urlMms = Uri.parse("content://mms/inbox");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // date format
        String[] strSelectionArgs = {"" + mmsId}; // make selection arg
        try {
            String[] projection = {"date"};
            Cursor cursor = context.getContentResolver().query(urlMms, projection, "_id = ?", strSelectionArgs, null);
            if (cursor == null) return -1l;

            // have search result, skip to first record
            if (cursor.moveToFirst()) {
                // get time
                date = cursor.getLong(0);
                // Same seconds-to-milliseconds rule as queryInbox, so values from both methods
                // compare directly.
                if (date < 9999999999L) date *= 1000;
                cursor.close();
                return date;
            }
            cursor.close();
        } catch (Exception e) {
            // ignore
        }
        return -1;
    }

    /**
     * 콘텐츠 프로바이더 기준으로 MMS에 설정된 발신번호를 반환한다.
     *
     * <p>{@code content://mms/{mmsId}/addr} URI로 주소 레코드를 직접 조회한다.
     * 동일 MMS에 여러 주소가 있을 수 있으나 발신(From, type 137) 주소만 반환한다.</p>
     *
     * @param context Android 컨텍스트
     * @param mmsId   조회할 MMS 메시지 ID. 음수인 경우 null 반환
     * @return MMS 수신 시 설정된 발신번호. 권한 없음/없는 메시지/예외 시 null
     */
    public static String getAddress(Context context, long mmsId) {
        if (mmsId < 0) return null;

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return null;
        }

        String address;
        // The addr table can list several addresses per message; only the sender row (type 137,
        // From) is used.
        Uri uriMms = Uri.parse("content://mms/" + mmsId + "/addr");
        try {
            String[] projection = {"address"};
            Cursor cursor = context.getContentResolver().query(uriMms, projection, "type = ?", new String[]{"137"}, null);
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

    /**
     * MMS 텍스트 파트 ID를 기반으로 실제 텍스트 내용을 읽어 문자열로 반환한다.
     *
     * <p>텍스트는 DB 커서 대신 {@code openInputStream}을 통해 스트림으로 읽는다.
     * UTF-8로 디코딩하며, 줄바꿈을 유지한 채 끝까지 읽는다.
     * 읽기 실패 시 그때까지 읽은 문자열을 반환한다.</p>
     *
     * <p><b>주의:</b> 항상 {@code finally} 블록에서 스트림을 닫는다 (IOException 무시).</p>
     *
     * @param context Android 컨텍스트
     * @param partId  MMS 파트 프로바이더의 텍스트 파트 ID (_id 필드)
     * @return 텍스트 파트의 내용 문자열 (null 아님)
     */
    private String readPartText(Context context, String partId) {
        Uri uriPart = Uri.parse("content://mms/part/" + partId);
        InputStream is = null;
        StringBuilder sb = new StringBuilder();
        try {
            is = context.getContentResolver().openInputStream(uriPart);
            if (is != null) {
                InputStreamReader isr = new InputStreamReader(is, "UTF-8");
                BufferedReader reader = new BufferedReader(isr);
                String temp = reader.readLine();
                // Reading continues to the end of the stream, and line breaks are kept.
                while (temp != null) {
                    sb.append(temp);
                    temp = reader.readLine();
                    if (temp != null) sb.append('\n');
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return sb.toString();
    }

    /**
     * 콘텐츠 프로바이더 기준으로 지정 MMS Id에 해당하는 수신문장을 반환한다.
     *
     * <p>MMS는 하나의 메시지가 여러 파트(Part)로 구성될 수 있다.
     * 이 메서드는 {@code content://mms/part/} 전체 파트를 순회하여
     * MMS Id가 일치하고 Content-Type이 "text/plain"인 파트를 찾는다.</p>
     *
     * <p>텍스트 추출 방식:</p>
     * <ul>
     *   <li>{@code _data} 컬럼이 비어 있으면 {@code text} 컬럼에서 직접 읽음</li>
     *   <li>{@code _data} 컬럼에 값이 있으면 {@link #readPartText} 사용</li>
     * </ul>
     *
     * @param context Android 컨텍스트
     * @param mmsId   조회할 MMS 메시지 ID. 음수인 경우 null 반환
     * @return 텍스트 파트의 본문 문자열. 없는 경우 null, 권한 없음 시에도 null
     */
    public String getTextBody(Context context, long mmsId) {

        // id check
        if (mmsId < 0) return null;

        // permission check
        if (!W2SUtil.INSTANCE.checkSmsPermission(context)) {
            return null;
        }

        String msgId = "" + mmsId; // MMS 메시지 ID 문자열화
        String smsBody = null;
        String uriStr = "content://mms/part/";
        Uri partUri = Uri.parse(uriStr);
        // This scans every part in the provider and matches by mid in Java, so the cost grows with
        // the whole part table. The cursor is not null-checked, so a null cursor throws out of
        // this method.
        Cursor cursor = context.getContentResolver().query(partUri, new String[]{"mid", "_id", "ct", "_data", "text"}, null, null, null);
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String mid = cursor.getString(0); // 해당 테이블에서 mm 아이디임
            // 요청 mm 아이디와 쿼리한 아이디가 같다면
            if (msgId.equals(mid)) {
                String id = cursor.getString(1);
                String contentType = cursor.getString(2);
                // If several text/plain parts match, the last one read wins; the earlier ones are
                // overwritten, not joined.
                if ("text/plain".equals(contentType)) {
                    String data = cursor.getString(3); // partId (need Stream-read)
                    // An empty _data means the text is stored inline in the text column; otherwise
                    // it must be streamed from the part URI.
                    if (TextUtils.isEmpty(data)) {
                        smsBody = cursor.getString(4); // text (if data is empty string)
                    } else {
                        Objects.requireNonNull(id);
                        smsBody = readPartText(context, id); // long string
                    }
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
        return smsBody;
    }

}
