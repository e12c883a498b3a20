/*
 * Copies scan-engine database and pattern files from the APK assets into the app data directory,
 * picks engine file names for the device ABI, and checks those files for integrity.
 * checkEngineIntegrity is the entry point: it resolves the ABI first (initAbi, initAbiConfig,
 * chooseEngineNames), which sets the static running file names that the hashing and copying steps
 * depend on. It then installs and hash-verifies the engine, or runs a pre-update thread, and
 * finally checks the base pattern list, rolling back on failure. All state is static and shared,
 * and results are integer codes, mostly 1 for success and 0 for failure.
 */
package kr.co.zenvenix.vguard2;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds only static members, so every caller shares one set of paths, asset listings and chosen
 * engine names.
 */
abstract class EngineInstaller {
    /**
     * Set by installEngine; copyAssetToDataDir and isAssetDirectory read it, so installEngine has
     * to have run before they are used.
     */
    private static AssetManager assetManager = null;
    /**
     * Always built with a trailing "/", so file names are concatenated onto it directly.
     */
    private static String dataDirPath = null;
    /**
     * Replaced in installEngine by the full listing of the asset root.
     */
    private static String[] assetNames = {"dexsky.dbx"};
    /**
     * Generic names the engine files are stored under once installed, whatever the ABI;
     * engineLibFile is the name the dba file is copied to before System.load.
     */
    private static String engineDbaFile = "dexsky.dba";
    private static String engineDbxFile = "dexsky.dbx";
    private static String engineLibFile = "libedex.so";
    /**
     * In checkBasePattern, entries starting with "dexsms" are skipped entirely when SMS download
     * is off, and when it is on only this exact name is skipped.
     */
    private static String smsZipName = "dexsms.zip";
    /**
     * Compared against the hex string built by checkPatternHeader from the first line of the
     * pattern list.
     */
    private static int basePatternHash = 806439760;
    /**
     * ABI-specific names picked by chooseEngineNames; they start as the 32-bit arm pair.
     */
    private static String runningDbaFile = "dexsky.dba";
    private static String runningDbxFile = "dexsky.dbx";
    /**
     * Name of the asset holding the encrypted engine hash list, decrypted once when the class
     * loads; readEngineHash looks for an asset with exactly this name.
     */
    private static final String engineHashEntry = CryptoHelper.decryptPrimary("5dc88429b47f66ab9662d54e3bc37dfcf4796396e9eb5412cba1db465708b92c");

    /**
     * The code comes from initAbiConfig: 0 arm, 1 arm 64-bit, 2 x86, 3 x86 64-bit, 4 and 5 mips.
     * It rewrites both static running names as a pair and returns 0 in every case.
     */
    private static int chooseEngineNames(int cpuTypeNumver) {
        System.err.println("cpuTypeNumver : " + Integer.toString(cpuTypeNumver));
        switch (cpuTypeNumver) {
            case 0:
                runningDbaFile = "dexsky.dba";
                runningDbxFile = "dexsky.dbx";
                break;
            case 1:
                runningDbaFile = "dexsky.dbb";
                runningDbxFile = "dexsky.dby";
                break;
            case 2:
                runningDbaFile = "dexsky.eba";
                runningDbxFile = "dexsky.ebx";
                break;
            case 3:
                runningDbaFile = "dexsky.ebb";
                runningDbxFile = "dexsky.eby";
                break;
            case 4:
            case 5:
                // mips keeps the current engine names
                break;
            // initAbiConfig only produces codes 0 to 5, so this fallback is reached only by other
            // callers.
            default:
                runningDbaFile = "dexsky.dba";
                runningDbxFile = "dexsky.dbx";
                break;
        }
        return 0;
    }

    /**
     * Resolves the ABI before anything else, because the digests below are taken from the
     * ABI-specific files. Return codes: 5 null context, 3 an install or asset copy failed or the
     * pre-update result was -1, 4 engine verification failed or the pre-update result was 1, 1
     * pre-update result 0, 2 pattern rollback failed, 0 otherwise.
     */
    public static int checkEngineIntegrity(Context ctx) {
        if (ctx == null) {
            return 5;
        }
        initAbi(ctx);
        dataDirPath = ctx.getApplicationInfo().dataDir + "/";
        // When no update has been checked yet, the running-ABI engine pair is copied from assets
        // again (option 0) and its SHA-256 digests are matched against the bundled hash list.
        if (!SettingsStore.isUpdateChecked()) {
            if (installEngine(ctx, 0) == 0) {
                return 3;
            }
            int verify = verifyEngineHash(ctx, PatternUpdater.fileDigestHex(dataDirPath + runningDbaFile, "SHA-256"), PatternUpdater.fileDigestHex(dataDirPath + runningDbxFile, "SHA-256"));
            // Any result of 0 or below counts as failure; the files are reinstalled once to
            // overwrite the bad copies and then verified a second time.
            if (verify <= 0) {
                if (installEngine(ctx, 0) == 0) {
                    return 3;
                }
                System.out.println("[checkEngineEx] Engine files is Invalid Condition, Recovering Basic Engine files And Start Reverifying");
                int verify2 = verifyEngineHash(ctx, PatternUpdater.fileDigestHex(dataDirPath + runningDbaFile, "SHA-256"), PatternUpdater.fileDigestHex(dataDirPath + runningDbxFile, "SHA-256"));
                if (verify2 <= 0) {
                    System.out.println("[checkEngineEx] Engine files is Invalid Condition, Throw IntegrityCheckException.");
                    return 4;
                }
                System.out.println("[checkEngineEx] Engine files is Valid Condition.");
            } else {
                System.out.println("[checkEngineEx] Engine files is Valid Condition.");
            }
        } else {
            // Once an update has been checked, the engine files are reinstalled only if either
            // generic-named file is missing, because && stops before installEngine when both
            // exist.
            File engineDb = new File(dataDirPath + engineDbaFile);
            File engineDbLib = new File(dataDirPath + engineDbxFile);
            if ((!engineDb.exists() || !engineDbLib.exists()) && installEngine(ctx, 0) == 0) {
                return 3;
            }
            if (!new File(dataDirPath + "dexpub.zip").exists() && copyAssetToDataDir(ctx, "dexpub.zip") == 0) {
                return 3;
            }
            // The process-wide default SSL socket factory is saved and put back after the wait, so
            // the default in effect after this call is the one from before the thread ran.
            SSLSocketFactory backupFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
            PreUpdateThread preUpdateThread = new PreUpdateThread(ctx);
            preUpdateThread.start();
            try {
                // Waits at most five seconds; the result is read whether or not the thread has
                // finished. Results other than -1, 0 and 1 fall through to the base pattern check.
                preUpdateThread.join(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            HttpsURLConnection.setDefaultSSLSocketFactory(backupFactory);
            System.out.println("[VG PreUpdate] Restoring Default SSL");
            int updateResult = preUpdateThread.getResult();
            if (updateResult == -1) {
                return 3;
            }
            if (updateResult == 0) {
                return 1;
            }
            if (updateResult == 1) {
                return 4;
            }
        }
        // A base pattern check result of 0 or below triggers a rollback from the cache folder,
        // which copyAssetToDataDir fills with a second copy of every asset it writes.
        if (checkBasePattern(dataDirPath) <= 0) {
            if (dataDirPath == null || dataDirPath.equals("")) {
                dataDirPath = ctx.getApplicationInfo().dataDir + "/";
            }
            if (new PatternUpdater().rollback(dataDirPath + "cache/", dataDirPath, ctx, 0) == 0) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * The option selects which root assets are copied through matchesFileOption. Returns 1 only
     * when at least one asset matched and every copy succeeded. The update-ever flag is saved even
     * when a copy failed, and is skipped only when listing throws.
     */
    public static int installEngine(Context ctx, int option) {
        if (ctx == null) {
            return 0;
        }
        dataDirPath = ctx.getApplicationInfo().dataDir + "/";
        assetManager = ctx.getResources().getAssets();
        if (assetManager == null) {
            System.err.println("Fail to get AssetManager");
            return 0;
        }
        int fileCtn = 0;
        boolean copyResult = true;
        try {
            // Only the asset root is listed, and isAssetDirectory drops subdirectory entries from
            // it.
            String[] rootFilenames = assetManager.list("");
            assetNames = new String[rootFilenames.length];
            assetNames = assetManager.list("");
            int i = 0;
            while (true) {
                if (i >= rootFilenames.length) {
                    break;
                }
                // Stops at the first failed copy; files copied before it stay in place.
                if (isEngineFileForOption(assetNames[i], option) && !isAssetDirectory(assetNames[i])) {
                    fileCtn++;
                    if (copyAssetToDataDir(ctx, assetNames[i]) == 0) {
                        copyResult = false;
                        System.err.println("moveEngine is failed");
                        break;
                    }
                }
                i++;
            }
            SettingsStore.setUpdateEver(true);
            SettingsStore.save(ctx);
        } catch (IOException e) {
            e.printStackTrace();
            copyResult = false;
        }
        // No matching asset counts as failure even without any I/O error, for example when the
        // running names were cleared to "".
        if (fileCtn == 0) {
            return 0;
        }
        // The ABI-specific files are copied onto the generic names that loadEngineLibrary and
        // checkEngineIntegrity use. For an arm 64-bit device, dexsky.dbb is copied onto
        // dexsky.dba; for 32-bit arm the names are equal, so no copy is made.
        if (copyResult && option != 1) {
            String prevDbaFile = dataDirPath + getRunningDbaFile();
            String prevDbxFile = dataDirPath + getRunningDbxFile();
            String curDbaFile = dataDirPath + engineDbaFile;
            String curDbxFile = dataDirPath + engineDbxFile;
            int dbaCopy = -1;
            if (new File(prevDbaFile).exists() && !prevDbaFile.equals(curDbaFile)) {
                dbaCopy = copyFile(prevDbaFile, curDbaFile);
            }
            int dbxCopy = -1;
            if (new File(prevDbxFile).exists() && !prevDbxFile.equals(curDbxFile)) {
                dbxCopy = copyFile(prevDbxFile, curDbxFile);
            }
            // -1 means the copy was skipped, so only an actual copy result of 0 fails the install.
            if (dbaCopy == 0 || dbxCopy == 0) {
                System.err.println("Engine File of RunningABI Copying is failed");
                return 0;
            }
        }
        return copyResult ? 1 : 0;
    }

    /**
     * Writes the asset both to the data directory and to its "cache/" folder, which
     * checkEngineIntegrity passes to the rollback. Returns 1 on success and 0 on any failure,
     * including an empty asset.
     */
    private static int copyAssetToDataDir(Context ctx, String filename) {
        File infolder = new File(dataDirPath);
        File outfolderCache = new File(dataDirPath + "cache/");
        if (!outfolderCache.exists()) {
            outfolderCache.mkdir();
        }
        File outfile = new File(infolder, filename);
        File cacheOutfile = new File(outfolderCache, filename);
        FileOutputStream fout = null;
        FileOutputStream coutfile = null;
        int result = 1;
        InputStream in = null;
        try {
            in = assetManager.open(filename, 3);
            long sizeToCopy = in.available();
            if (sizeToCopy == 0) {
                in.close();
                return 0;
            }
            if (sizeToCopy > 0) {
                byte[] buffer = new byte[(int) sizeToCopy];
                in.read(buffer);
                in.close();
                fout = new FileOutputStream(outfile);
                fout.write(buffer);
                coutfile = new FileOutputStream(cacheOutfile);
                coutfile.write(buffer);
            }
            // A failed close turns the result into 0 even though the bytes were already written.
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ioe2) {
                    System.out.println("Exception  - moveEngine position 2");
                    result = 0;
                }
            }
            if (coutfile != null) {
                try {
                    coutfile.close();
                } catch (IOException ioe3) {
                    System.out.println("Exception  - moveEngine position 3");
                    result = 0;
                }
            }
            return result;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            System.out.println("Exception - moveEngine position 1");
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ioe6) {
                }
            }
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ioe22) {
                    System.out.println("Exception  - moveEngine position 2");
                }
            }
            if (coutfile != null) {
                try {
                    coutfile.close();
                } catch (IOException ioe4) {
                    System.out.println("Exception  - moveEngine position 3");
                }
            }
            return 0;
        } catch (Throwable th) {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException ioe23) {
                    System.out.println("Exception  - moveEngine position 2");
                }
            }
            if (coutfile != null) {
                try {
                    coutfile.close();
                } catch (IOException ioe5) {
                    System.out.println("Exception  - moveEngine position 3");
                }
            }
            throw th;
        }
    }

    /**
     * Checks the running engine files against the bundled list in layers. Line breaks are removed
     * from the asset and it is decrypted with decryptPrimary. The first 64 characters must be the
     * SHA-256 hex of the rest, and the rest is decrypted again into newline-separated "name,hash"
     * lines after four header lines. Returns 1 only if both running names are listed with matching
     * digests. Failures return -1 (raw text too short), -2 (decoded too short), -5 (checksum), -3
     * (empty second layer), -4 (bad structure) or -6 (entry missing or wrong).
     */
    private static int verifyEngineHash(Context ctx, String computedDbaHash, String computedDbxHash) {
        String encEngineHash = readEngineHash(ctx);
        // A SHA-256 hex string is 64 characters, so at least one more character of payload is
        // required; the "" from a failed readEngineHash also ends here.
        if (encEngineHash.length() <= 64) {
            System.out.println("[VerifyEngineHash] Engine Hash is Invalid by Condition 1");
            return -1;
        }
        String decodedHashInfo = CryptoHelper.decryptPrimary(encEngineHash);
        if (decodedHashInfo.length() <= 64) {
            System.out.println("[VerifyEngineHash] Engine Hash is Invalid by Condition 5");
            return -2;
        }
        // A decoded string of 100 characters gives a checksum from characters 0 to 63 and a
        // payload from 64 to 99.
        String savedHash = decodedHashInfo.substring(0, 64);
        String engineHashInfo = decodedHashInfo.substring(64, decodedHashInfo.length());
        if (!savedHash.equals(PatternUpdater.sha256Hex(engineHashInfo))) {
            System.out.println("[VerifyEngineHash] Engine Hash is Invalid by Condition 4");
            return -5;
        }
        String plainEngineHashInfo = CryptoHelper.decryptSecondary(engineHashInfo);
        if (plainEngineHashInfo == null || plainEngineHashInfo.equals("")) {
            System.out.println("[VerifyEngineHash] Engine Hash is Invalid by Condition 2");
            return -3;
        }
        if (!isValidConfig(plainEngineHashInfo)) {
            System.out.println("[VerifyEngineHash] Engine Hash is Invalid by Condition 3");
            return -4;
        }
        System.out.println("[VerifyEngineHash] Engine Hash is Valid!");
        String[] hashInfoList = plainEngineHashInfo.split("\n");
        boolean isDbaCheck = false;
        boolean isDbxCheck = false;
        boolean isVerify = true;
        // Skips the four header lines, as isValidConfig does.
        int i = 4;
        while (true) {
            if (i < hashInfoList.length) {
                String[] entry = hashInfoList[i].split(",");
                if (entry[0].equals(runningDbaFile)) {
                    isDbaCheck = true;
                    if (!entry[1].equals(computedDbaHash)) {
                        isVerify = false;
                        break;
                    }
                }
                // For the dbx line, isDbxCheck takes the comparison result itself, so a mismatch
                // both leaves it false and ends the scan.
                if (entry[0].equals(runningDbxFile) && !(isDbxCheck = entry[1].equals(computedDbxHash))) {
                    isVerify = false;
                    break;
                }
                // The scan stops as soon as both running names have been found and matched.
                if (isDbaCheck && isDbxCheck) {
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // A running name missing from the list fails the same way as a wrong digest.
        if (!isDbaCheck || !isDbxCheck || !isVerify) {
            return -6;
        }
        return 1;
    }

    /**
     * Returns -1 if PatternUpdater's check file fails, and 0 for an empty directory, a read error
     * or an abnormal list. Otherwise it reads dexcfg.zip from the given directory as text: four
     * header lines, then comma-separated entries. Entries are checked against files in
     * dataDirPath. Returns 1 only if the header passes, dexsym.zip and dexsky.dba are both listed,
     * both generic engine names are listed, no checked entry fails and at least four pass.
     */
    public static int checkBasePattern(String againstTargetDir) {
        if (againstTargetDir == null || againstTargetDir.equals("")) {
            System.err.println("Can't check localPatterns, return 0");
            return 0;
        }
        System.err.println("[VGuard-MFCheck] CheckingPhase - BasePatternCheck");
        boolean MFCheck = new PatternUpdater().verifyCheckFile(88455, againstTargetDir);
        if (!MFCheck) {
            return -1;
        }
        BufferedReader basePatternBr = null;
        try {
            boolean isDownload = SettingsStore.isDownloadSms();
            basePatternBr = new BufferedReader(new FileReader(againstTargetDir + "dexcfg.zip"));
            String fileSeperator = ",";
            int phase1 = 0;
            int phase2 = 0;
            boolean phase3 = true;
            int phase4 = 0;
            int engineDbCount = 0;
            // Exactly four header lines are consumed, but only the first is tested; a missing line
            // reaches checkPatternHeader as null and fails.
            for (int k = 0; k < 4; k++) {
                String hashLine = basePatternBr.readLine();
                if (k == 0 && checkPatternHeader(hashLine)) {
                    phase1++;
                }
            }
            while (true) {
                String hashLine2 = basePatternBr.readLine();
                if (hashLine2 == null) {
                    break;
                }
                if ((hashLine2.contains("lib") && hashLine2.split(fileSeperator).length >= 3) || (hashLine2.contains("dex") && hashLine2.split(fileSeperator).length >= 3)) {
                    if (hashLine2.split(fileSeperator)[0] != null || !hashLine2.split(fileSeperator)[0].equals("")) {
                        if (hashLine2.split(fileSeperator)[2] != null || !hashLine2.split(fileSeperator)[0].equals("")) {
                            String[] patternInfo = hashLine2.split(fileSeperator);
                            // dexsky.dba counts here and also in engineDbCount, so a list naming
                            // dexsym.zip, dexsky.dba and dexsky.dbx gives 2 for both counters.
                            if (patternInfo[0].equals("dexsym.zip") || patternInfo[0].equals("dexsky.dba")) {
                                phase2++;
                            }
                            if (patternInfo[0].equals(engineDbxFile) || patternInfo[0].equals(engineDbaFile)) {
                                engineDbCount++;
                            }
                            // Engine database files are never hash-checked here, because their
                            // digests are verified separately by verifyEngineHash.
                            if ((patternInfo[0].startsWith("dexsms") && (!isDownload || patternInfo[0].equals(smsZipName))) || isEngineDbFile(patternInfo[0])) {
                                continue;
                            }
                            // verifyPatternEntry returns true when an entry fails, so one failure
                            // clears phase3, while phase4 counts the entries that passed.
                            if (verifyPatternEntry(patternInfo, dataDirPath)) {
                                phase3 = false;
                            } else {
                                phase4++;
                            }
                        }
                    }
                }
            }
            basePatternBr.close();
            if (phase1 != 1 || phase2 != 2 || engineDbCount != 2) {
                System.out.println("BasePatternFile is abnormal state1");
                return 0;
            }
            if (phase3 && phase4 >= 4) {
                System.out.println("BasePatternFile is normal state");
                return 1;
            }
            System.out.println("BasePatternFile is abnormal state");
            return 0;
        } catch (IOException e) {
            if (basePatternBr != null) {
                try {
                    basePatternBr.close();
                } catch (IOException e2) {
                }
            }
            return 0;
        }
    }

    /**
     * Overwrites the destination in 1 KB chunks. Returns 1 only when the copy finishes and both
     * streams close; an empty source yields an empty destination and 1.
     */
    private static int copyFile(String sourceFile, String destinationFile) {
        if (sourceFile == null || sourceFile.equals("")) {
            System.err.println("File name is not Available, return error");
            return 0;
        }
        if (destinationFile == null || destinationFile.equals("")) {
            System.err.println("File name is not Available, return error");
            return 0;
        }
        boolean result = false;
        InputStream inS = null;
        OutputStream outS = null;
        try {
            File iFile = new File(sourceFile);
            File oFile = new File(destinationFile);
            inS = new FileInputStream(iFile);
            outS = new FileOutputStream(oFile, false);
            byte[] tempA = new byte[1024];
            while (true) {
                int byteRead = inS.read(tempA);
                if (byteRead <= 0) {
                    break;
                }
                outS.write(tempA, 0, byteRead);
            }
        } catch (Exception ioe) {
            System.out.println("filecopy error");
            if (inS != null) {
                try {
                    inS.close();
                } catch (IOException e3) {
                }
            }
            if (outS != null) {
                try {
                    outS.close();
                } catch (IOException e4) {
                }
            }
            return 0;
        } catch (Throwable th) {
            if (inS != null) {
                try {
                    inS.close();
                } catch (IOException e5) {
                }
            }
            if (outS != null) {
                try {
                    outS.close();
                } catch (IOException e6) {
                }
            }
            throw th;
        }
        // The result stays false if the input fails to close, and a failed output close returns 0
        // directly.
        try {
            inS.close();
            result = true;
        } catch (IOException e) {
        }
        try {
            outS.close();
        } catch (IOException e2) {
            return 0;
        }
        return result ? 1 : 0;
    }

    /**
     * A name outside the dexsky.db and dexsky.eb prefixes is cleared to "" in the shared field, so
     * later comparisons with non-empty names fail.
     */
    public static String getRunningDbaFile() {
        if (runningDbaFile.equals("") || (!runningDbaFile.startsWith("dexsky.db") && !runningDbaFile.startsWith("dexsky.eb"))) {
            runningDbaFile = "";
        }
        return runningDbaFile;
    }

    private static boolean isEngineFileForOption(String SubjectName, int tOption) {
        return matchesFileOption(SubjectName, tOption);
    }

    /**
     * Returns true when the entry fails: fewer than four fields, no directory, a missing file or a
     * digest mismatch. It returns false only when the file at field 0 exists and its SHA-256
     * equals field 3.
     */
    public static boolean verifyPatternEntry(String[] patternInfo, String targetDir) {
        if (patternInfo != null && patternInfo.length >= 4 && targetDir != null && !targetDir.equals("")) {
            String targetFileName = patternInfo[0];
            File targetFile = new File(targetDir, targetFileName);
            if (!targetFile.exists()) {
                return true;
            }
            if (isHashMismatch(patternInfo, targetDir)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns 1 once System.load succeeds. If the generic dba file is absent, an existing
     * libedex.so is loaded as it is. Only UnsatisfiedLinkError is turned into 0; other throwables
     * from System.load pass through.
     */
    public static int loadEngineLibrary(Context ctx) {
        if (ctx == null) {
            System.err.println("Can't load library, return error");
            return 0;
        }
        dataDirPath = ctx.getApplicationInfo().dataDir + "/";
        try {
            File engineDb = new File(dataDirPath + engineDbaFile);
            File engineLib = new File(dataDirPath + engineLibFile);
            // the engine database file is copied to the library file name before loading
            if (engineDb.exists() && copyFile(dataDirPath + engineDbaFile, dataDirPath + engineLibFile) == 0) {
                return 0;
            }
            if (!engineLib.exists()) {
                System.out.println("[LoadDBA] library file is not exist, return error");
                return 0;
            }
            System.load(dataDirPath + engineLibFile);
            return 1;
        } catch (UnsatisfiedLinkError e) {
            System.out.println("[LoadDBA] library loading is failed, return error code 0");
            return 0;
        }
    }

    public static String getRunningDbxFile() {
        if (runningDbxFile.equals("") || (!runningDbxFile.startsWith("dexsky.db") && !runningDbxFile.startsWith("dexsky.eb"))) {
            runningDbxFile = "";
        }
        return runningDbxFile;
    }

    /**
     * Concatenates the hex code of each character from last to first, without padding, and
     * compares the result with the hex of basePatternHash. For "AB", B gives 42 and A gives 41, so
     * the string built is "4241".
     */
    public static boolean checkPatternHeader(String regdefinedPatternHeader) {
        if (regdefinedPatternHeader == null) {
            return false;
        }
        char[] chararr = regdefinedPatternHeader.toCharArray();
        StringBuffer buffer = new StringBuffer();
        for (int i = chararr.length - 1; i > -1; i--) {
            buffer.append(Integer.toHexString(chararr[i]));
        }
        if (buffer.toString().equals(Integer.toHexString(basePatternHash))) {
            return true;
        }
        return false;
    }

    /**
     * Option 0 matches only the running engine pair, 1 matches dex-prefixed files except engine
     * databases, 2 matches all dex-prefixed files but only the running engine databases, and 3
     * matches only dexpub.zip.
     */
    private static boolean matchesFileOption(String SubFileName, int tOption) {
        switch (tOption) {
            case 0:
                if (SubFileName != null && (SubFileName.equals(getRunningDbxFile()) || SubFileName.equals(getRunningDbaFile()))) {
                    return true;
                }
                return false;
            case 1:
                if (SubFileName != null && SubFileName.startsWith("dex") && !isEngineDbFile(SubFileName)) {
                    return true;
                }
                return false;
            case 2:
                if (SubFileName == null || !SubFileName.startsWith("dex")) {
                    return false;
                }
                if (isEngineDbFile(SubFileName)) {
                    if (SubFileName.equals(getRunningDbxFile()) || SubFileName.equals(getRunningDbaFile())) {
                        return true;
                    }
                    return false;
                }
                return true;
            case 3:
                if (SubFileName != null && SubFileName.equals("dexpub.zip")) {
                    return true;
                }
                return false;
            default:
                System.out.println("option is invalid");
                return false;
        }
    }

    /**
     * targetDir is concatenated with the name directly, so it needs a trailing separator. An entry
     * without a fourth field is never reported as a mismatch.
     */
    private static boolean isHashMismatch(String[] patternInfo, String targetDir) {
        if (patternInfo == null || targetDir == null) {
            return true;
        }
        if (patternInfo.length > 3 && patternInfo[3] != null) {
            String targetFileName = patternInfo[0];
            String patternHash = patternInfo[3];
            String currentHash = PatternUpdater.fileDigestHex(targetDir + targetFileName, "SHA-256");
            if (!currentHash.equals(patternHash)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the path segment after "lib/" in nativeLibraryDir; for example ".../lib/arm64" gives
     * "arm64". Returns null unless that segment contains "arm" or "x86", or when reading the
     * directory throws.
     */
    private static String getAbiFromLibDir(Context ctx) {
        String neededAbi = null;
        String nativeLibDir = null;
        try {
            nativeLibDir = ctx.getApplicationContext().getApplicationInfo().nativeLibraryDir;
        } catch (Exception e) {
        }
        if (nativeLibDir != null) {
            int index = nativeLibDir.indexOf("lib/") + 4;
            String nativeLibDir2 = nativeLibDir.substring(index, nativeLibDir.length());
            if (nativeLibDir2.contains("/")) {
                nativeLibDir2 = nativeLibDir2.substring(0, nativeLibDir2.indexOf("/"));
            }
            if (nativeLibDir2.contains("arm") || nativeLibDir2.contains("x86")) {
                neededAbi = nativeLibDir2;
            }
        }
        return neededAbi;
    }

    /**
     * The two prefixes cover all eight ABI-specific engine names, such as "dexsky.dby" and
     * "dexsky.ebx".
     */
    public static boolean isEngineDbFile(String fileName) {
        return fileName.startsWith("dexsky.db") || fileName.startsWith("dexsky.eb");
    }

    private static String[] getAbiList() {
        return readSupportedAbis();
    }

    /**
     * The base code is 0 for arm, 2 for x86 and 4 for mips, plus 1 if the name contains "64".
     * "x86_64" is not arm, contains x86 (2) and 64, giving 3 and the names dexsky.ebb and
     * dexsky.eby. A null ABI falls back to "armeabi", which gives 0.
     */
    private static void initAbiConfig(Context ctx) {
        getAbiList();
        String neededAbi = getAbiFromLibDir(ctx);
        if (neededAbi != null) {
            System.err.println("[VGuard] Library Configuration is checked  :" + neededAbi);
        } else {
            neededAbi = "armeabi";
            System.err.println("[VGuard] Library Configuration is checked  : Abnormal Library Configuration.");
        }
        System.err.println("[VGuard] New SDK Running Mode check :" + neededAbi);
        boolean is64bitArch = neededAbi.contains("64");
        boolean isArmArch = neededAbi.contains("arm");
        int targetCodeNumber = 0;
        if (!isArmArch) {
            if (neededAbi.contains("x86")) {
                targetCodeNumber = 2;
            } else if (neededAbi.contains("mips")) {
                targetCodeNumber = 4;
            }
        }
        if (is64bitArch) {
            targetCodeNumber++;
        }
        chooseEngineNames(targetCodeNumber);
    }

    /**
     * Returns false for every name once the running names have been cleared to "".
     */
    public static boolean isRunningEngineFile(String SubFileName) {
        return (SubFileName.startsWith("dexsky.db") || SubFileName.startsWith("dexsky.eb")) && (SubFileName.equals(getRunningDbaFile()) || SubFileName.equals(getRunningDbxFile()));
    }

    private static String[] readSupportedAbis() {
        return Build.SUPPORTED_ABIS;
    }

    private static int initAbi(Context ctx) {
        initAbiConfig(ctx);
        return 0;
    }

    /**
     * Turns the ABI-specific name into the generic one; on arm 64-bit, "dexsky.dby" becomes
     * "dexsky.dbx". Any other name is returned unchanged.
     */
    public static String mapToEngineName(String runningFile) {
        if (runningFile.equals(getRunningDbxFile())) {
            runningFile = engineDbxFile;
        } else if (runningFile.equals(getRunningDbaFile())) {
            runningFile = engineDbaFile;
        }
        return runningFile;
    }

    /**
     * Finds the root asset whose name equals engineHashEntry, reads it whole with a single read
     * and removes CR and LF. It returns "" when the context is null, the asset is absent or
     * reading fails.
     */
    private static String readEngineHash(Context ctx) {
        if (ctx == null) {
            System.out.println("[VerifyEngineHash] getEngineHash failed by Context null");
            return "";
        }
        String curString = "";
        AssetManager eAm = ctx.getResources().getAssets();
        InputStream in = null;
        try {
            String[] fileNames = eAm.list("");
            if (fileNames != null) {
                for (int i = 0; i < fileNames.length; i++) {
                    if (fileNames[i].equals(engineHashEntry)) {
                        in = eAm.open(fileNames[i], 3);
                        int size = in.available();
                        byte[] buffer = new byte[size];
                        in.read(buffer);
                        in.close();
                        curString = new String(buffer, 0, size).replace("\r", "").replace("\n", "");
                    }
                }
            } else {
                System.out.println("[VerifyEngineHash] getEngineHash failed by Assets Error");
            }
        } catch (IOException e) {
            System.out.println("[VerifyEngineHash] getEngineHash failed by " + e.getMessage());
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e2) {
                }
            }
        }
        return curString;
    }

    private static boolean isAssetDirectory(String assetPath) {
        InputStream inputStream;
        try {
            inputStream = assetManager.open(assetPath, 3);
        } catch (FileNotFoundException assetFileException) {
            // a directory in the assets cannot be opened as a file
            System.out.println("[VGuard-isDirectoryInAssets] Directory found : " + assetPath);
            return true;
        } catch (IOException ioException) {
            return false;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        return false;
    }

    /**
     * Needs more than seven lines, and every line after the four header lines must have at least
     * two fields and a name of at least ten characters. Exactly eight entries must be engine
     * databases, matching the eight names chooseEngineNames can select. In practice that means at
     * least twelve lines.
     */
    private static boolean isValidConfig(String engineHashInfo) {
        int engineDbCount = 0;
        String[] hashInfoList = engineHashInfo.split("\n");
        if (hashInfoList.length <= 7) {
            return false;
        }
        for (int i = 4; i < hashInfoList.length; i++) {
            String[] entry = hashInfoList[i].split(",");
            if (entry.length < 2 || entry[0].length() < 10) {
                return false;
            }
            if (entry[0].startsWith("dexsky.db") || entry[0].startsWith("dexsky.eb")) {
                engineDbCount++;
            }
        }
        if (engineDbCount != 8) {
            return false;
        }
        return true;
    }
}
