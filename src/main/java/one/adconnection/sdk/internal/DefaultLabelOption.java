/*
 * Immutable text option holding one non-null label; the constructor rejects null. equals, hashCode
 * and toString all depend only on that text, so two options with equal text are interchangeable as
 * map keys or set members.
 */
package one.adconnection.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLabelOption implements TextOption {
   @NotNull
   public final String text;

   public DefaultLabelOption(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   @NotNull
   public String getText() {
      return this.text;
   }

   @NotNull
   @Override
   public String toString() {
      return "DefaultLabelOption(text=" + this.getText() + ')';
   }

   @Override
   public int hashCode() {
      // The hash uses only the text, matching equals.
      return this.getText().hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultLabelOption)) {
         return false;
      } else {
         DefaultLabelOption option = (DefaultLabelOption)other;
         return Intrinsics.areEqual(this.getText(), option.getText());
      }
   }
}
