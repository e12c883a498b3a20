/*
 * Selection state held as one of three nested subclasses: nothing selected, a spam item alone, or
 * a spam item paired with line info. Each subclass is immutable once constructed.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.SpamItem;
import com.melvevex.whowho.database.entities.LineInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpamSelectionState {

   private SpamSelectionState() {
   }

   public SpamSelectionState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class NoneState extends SpamSelectionState {
      /**
       * Single shared instance, so this state can be compared by identity.
       */
      public static final SpamSelectionState.NoneState INSTANCE = new SpamSelectionState.NoneState();

      private NoneState() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class SpamOnlyState extends SpamSelectionState {
      private final SpamItem spam;

      public SpamOnlyState(SpamItem spam) {
         super((DefaultConstructorMarker)null);
         // A null spam item is rejected with an exception before the field is set.
         Intrinsics.checkNotNullParameter(spam, "spam");
         this.spam = spam;
      }

      public final SpamItem getSpam() {
         return this.spam;
      }
   }

   public static final class SpamWithLineState extends SpamSelectionState {
      private final LineInfo lineInfo;
      private final SpamItem spam;

      public SpamWithLineState(SpamItem spam, LineInfo lineInfo) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(spam, "spam");
         this.spam = spam;
         // lineInfo is not checked and may be null.
         this.lineInfo = lineInfo;
      }

      public final LineInfo getLineInfo() {
         return this.lineInfo;
      }

      public final SpamItem getSpam() {
         return this.spam;
      }
   }
}
