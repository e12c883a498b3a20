/*
 * Exposes the parts of a VAST creative: an interactive creative file, closed caption files, a
 * mezzanine file and media files.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.video.vast.raw.InteractiveCreativeFile;
import com.naver.ads.video.vast.raw.Mezzanine;

import java.util.List;

public interface VastCreativeSource {
    InteractiveCreativeFile getInteractiveCreativeFile();

    List getClosedCaptionFiles();

    Mezzanine getMezzanine();

    List getMediaFile();
}
