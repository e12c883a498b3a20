package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * API 버전별 저장소(이미지) 권한 문자열 상수와 런타임 권한 확인을 제공합니다.
 */
public final class StoragePermissionHelper {
    public static final StoragePermissionHelper INSTANCE = new StoragePermissionHelper();
    /**
     * Chosen once at class load, since the platform version cannot change while the process runs.
     */
    private static final String permission;

    static {
        // Android 13(API 33) 이상은 READ_MEDIA_IMAGES, 그 이하는 READ_EXTERNAL_STORAGE 사용
        permission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ?
                "android.permission.READ_MEDIA_IMAGES" :
                "android.permission.READ_EXTERNAL_STORAGE";
    }

    /**
     * Private so INSTANCE is the only object; the permission state is static.
     */
    private StoragePermissionHelper() {
    }

    public final String getPermission() {
        return permission;
    }

    /**
     * 현재 버전에 맞는 저장소 권한이 부여되었는지 확인합니다.
     *
     * @param context 컨텍스트 (null 가능)
     * @return 권한이 부여되었으면 true, 아니면 false
     */
    public final boolean isGranted(Context context) {
        if (context == null) return false;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
