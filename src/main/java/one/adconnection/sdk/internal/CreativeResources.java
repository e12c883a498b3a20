/*
 * Models ad creative content as string values, each kind carrying a fixed numeric weight: Image
 * 0.8, IFrame 1.0 and Html 1.2. The base class keeps the value and the weight. Each subclass also
 * keeps its own copy of the value, answers getValue from it, and compares and hashes by that value
 * alone. The interface exposes three getters returning raw lists, named for static, iframe and
 * HTML resources.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface CreativeResources {

    abstract class CreativeResource {

        /**
         * Extra constructor whose marker argument is ignored; it forwards to the two-argument
         * constructor, and each of the three subclasses goes through it with a null marker.
         */
        public CreativeResource(String value, double weight, DefaultConstructorMarker marker) {
            this(value, weight);
        }

        public String getValue() {
            return value;
        }

        public double getWeight() {
            return weight;
        }

        public final String value;

        public final double weight;

        /**
         * Stores value and weight without checks; subclasses run their null check only after this
         * call returns.
         */
        public CreativeResource(String value, double weight) {
            this.value = value;
            this.weight = weight;
        }

        public static final class Image extends CreativeResource {

            public final String content;

            public Image(String value) {
                // Weight 0.8 for images, against 1.0 for IFrame and 1.2 for Html;
                // checkNotNullParameter then rejects a null value.
                super(value, 0.8, null);
                Intrinsics.checkNotNullParameter(value, "value");
                content = value;
            }

            @Override
            public String getValue() {
                return content;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Image)) {
                    return false;
                }
                Image image = (Image) other;
                // Equal only to another Image with an equal value; weight is not compared, and an
                // IFrame or Html holding the same string is never equal to it.
                if (!Intrinsics.areEqual(getValue(), image.getValue())) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Hashes the value string alone, consistent with equals; getValue cannot be null
                // because the constructor rejected null.
                return getValue().hashCode();
            }

            @Override
            public String toString() {
                return "Image(value=" + getValue() + ")";
            }
        }

        public static final class IFrame extends CreativeResource {

            public final String content;

            public IFrame(String value) {
                // IFrame weight is 1.0; equals and hashCode follow the same value-only rule as
                // Image.
                super(value, 1.0, null);
                Intrinsics.checkNotNullParameter(value, "value");
                content = value;
            }

            @Override
            public String getValue() {
                return content;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof IFrame)) {
                    return false;
                }
                IFrame iFrame = (IFrame) other;
                if (!Intrinsics.areEqual(getValue(), iFrame.getValue())) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return getValue().hashCode();
            }

            @Override
            public String toString() {
                return "IFrame(value=" + getValue() + ")";
            }
        }

        public static final class Html extends CreativeResource {
            public final String content;

            public Html(String value) {
                // Html weight is 1.2, the highest of the three; it too compares and hashes by
                // value only.
                super(value, 1.2, null);
                Intrinsics.checkNotNullParameter(value, "value");
                content = value;
            }

            @Override
            public String getValue() {
                return content;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Html)) {
                    return false;
                }
                Html html = (Html) other;
                if (!Intrinsics.areEqual(getValue(), html.getValue())) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return getValue().hashCode();
            }

            @Override
            public String toString() {
                return "Html(value=" + getValue() + ")";
            }
        }
    }

    List getStaticResources();

    List getIFrameResources();

    List getHtmlResources();
}
