/*
 * Reads header lines from an okio source until a blank line and collects them into a HeaderBlock.
 * All reads share one budget that starts at 262144 and shrinks by each line's length, across every
 * call on the same reader.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;

import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class HeadersReader {
  public static final HeadersReader.Companion Companion = new HeadersReader.Companion((ConstructorMarker)null);
  private final BufferedSource source;
  private long headerLimit;

  public HeadersReader(BufferedSource source) {
    Intrinsics.checkNotNull(source, "source");
    this.source = source;
    this.headerLimit = 262144L;
  }

  // Every line read is subtracted from the remaining header budget.
  public final String readLine() throws IOException {
    // readUtf8LineStrict throws if no line break arrives within the remaining budget.
    final String line = this.source.readUtf8LineStrict(this.headerLimit);
    this.headerLimit -= (long)line.length();
    return line;
  }

  public final HeaderBlock readHeaders() throws IOException {
    final HeaderBlock.Builder headers = new HeaderBlock.Builder();

    while(true) {
      String line = this.readLine();
      // The empty line that ends the header section is consumed but not added.
      if (line.length() == 0) {
        return headers.build();
      }

      headers.addLine(line);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(ConstructorMarker marker) {
      this();
    }
  }
}
