package com.naver.ads.internal.video;

import com.naver.ads.video.VideoAdLoadError;
import com.naver.ads.video.vast.raw.Extension;

import java.util.List;

/**
 * An ad of the wrapper chain that could not be resolved: why, and where to report it.
 */
public interface AdLoadFailure {
    VideoAdLoadError getVideoAdLoadError();

    List<String> getErrorUrlTemplates();

    List<Extension> getExtensions();
}
