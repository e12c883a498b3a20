package one.adconnection.sdk.internal;

/**
 * The media file an {@link AdPlayer} is asked to load: its address and the bitrate cap the
 * player applies while streaming it (-1 for none, as in VideoPlayer).
 */
public final class AdMediaInfo {
    private final String url;
    private final int maxBitrateKbps;

    public AdMediaInfo(String url, int maxBitrateKbps) {
        this.url = url;
        this.maxBitrateKbps = maxBitrateKbps;
    }

    public String getUrl() {
        return url;
    }

    public int getMaxBitrateKbps() {
        return maxBitrateKbps;
    }
}
