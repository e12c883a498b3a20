package com.naver.ads.video;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a VAST document comes from: a URI to fetch it from, or the document itself.
 */
public abstract class VastRequestSource extends VideoAdsRequestSource {

    private VastRequestSource() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A VAST tag URL, fetched when the request is parsed.
     */
    public static final class UriSource extends VastRequestSource {
        public static final Parcelable.Creator<UriSource> CREATOR = new Parcelable.Creator<UriSource>() {
            @Override
            public UriSource createFromParcel(Parcel parcel) {
                return new UriSource((Uri) parcel.readParcelable(UriSource.class.getClassLoader()));
            }

            @Override
            public UriSource[] newArray(int size) {
                return new UriSource[size];
            }
        };

        private final Uri uri;

        public UriSource(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(uri, flags);
        }

        @Override
        public String toString() {
            return "UriSource(uri=" + uri + ")";
        }
    }

    /**
     * A VAST document given inline, e.g. the markup of an ad server response.
     */
    public static final class XmlSource extends VastRequestSource {
        public static final Parcelable.Creator<XmlSource> CREATOR = new Parcelable.Creator<XmlSource>() {
            @Override
            public XmlSource createFromParcel(Parcel parcel) {
                return new XmlSource(parcel.readString());
            }

            @Override
            public XmlSource[] newArray(int size) {
                return new XmlSource[size];
            }
        };

        private final String xml;

        public XmlSource(String xml) {
            this.xml = xml;
        }

        public String getXml() {
            return xml;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(xml);
        }

        @Override
        public String toString() {
            return "XmlSource(xml=" + xml + ")";
        }
    }
}
