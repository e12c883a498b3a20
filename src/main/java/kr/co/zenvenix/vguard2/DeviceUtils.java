/*
 * Static helpers that gather device facts for the rest of the package: a connectivity code, an MD5
 * hex digest, MediaStore lookup and removal of a file record, a device fingerprint, whole-file
 * text reading, and conversion of raw scan text into ScanResultItem lists. The fingerprint path
 * runs getDeviceFingerprint into buildDeviceUuid, which falls back to randomLetters when no
 * Android ID exists. deleteFileFromMediaStore relies on getMediaUri to resolve or create the row
 * first. Most methods report failure by returning 0, "", false or null rather than throwing.
 */
package kr.co.zenvenix.vguard2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;

import one.adconnection.sdk.internal.ScanResultItem;

/**
 * Utility class for device info stuff.
 */
abstract class DeviceUtils {
    /**
     * Shared generator, used only by randomLetters.
     */
    private static final SecureRandom random = new SecureRandom();
    /**
     * When non-null, this static context replaces the context passed to parseScanResults.
     */
    private static Context appContext = null;

    /**
     * Returns 2 for mobile, 1 for WiMAX, 3 for Wi-Fi, and 0 when nothing is connected or the
     * context is null. Mobile is checked first, so a phone connected to both mobile and Wi-Fi
     * yields 2.
     */
    public static int getNetworkType(Context context){

        if(context == null){
            System.err.println("Can't found context, return error");
            return 0;
        }

        boolean connWifi = false;
        boolean connMobile = false;
        boolean connWimax = false;

        // A missing ConnectivityManager surfaces here as a NullPointerException and leaves all
        // three flags false, so the method falls through to 0.
        try{
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo niMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo niWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo niWimax = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);

            // getNetworkInfo returns null for network types the device lacks, and a null entry
            // counts as not connected.
            connMobile = niMobile!=null?niMobile.isConnected():false;
            connWimax = niWimax !=null?niWimax.isConnected():false;
            connWifi = niWifi!=null?niWifi.isConnected():false;
        } catch (NullPointerException e){
            e.printStackTrace();
        }

        if(connMobile)
			return 2;
        else if(connWimax)
			return 1;
        else if(connWifi)
			return 3;
        else
            return 0;
    }

    /**
     * Null or empty input yields "" instead of a digest.
     */
    public static String md5Hex(String srcStr){
        if(srcStr == null || srcStr.equals(""))
            return "";

        try {
            MessageDigest alg;
            alg = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes the same only
            // where that default matches.
            alg.update(srcStr.getBytes());
            byte[] digest = alg.digest();
            StringBuffer sb = new StringBuffer();
            // Each byte becomes two lowercase hex digits after masking to 0..255, so byte -1
            // becomes "ff" and a 16-byte digest gives 32 characters.
            for (int i=0; i<digest.length; i++)
                sb.append(String.format("%02x", (char)digest[i]&0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println("make md5");
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Resolves the file's MediaStore row through getMediaUri, rewrites its media type column, then
     * deletes the row. It returns true when both resolver calls finish without throwing, whatever
     * number of rows they touched.
     */
    public static boolean deleteFileFromMediaStore(Context context, final String filePath) {
        if(context == null)
            return false;

        if(filePath != null && !filePath.equals("")){

            final Uri uri = getMediaUri(context, filePath);
            if (uri == null)
                return false;

            try {
                final ContentValues values = new ContentValues();
                values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, 4);
                context.getContentResolver().update(uri, values, null, null);

                // Delete associated record
                context.getContentResolver().delete(uri, null, null);
            } catch (Throwable t) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Looks in the external Files table for a row whose DATA column equals filePath. It returns
     * that row's content URI, or inserts a new row with that path when none matches and returns
     * the inserted URI. Null comes back for a null context or resolver, an empty path, a null
     * cursor or any thrown error.
     */
    private static Uri getMediaUri(Context context, final String filePath) {
        if(context == null)
            return null;

        if(filePath != null && !filePath.equals("")){
            try {
                ContentResolver cr = context.getContentResolver();
                if (cr == null)
                    return null;

                final Uri uri = MediaStore.Files.getContentUri("external");
                Cursor cursor = cr.query(uri,
                        new String[]{BaseColumns._ID, MediaStore.MediaColumns.DATA},
                        MediaStore.MediaColumns.DATA + " = ? ",
                        new String[]{filePath}, BaseColumns._ID);
                if (cursor != null) {
                    try {
                        // With several matches, only the first row in _ID order is used.
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            String dataName = MediaStore.MediaColumns.DATA;
                            // The stored path is checked again against filePath, and a mismatch
                            // returns null rather than inserting a row.
                            if (cursor.getString(cursor.getColumnIndex(dataName)).equals(filePath)) {
                                return MediaStore.Files.getContentUri("external", cursor.getLong(cursor
                                        .getColumnIndex(BaseColumns._ID)));
                            } else
                                return null;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DATA, filePath);
                            return cr
                                    .insert(MediaStore.Files.getContentUri("external"),
                                            values);
                        }
                    } finally {
                        // The cursor is closed on every return from the block, including the
                        // insert branch.
                        cursor.close();
                    }
                }
                return null;
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }

    /**
     * Builds 16 characters, each from nextInt(25)+97, which gives codes 97..121, the lowercase
     * letters 'a' through 'y'. buildDeviceUuid uses this when the Android ID is null.
     */
    private static String randomLetters() {
        StringBuilder builder = new StringBuilder();
        int tempVal = 0;

        if (random != null) {
            for (int i = 0; i < 16; i++) {
                tempVal = random.nextInt(25) + 97;
                builder.append((char) tempVal);
            }
        } else {
            builder.append("aaabbbcccdddeeef");
        }

        return builder.toString();
    }

    /**
     * Splits the 32-hex-digit value from buildDeviceUuid into eight 4-digit groups and XORs group
     * k with group k+4, giving 16 hex digits. For example, groups "1234" and "00ff" combine to
     * 0x12cb, printed as "12cb". Returns null when the context is null.
     */
    public static String getDeviceFingerprint(Context context) {
        String authDevice = null;
        String buildUUID = null;
        try {
            buildUUID = buildDeviceUuid(context);
            if(buildUUID != null){
                int[] uuid = new int[8];
                // seq steps by 4 across the 32 characters, so seq/4 fills indexes 0 through 7.
                for(int seq=0; seq < buildUUID.length(); seq=seq+4){
                    if(seq==0)
                        uuid[0] = Integer.parseInt(buildUUID.substring(0, 4),16);
                    else
                        uuid[seq/4] = Integer.parseInt(buildUUID.substring(seq, seq+4), 16);
                }
                // %04x pads each XOR result to four digits, so 0x00ab prints as "00ab" and the
                // output stays 16 characters long.
                String fp = String.format("%04x%04x%04x%04x", uuid[0]^uuid[4], uuid[1]^uuid[5], uuid[2]^uuid[6], uuid[3]^uuid[7]);
                authDevice = fp;
            }
        } catch (NullPointerException npe){
            npe.printStackTrace();
            authDevice = null;
        }

        return authDevice;
    }

    /**
     * Reads the whole file line by line and appends "\n" after every line, including the last. It
     * returns null on any failure, such as a missing file, and "" for an empty file.
     */
    public static String readFileText(String fileName){
        BufferedReader in = null;
        StringBuilder builder = new StringBuilder();
        String builderToStr = null;

        try {
            File file = new File(fileName);
            in = new BufferedReader(new FileReader(file));

            while(true) {
                String line = in.readLine();
                if (line == null) {
                    builderToStr = builder.toString();
                    break;
                }

                builder.append(new StringBuilder(line).append("\n").toString());
            }
        } catch (Exception e) {
            // The logged label is fixed text and does not name the file being read.
            System.err.println(new StringBuilder("[VG ").append("parseCertificate").append("] Occured Exception. ").toString());
        } finally {
            // The reader is closed in finally whether or not reading succeeded.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

        }

        return builderToStr;
    }
    /**
     * Parses newline-separated scan result lines ("name,path,detail") into entries.
     * The last line and lines whose first field is "2" are skipped; for app paths the
     * package name is read from the archive ("FILE" if it can't be read).
     *
     * @param scanResult  scan result text
     * @return ArrayList
     */
    public static ArrayList parseScanResults(Context appContext, String scanResult) {

        ArrayList result = new ArrayList();
        // A non-null static appContext overrides the context parameter.
        if (DeviceUtils.appContext != null)
            appContext = DeviceUtils.appContext;


        if (scanResult == null || scanResult.equals(""))
            return result;
        try {
            // The loop stops one short of the array length, so the final element is never parsed.
            // For example, "a,p,x\nb,q,y" produces an entry only for the first line.
            String[] scanResults = scanResult.split((char) '\n' + "");
            for (int i = 0; i < scanResults.length - 1; i++) {
                // Each parsed line needs at least three comma fields. A shorter line throws, is
                // caught below, and ends parsing with the entries collected so far.
                if (scanResults[i].split((char) ',' + "")[0].equals("2"))
                    continue;

                String scanResultPath = scanResults[i].split((char) ',' + "")[1];
                // Paths under these three app directories are read as package archives. The entry
                // takes the archive's package name, or "FILE" when getPackageArchiveInfo returns
                // null, and a fourth field of "1". Other lines keep their own first field and get
                // "0".
                if (scanResultPath.startsWith("/data/app/") || scanResultPath.startsWith("/system/app/") || scanResultPath.startsWith("/mnt/asec/")) {
                    PackageInfo pi = appContext.getPackageManager().getPackageArchiveInfo(scanResultPath, PackageManager.GET_ACTIVITIES);
                    String pkgNameRT = "FILE";
                    if (pi != null)
                        pkgNameRT = pi.packageName;

                    if (!pkgNameRT.equals(scanResults[i].split((char) ',' + "")[0])) {
                        scanResults[i].split((char) ',' + "")[0] = pkgNameRT;
                    }

                    result.add(new ScanResultItem(pkgNameRT, scanResults[i].split((char) ',' + "")[1], scanResults[i].split((char) ',' + "")[2], "1"));
                } else {
                    result.add(new ScanResultItem(scanResults[i].split((char) ',' + "")[0], scanResults[i].split((char) ',' + "")[1], scanResults[i].split((char) ',' + "")[2], "0"));
                }
            }
        } catch (Exception e) {
            // Entries added before the failure stay in the returned list.
            System.err.println("Fail to make re-processing scanresult, return empty ArrayList");
        }
        return result;
    }

    /**
     * Hashes the Android ID (or 16 random letters when it is null) plus the SDK level, board,
     * device, model and manufacturer into a name-based MD5 UUID, then strips the dashes to leave
     * 32 hex digits. A stable Android ID on the same device and OS level gives the same value each
     * time, while the random fallback gives a new value on every call.
     */
    private static String buildDeviceUuid(Context context) {
        if(context == null)
            return null;

        System.out.println("generated uuid for authorizing device");
        StringBuffer buffer = new StringBuffer("");
        final Context baseContext = context.getApplicationContext();
        String androidId = Settings.Secure.getString(baseContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = randomLetters();
        }

        buffer.append(androidId);

        StringBuilder observeVal = new StringBuilder();
        observeVal.append(Build.VERSION.SDK_INT);

        observeVal.append(Build.BOARD);

        observeVal.append(Build.DEVICE);

        observeVal.append(Build.MODEL);

        observeVal.append(Build.MANUFACTURER);

        buffer.append(observeVal.toString());

        return UUID.nameUUIDFromBytes(buffer.toString().getBytes())
                .toString().replace("-", "");
    }

}
