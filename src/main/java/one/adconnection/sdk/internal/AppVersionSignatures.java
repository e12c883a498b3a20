package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * AppVersionSignatures
 * 앱의 현재 버전코드를 기반으로 서명(signature)을 생성하고 패키지 이름별로 캐싱하는 클래스
 * 서명이 존재하지 않으면 새로 생성함
 *
 * 설명이 필요한 메서드:
 * @see AppVersionSignatures#readPackageInfo(Context)
 * description: 패키지 정보를 안전하게 읽어오되, 오류 발생 시 로그를 남기고 null 반환
 * @see AppVersionSignatures#versionOf(PackageInfo)
 * description: 패키지 정보에서 버전코드를 추출하거나, null일 경우 임시 랜덤 문자열 반환
 * @see AppVersionSignatures#obtain(Context)
 * description: 현재 앱의 고유 서명을 반환하고 캐시에 저장 또는 기존 값 반환
 * @see AppVersionSignatures#createSignature(Context)
 * description: 버전코드를 기반으로 새로운 SignatureKey 형태의 DownloadRequest 생성
 *
 */
public abstract class AppVersionSignatures {
    /**
     * Entries are never removed, so a package keeps its first signature for the life of the
     * process.
     */
    private static final ConcurrentMap<String, DownloadRequest> PACKAGE_NAME_TO_SIGNATURE = new ConcurrentHashMap();
    private static final String TAG = "AppVersionSignature";

    private static PackageInfo readPackageInfo(Context context) {
        String packageName = context.getPackageName();
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Cannot resolve info for" + packageName, e);
            return null;
        }
    }

    private static String versionOf(PackageInfo packageInfo) {
        // When package info is unavailable, a random UUID is used, so the value matches no version
        // code. Once cached, it still stays fixed for the process.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    public static DownloadRequest obtain(Context context) {
        String packageName = context.getPackageName();
        ConcurrentMap<String, DownloadRequest> concurrentMap = PACKAGE_NAME_TO_SIGNATURE;
        // Fast path: a cached signature is returned without touching the package manager.
        DownloadRequest DownloadRequest = concurrentMap.get(packageName);
        if (DownloadRequest != null) {
            return DownloadRequest;
        }
        DownloadRequest createSignature = createSignature(context);
        // If another thread stored a value first, that value wins and the one just built is
        // discarded, so all callers share one instance.
        DownloadRequest putIfAbsent = concurrentMap.putIfAbsent(packageName, createSignature);
        return putIfAbsent != null ? putIfAbsent : createSignature;
    }

    private static DownloadRequest createSignature(Context context) {
        PackageInfo packageInfo = readPackageInfo(context);
        return new SignatureKey(versionOf(packageInfo));
    }
}
