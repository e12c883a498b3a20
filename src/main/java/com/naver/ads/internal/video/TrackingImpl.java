/*
 * Holds one VAST tracking entry (an event, an optional offset and a URL) as an immutable value
 * object with Kotlin data-class style copy, componentN, equals and hashCode. TrackingParser builds
 * instances from the current XML element: it reads the event and offset attributes and the element
 * text, and fills in a percentage offset for progress events when none is given. TrackingImpl
 * crosses Android process or component boundaries as a Parcelable. writeToParcel writes the event
 * name, offset and url, and TrackingCreator must read them back in that same order.
 */
package com.naver.ads.internal.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.ads.video.vast.raw.Tracking;
import com.naver.ads.video.vast.raw.VastEvent;

import java.io.IOException;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.XmlCreator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class TrackingImpl implements Tracking {
    public static final String ATTRIBUTE_EVENT = "event";
    public static final String ATTRIBUTE_OFFSET = "offset";
    public static final String DEFAULT_URL = "";

    public final VastEvent event;

    /**
     * Nullable, unlike event and url, which the constructor checks; equals and hashCode both allow
     * for a null value here.
     */
    public final String offset;

    public final String url;
    /**
     * The parser keeps no state, so this single shared instance serves every call to parse.
     */
    public static final TrackingParser PARSER = new TrackingParser(null);

    public static final Parcelable.Creator<TrackingImpl> CREATOR = new TrackingCreator();

    public TrackingImpl(VastEvent event, String offset, String url) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(url, "url");
        this.event = event;
        this.offset = offset;
        this.url = url;
    }

    /**
     * Each bit of mask picks a field to take from trackingImpl instead of the argument: bit 1
     * event, bit 2 offset, bit 4 url. For example, mask 5 keeps the given offset but reuses the
     * existing event and url. The last parameter is ignored.
     */
    public static TrackingImpl copy$default(TrackingImpl trackingImpl, VastEvent vastEvent, String offset, String url, int mask, Object unused) {
        if ((mask & 1) != 0) {
            vastEvent = trackingImpl.getEvent();
        }
        if ((mask & 2) != 0) {
            offset = trackingImpl.getOffset();
        }
        if ((mask & 4) != 0) {
            url = trackingImpl.getUrl();
        }
        return trackingImpl.copy(vastEvent, offset, url);
    }

    @Override // com.naver.ads.video.vast.raw.Tracking
    public VastEvent getEvent() {
        return this.event;
    }

    public final VastEvent component1() {
        return getEvent();
    }

    @Override // com.naver.ads.video.vast.raw.Tracking
    public String getOffset() {
        return this.offset;
    }

    public final String component2() {
        return getOffset();
    }

    @Override // com.naver.ads.video.vast.raw.Tracking
    public String getUrl() {
        return this.url;
    }

    public final String component3() {
        return getUrl();
    }

    public final TrackingImpl copy(VastEvent event, String offset, String url) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(url, "url");
        return new TrackingImpl(event, offset, url);
    }

    public static TrackingImpl parse(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        return PARSER.parseTracking(xmlPullParser);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingImpl)) {
            return false;
        }
        TrackingImpl trackingImpl = (TrackingImpl) obj;
        // Identity comparison is enough for event because each enum constant is a single instance.
        if (getEvent() != trackingImpl.getEvent()) {
            return false;
        }
        if (!Intrinsics.areEqual(getOffset(), trackingImpl.getOffset())) {
            return false;
        }
        return Intrinsics.areEqual(getUrl(), trackingImpl.getUrl());
    }

    public int hashCode() {
        // Combines the fields with the usual multiplier 31, and a null offset contributes 0, so
        // equal objects under equals always hash alike.
        int hashCode = (getEvent().hashCode() * 31) + (getOffset() == null ? 0 : getOffset().hashCode());
        return (hashCode * 31) + getUrl().hashCode();
    }

    public String toString() {
        return "TrackingImpl(event=" + getEvent() + ", offset=" + getOffset() + ", url=" + getUrl() + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The event is stored by its constant name, so createFromParcel can restore it with
        // valueOf; the write order here is the read order there.
        out.writeString(this.event.name());
        out.writeString(this.offset);
        out.writeString(this.url);
    }

    public static final class TrackingParser implements XmlCreator {
        public TrackingParser() {
        }

        public TrackingParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public TrackingImpl parseTracking(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
            String defaultOffset = null;
            Intrinsics.checkNotNullParameter(xmlPullParser, "xpp");
            VastEvent event = VastEvent.Companion.parse(getStringAttributeValue(xmlPullParser, "event"));
            String stringAttributeValue = getStringAttributeValue(xmlPullParser, "offset");
            // A blank attribute such as "  " counts as absent, so the default offsets below still
            // apply.
            if (stringAttributeValue == null || StringsKt.isBlank(stringAttributeValue)) {
                stringAttributeValue = null;
            }
            String offset = stringAttributeValue;
            if (offset == null) {
                // Without an explicit offset, progress events get their default position
                switch (event) {
                    case START:
                        defaultOffset = "0%";
                        break;
                    case FIRST_QUARTILE:
                        defaultOffset = "25%";
                        break;
                    case MID_POINT:
                        defaultOffset = "50%";
                        break;
                    case THIRD_QUARTILE:
                        defaultOffset = "75%";
                        break;
                    // Any other event without an explicit offset keeps a null offset.
                    default:
                        break;
                }
                offset = defaultOffset;
            }
            String content = getContent(xmlPullParser);
            // The constructor rejects a null url, so missing element text becomes the empty
            // literal instead.
            String url = content == null ? "" : content;
            return new TrackingImpl(event, offset, url);
        }

        @Override // one.adconnection.sdk.internal.XmlCreator
        public Object createFromXmlPullParser(XmlPullParser xmlPullParser) {
            // The interface method declares no checked exceptions, so XmlPullParserException and
            // IOException from parseTracking are rethrown as they are rather than wrapped, and
            // callers see the original exception type.
            try {
                return parseTracking(xmlPullParser);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class TrackingCreator implements Parcelable.Creator<TrackingImpl> {
        @Override // android.os.Parcelable.Creator
        public final TrackingImpl createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads consume the event name,
            // offset and url in the order writeToParcel wrote them; an unknown event name makes
            // valueOf throw IllegalArgumentException.
            return new TrackingImpl(VastEvent.valueOf(parcel.readString()), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TrackingImpl[] newArray(int i) {
            return new TrackingImpl[i];
        }
    }
}
