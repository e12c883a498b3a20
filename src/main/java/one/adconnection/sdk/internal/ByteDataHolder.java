/*
 * Holds a byte array with a mode and two flags. The data and enabled setters throw
 * IllegalStateException when the holder is not writable. setMode instead swallows that error and
 * an out-of-range mode, and keeps the old mode.
 */
package one.adconnection.sdk.internal;

public class ByteDataHolder {

    private byte[] data;
    /* 편집가능 여부 */
    private boolean writable = true;
    private int mode = 1;
    private boolean enabled = false;
    private boolean active = false;

    public ByteDataHolder() {

        // Starts with an empty array, so the no-argument holder never has null data.
        this.setData(new byte[0]);
    }

    public ByteDataHolder(byte[] data) {
        // A null array is accepted here, but toString would then throw NullPointerException.
        this.setData(data);
    }


    /**
     * Accepts 0, 1 and 2; for example, 3 or -1 throws IllegalArgumentException.
     */
    protected static void checkMode(int mode) {
        if (mode >= 0 && mode <= 2) return;

        throw new IllegalArgumentException();
    }

    protected void checkWritable() {
        if (this.writable != true) {
            throw new IllegalStateException();
        }
    }

    public byte[] getData() {
        // Returns the internal array itself, so callers' edits change this holder.
        return this.data;
    }

    public int getMode() {
        return this.mode;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }

    public void setData(byte[] data) {
        this.checkWritable();
        this.data = data;
    }

    public void setMode(int mode) {

        // Every failure is swallowed, so setMode(5) leaves mode unchanged and gives the caller no
        // signal.
        try {
            this.checkWritable();
            checkMode(mode);
            this.mode = mode;
        } catch (Exception e) {
            // ignored
        }
    }

    public void setEnabled(boolean enabled) {
        this.checkWritable();
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // Decodes the bytes with the platform default charset.
        return new String(this.data);
    }
}
