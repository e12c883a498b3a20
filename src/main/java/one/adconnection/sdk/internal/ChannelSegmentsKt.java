/*
 * Walks a singly linked list of segments through their next links, where a next link reading as
 * the shared CLOSED sentinel ends the walk. findLastSegment closes the list at its tail, and
 * findSegmentOrCreate advances to, or appends, the segment for a requested index.
 */
package one.adconnection.sdk.internal;

public abstract class ChannelSegmentsKt {

    private static final SentinelValue CLOSED;

    public static final SentinelValue getClosed() {
        return CLOSED;
    }

    static {
        CLOSED = new SentinelValue("CLOSED");
    }

    /**
     * Returns the tail after closing it; when markClosed fails, the same node is read again
     * because its next link has changed.
     */
    public static final LinkedListNode findLastSegment(LinkedListNode node) {
        while (true) {
            Object next = LinkedListNode.nextOrClosed(node);
            if (next == getClosed()) {
                return node;
            }
            LinkedListNode nextNode = (LinkedListNode) next;
            if (nextNode == null) {
                if (node.markClosed()) {
                    return node;
                }
                continue;
            }
            node = nextNode;
        }
    }

    public static final Object findSegmentOrCreate(Segment segment, long targetIndex, BinaryFunction createSegment) {
        // Example: from a segment at index 3 with target 5 and no successors, segments 4 and 5 are
        // created and linked in turn; a removed segment is passed over even when it is at the
        // target index.
        while (segment.index < targetIndex || segment.isRemoved()) {
            Object obj = LinkedListNode.nextOrClosed(segment);
            if (obj == getClosed()) {
                return SegmentResult.wrap(CLOSED);
            }
            Segment segment2 = (Segment) (LinkedListNode) obj;
            if (segment2 == null) {
                segment2 = (Segment) createSegment.invoke(Long.valueOf(segment.index + 1), segment);
                // If another caller set next first, the created segment is dropped and the loop
                // rereads next.
                if (!segment.trySetNext(segment2)) {
                    continue;
                }
                // After linking, a segment already marked removed is unlinked through remove().
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = segment2;
        }
        return SegmentResult.wrap(segment);
    }
}
