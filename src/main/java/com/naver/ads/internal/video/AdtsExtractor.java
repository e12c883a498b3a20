/*
 * Feeds an audio stream to an Ac4Reader for ExoPlayer. sniff peeks past leading ID3 tags and
 * accepts the input once four consecutive frames with valid sync words are found. init then
 * registers the reader's track and an unseekable seek map, and each read pushes up to 16384 bytes
 * into the reader. The started flag makes the reader see one packet start after creation and after
 * each seek.
 */
package com.naver.ads.internal.video;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac4Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * Reads an unseekable AC-4 stream (sync words 0xAC40/0xAC41) in BUFFER_SIZE chunks; sniff decides
 * whether the input looks like AC-4. Despite the class name, this is ExoPlayer's AC-4 extractor,
 * so the frame reader and frame-size parser come from ExoPlayer's AC-4 classes.
 */
public final class AdtsExtractor implements Extractor {
    public static final int ADTS_HEADER_SIZE = 7;
    public static final int BUFFER_SIZE = 16384;
    public static final ExtractorsFactory FACTORY = () -> new Extractor[]{new AdtsExtractor()};
    public static final int MAX_SCAN_BYTES = 8192;
    public final Ac4Reader adtsReader = new Ac4Reader();
    public final ParsableByteArray dataBuffer = new ParsableByteArray(16384);
    public boolean started;

    @Override
    public void release() {
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        // Ten bytes hold a whole ID3 header; the first seven of them also serve as the frame
        // header peeked in the search below.
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        int startPosition = 0;
        // skip any leading ID3 tags
        while (true) {
            extractorInput.peekFully(parsableByteArray.getData(), 0, 10);
            parsableByteArray.setPosition(0);
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version and flags bytes so the synch-safe size comes next; the size
            // excludes the ten-byte header, so a 100-byte tag moves startPosition by 110.
            parsableByteArray.skipBytes(3);
            int tagLength = parsableByteArray.readSynchSafeInt();
            startPosition += tagLength + 10;
            extractorInput.advancePeekPosition(tagLength);
        }
        // Peeking restarts from the input start and jumps over all the tags, so the frame search
        // begins right after them.
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(startPosition);
        int headerPosition = startPosition;
        int validFramesCount = 0;
        // look for consecutive frames with a valid sync word
        while (true) {
            extractorInput.peekFully(parsableByteArray.getData(), 0, 7);
            parsableByteArray.setPosition(0);
            int syncWord = parsableByteArray.readUnsignedShort();
            if (syncWord != 44096 && syncWord != 44097) {
                // On a mismatch the search slides forward one byte and the run of valid frames
                // restarts at zero; with no tags, it gives up once headerPosition reaches 8192.
                extractorInput.resetPeekPosition();
                headerPosition++;
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                extractorInput.advancePeekPosition(headerPosition);
                validFramesCount = 0;
            } else {
                validFramesCount++;
                // Four frames in a row are required, so a single chance match of a sync word is
                // not enough.
                if (validFramesCount >= 4) {
                    return true;
                }
                int frameSize = Ac4Util.parseAc4SyncframeSize(parsableByteArray.getData(), syncWord);
                if (frameSize == -1) {
                    return false;
                }
                // The seven header bytes are already peeked, so only the rest of the frame is
                // skipped to land on the next frame's sync word.
                extractorInput.advancePeekPosition(frameSize - 7);
            }
        }
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.adtsReader.createTracks(extractorOutput, new TsPayloadReader.TrackIdGenerator(0, 1));
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing started makes the next read call packetStarted again, after the reader's own
        // state is reset.
        this.started = false;
        this.adtsReader.seek();
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        // Any read that yields data continues, and positionHolder
        // is never set.
        int read = extractorInput.read(this.dataBuffer.getData(), 0, 16384);
        if (read == C.RESULT_END_OF_INPUT) {
            return RESULT_END_OF_INPUT;
        }
        this.dataBuffer.setPosition(0);
        this.dataBuffer.setLimit(read);
        if (!this.started) {
            this.adtsReader.packetStarted(0L, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            this.started = true;
        }
        this.adtsReader.consume(this.dataBuffer);
        return RESULT_CONTINUE;
    }
}
