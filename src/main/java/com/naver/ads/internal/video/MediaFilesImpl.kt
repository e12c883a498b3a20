/*
 * Builds a MediaFilesImpl from the MediaFiles element at the parser's current position. The
 * companion parser passes name-to-handler pairs to parseElements, and each handler hands the same
 * parser to the matching child type's parser. MediaFile and ClosedCaptionFile entries collect into
 * lists, while Mezzanine and InteractiveCreativeFile are single nullable values held through
 * SetOnceDelegate. ClosedCaptionFiles is only a wrapper, so its ClosedCaptionFile children are
 * read with a nested parseElements call. Parser failures surface as XmlPullParserException or
 * IOException.
 */
package com.naver.ads.internal.video

import com.naver.ads.internal.video.MediaFiles
import one.adconnection.sdk.internal.SetOnceDelegate
import one.adconnection.sdk.internal.XmlCreator
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * 미디어 파일 정보를 제공
 *
 * @property mediaFile 동영상 [MediaFileImpl] 목록
 * @property mezzanine 메자닌 파일 [MezzanineImpl]
 * @property interactiveCreativeFile 대화형 매체 [InteractiveCreativeFileImpl]
 * @property closedCaptionFiles 자막 정보 [ClosedCaptionFileImpl] 목록
 */
data class MediaFilesImpl(
    override val mediaFile: List<MediaFileImpl>,
    override val mezzanine: MezzanineImpl?,
    override val interactiveCreativeFile: InteractiveCreativeFileImpl?,
    override val closedCaptionFiles: List<ClosedCaptionFileImpl>,
) : MediaFiles {

    companion object MediaFilesParser : XmlCreator<MediaFilesImpl> {
        private const val MEDIA_FILE_ELEMENT = "MediaFile"
        private const val MEZZANINE_ELEMENT = "Mezzanine"
        private const val INTERACTIVE_CREATIVE_FILE_ELEMENT = "InteractiveCreativeFile"
        private const val CLOSED_CAPTION_FILES_ELEMENT = "ClosedCaptionFiles"
        private const val CLOSED_CAPTION_FILE_ELEMENT = "ClosedCaptionFile"

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): MediaFilesImpl {
            val mediaFiles = mutableListOf<MediaFileImpl>()
            // What a repeated Mezzanine or InteractiveCreativeFile element does here is decided by
            // SetOnceDelegate.
            var mezzanine: MezzanineImpl? by SetOnceDelegate()
            var interactiveCreativeFile: InteractiveCreativeFileImpl? by SetOnceDelegate()
            val closedCaptionFileList = mutableListOf<ClosedCaptionFileImpl>()

            // Elements not matched by any handler produce no entry; the lists keep document
            // order.
            xpp.parseElements(
                MEDIA_FILE_ELEMENT to {
                    // MediaFileImpl is read through its parse function rather than
                    // createFromXmlPullParser, which the other child types use.
                    mediaFiles.add(MediaFileImpl.parse(xpp))
                },
                MEZZANINE_ELEMENT to {
                    mezzanine = MezzanineImpl.createFromXmlPullParser(xpp)
                },
                INTERACTIVE_CREATIVE_FILE_ELEMENT to {
                    interactiveCreativeFile = InteractiveCreativeFileImpl.createFromXmlPullParser(xpp)
                },
                CLOSED_CAPTION_FILES_ELEMENT to {
                    // This inner call uses the same parser, so it reads only the
                    // ClosedCaptionFiles element's children; other names inside the wrapper are
                    // ignored.
                    xpp.parseElements(
                        CLOSED_CAPTION_FILE_ELEMENT to {
                            closedCaptionFileList.add(ClosedCaptionFileImpl.createFromXmlPullParser(xpp))
                        }
                    )
                },
            )

            // The mutable lists are handed over as they are and exposed through the read-only List
            // type.
            return MediaFilesImpl(
                mediaFile = mediaFiles,
                mezzanine = mezzanine,
                interactiveCreativeFile = interactiveCreativeFile,
                closedCaptionFiles = closedCaptionFileList,
            )
        }
    }

}
