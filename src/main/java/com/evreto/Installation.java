/*
 * Gives the app a persistent identifier. The first id call writes a random UUID string to a file
 * in the app's files directory if none exists, then reads it back. The result is cached in a
 * static field for later calls.
 */
package com.evreto;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
    private static String sID = null;
    private static final String INSTALLATION = "INSTALLATION";
    
    /**
     * Synchronized, so two first calls cannot both create the file. Any exception is swallowed and
     * leaves sID null, so null is returned and the next call tries again.
     */
    public synchronized static String id(Context context) {
        if (sID == null) {  
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);

                sID = readInstallationFile(installation);
                }
            catch (Exception e) {
            }
        }         
        return sID;
        
    }

  
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = null;    
       String GenSID ="";
       try {
        	 f = new RandomAccessFile(installation, "r");
                byte[] bytes = new byte[(int) f.length()];
          f.readFully(bytes);   
          // Decodes with the platform default charset, which matches the getBytes call in
          // writeInstallationFile.
          GenSID = new String(bytes); 
        } catch (FileNotFoundException fe) {
        } finally {
            if (f != null) f.close();
        }
       return GenSID;
    }

    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        boolean written = false;
        try {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
            out.close();
            written = true;
        } finally {
            // If the write or close failed, the partial file is deleted, so the next id call
            // regenerates it instead of reading a truncated value.
            if (!written) {
                try { out.close(); } catch (IOException ignored) { }
                installation.delete();
            }
        }
    }
}
