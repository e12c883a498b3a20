package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.ClosedCaptionFile
import com.naver.ads.video.vast.raw.InteractiveCreativeFile
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.Mezzanine

/**
 * The MediaFiles element of a Linear: the renditions and the files that go with them.
 */
interface MediaFiles {
    val mediaFile: List<MediaFile>
    val mezzanine: Mezzanine?
    val interactiveCreativeFile: InteractiveCreativeFile?
    val closedCaptionFiles: List<ClosedCaptionFile>
}
