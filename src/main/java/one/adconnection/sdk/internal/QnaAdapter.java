/*
 * Shows a list of question-and-answer entries in a RecyclerView, each row rendered from a Qna
 * item. Items come from the ListAdapter's list and are compared by QnaDiffCallback.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at that position
 * to the holder's bindItem. bindItem first resets the reused row, then fills in the question, its
 * category title and colour, and the reply. Question and reply text both go through applyLinkSpan,
 * which turns one bracketed title-and-URL tag into a tappable link.
 */
package one.adconnection.sdk.internal;

import kotlin.text.StringsKt;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.base.BaseViewHolder;
import com.melvevex.whowho.data.vo.Qna;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.extension.StringKtKt;
import com.whox2.lguplus.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class QnaAdapter extends ListAdapter {
   private final LifecycleCoroutineScope coroutineScope;

   public QnaAdapter(LifecycleCoroutineScope coroutineScope) {
      super(QnaDiffCallback.INSTANCE);
      this.coroutineScope = coroutineScope;
   }

   /**
    * Static entry point the inner holder uses to reach the private applyLinkSpan.
    */
   public static final void setLinkedText(QnaAdapter adapter, TextView textView, String text) {
      adapter.applyLinkSpan(textView, text);
   }

   // Replaces the first "[[title,url]]" tag with its title and makes that title a clickable link
   private final void applyLinkSpan(TextView textView, String stringValue) {
      // Only the first opening marker and the first closing marker after it are looked at. Any
      // later tag stays as literal text.
      int linkStartIndex = StringsKt.indexOf(stringValue, "[[", 0, false);
      // Searching for the closing marker from the opening one ignores any earlier ]]; when there
      // is no [[, the search starts at 0 and the test below rejects the text anyway.
      int linkEndIndex = StringsKt.indexOf(stringValue, "]]", Math.max(linkStartIndex, 0), false);
      if (linkStartIndex != -1 && linkEndIndex != -1) {
         // For "Read [[Guide,page]] now", linkStartIndex is 5 and linkEndIndex is 17, so substring
         // 5 to 19 is the whole tag "[[Guide,page]]"; the +2 keeps the closing marker.
         String textWithTag = stringValue.substring(linkStartIndex, linkEndIndex + 2);
         Intrinsics.checkNotNullExpressionValue(textWithTag, "substring(...)");

         String tagRemoved = StringsKt.replace(StringsKt.replace(textWithTag, "[[", "", false), "]]", "", false);
         List tokens = StringsKt.split(tagRemoved, new String[]{","}, false, 0);
         // The tag must split into exactly a title and a URL; a comma in either part gives more
         // than two tokens, and the text is then shown unchanged, markers included.
         if (tokens.size() == 2) {
            // The example becomes "Read Guide now"; every identical copy of the tag is replaced,
            // but the spans below are set only at the first position.
            String replacedText = StringsKt.replace(stringValue, textWithTag, (String)tokens.get(0), false);

            int startIndex = linkStartIndex;
            // The title now starts where the tag started, so the span runs from 5 to 5 + 5 = 10
            // and covers "Guide".
            int endIndex = ((String)tokens.get(0)).length() + startIndex;
            Uri uri = Uri.parse((String)tokens.get(1));

            SpannableString spannableString = new SpannableString(replacedText);
            spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, 34);
            spannableString.setSpan(new ForegroundColorSpan(-16776961), startIndex, endIndex, 34);
            spannableString.setSpan(new UriClickSpan(uri), startIndex, endIndex, 17);
            // Without LinkMovementMethod the view would not pass taps on to the UriClickSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
         } else {
            textView.setText(stringValue);
         }
      } else {
         // When there is no [[, or no ]] after it, the text is shown as it is.
         textView.setText(stringValue);
      }
   }

   public void bindViewHolder(QnaAdapter.QnaViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
      holder.bindItem((Qna)item);
   }

   @Override
   public QnaAdapter.QnaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because the RecyclerView adds the row view itself.
      RowQnaItemBinding binding = RowQnaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new QnaAdapter.QnaViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only creates QnaViewHolder instances.
      this.bindViewHolder((QnaAdapter.QnaViewHolder)holder, position);
   }

   public final class QnaViewHolder extends BaseViewHolder {
      private final RowQnaItemBinding binding;

      public QnaViewHolder(RowQnaItemBinding binding) {
         super(binding);
         this.binding = binding;
      }

      @Override
      public void bind(Object item) {
         this.bindItem((Qna)item);
      }

      public void bindItem(Qna model) {
         // footerItem is the question part and headerItem the answer part of row_qna_item.
         // The holder is reused, so text and reply views left by an earlier row are cleared first.
         this.binding.footerItem.messageText.setText(this.binding.getRoot().getContext().getString(R.string.blank));
         this.binding.headerItem.messageText.setText(this.binding.getRoot().getContext().getString(R.string.blank));
         // Only a visible or invisible reply container is emptied and hidden; a GONE one is left
         // as it is.
         if (this.binding.headerItem.replyContainer.getVisibility() != View.GONE) {
            this.binding.headerItem.replyContainer.removeAllViews();
            this.binding.headerItem.replyContainer.setVisibility(View.GONE);
         }

         // The answer banner, body and date views start hidden and the question block is shown;
         // later steps reveal the answer banner only for type K.
         this.binding.answerLayout.setVisibility(View.GONE);
         this.binding.bodyText.setVisibility(View.GONE);
         this.binding.dateText.setVisibility(View.GONE);
         this.binding.questionLayout.setVisibility(View.VISIBLE);
         this.binding.footerItem.dateText.setText(model.getCreateDatetime());
         View view = this.binding.footerItem.imageContainer;
         // The image container stays visible when either image URL is non-empty, and is hidden
         // only when both are null or empty.
         int imageVisibility = View.VISIBLE;
         CharSequence imageUrl1 = model.getImageUrl1();
         if (imageUrl1 == null || imageUrl1.length() == 0) {
            CharSequence imageUrl2 = model.getImageUrl2();
            if (imageUrl2 == null || imageUrl2.length() == 0) {
               imageVisibility = View.GONE;
            }
         }

         view.setVisibility(imageVisibility);
         AppCompatTextView questionMessage = this.binding.footerItem.messageText;
         Intrinsics.checkNotNullExpressionValue(questionMessage, "tvMessage");
         // A null question is shown as an empty string; any [[title,url]] tag in it becomes a
         // link.
         QnaAdapter.setLinkedText(QnaAdapter.this, questionMessage, SafeValueExtensionsKt.orDefault(model.getQuestionContent(), ""));
         String categoryTitle = model.getCategoryName();
         Unit categoryResult;
         // A category that is null, blank or the literal text "null" counts as missing and falls
         // through to the normal category below.
         if (categoryTitle != null && !StringsKt.isBlank(categoryTitle) && !Intrinsics.areEqual("null", categoryTitle)) {
            this.binding.footerItem.titleText.setText("Q " + categoryTitle);
            // The colour follows the category: the spam-detail string selects one colour, the
            // share string another, and every other category gets color_242d3b, the same colour
            // the fallback uses.
            this.binding.footerItem.titleText.setTextColor(Intrinsics.areEqual(categoryTitle, ResourceUtil.getStringById(R.string.recent_detail_spam))
                  ? ExtKt.getAppColor(R.color.color_ff7b81)
                  : Intrinsics.areEqual(categoryTitle, ResourceUtil.getStringById(R.string.share)) ? ExtKt.getAppColor(R.color.color_77aaff)
                  : ExtKt.getAppColor(R.color.color_242d3b));
            categoryResult = Unit.INSTANCE;
         } else {
            categoryResult = null;
         }

         // No usable category: fall back to the normal one. (The tree's ValueHolder wraps an
         // AnimatableColor, not this result, so the null check is made on the result itself.)
         if (categoryResult == null) {
            this.binding.footerItem.titleText.setText("Q " + WhoWhoApp.Companion.getInstance().getString(R.string.normal));
            this.binding.footerItem.titleText.setTextColor(ContextKt.getColor(WhoWhoApp.Companion.getInstance(), R.color.color_242d3b));
            Unit fallbackResult = Unit.INSTANCE;
         }

         // The answer side always carries the team title, whether or not a reply exists.
         this.binding.headerItem.titleText.setText("A " + WhoWhoApp.Companion.getInstance().getString(R.string.whowho_team));
         this.binding.headerItem.titleText.setTextColor(ContextKt.getColor(WhoWhoApp.Companion.getInstance(), R.color.color_242d3b));
         // Type K shows the answer banner. Every case-sensitive occurrence of the R.string.kisa
         // text in the banner is wrapped in strong tags before the result is passed to fromHtml2.
         if (Intrinsics.areEqual(model.getQnaTypeCode(), "K")) {
            this.binding.answerLayout.setVisibility(View.VISIBLE);
            String bannerText = WhoWhoApp.Companion.getInstance().getString(R.string.mywhowho_kisa_banner);
            Intrinsics.checkNotNullExpressionValue(bannerText, "getString(...)");
            String kisaText = WhoWhoApp.Companion.getInstance().getString(R.string.kisa);
            Intrinsics.checkNotNullExpressionValue(kisaText, "getString(...)");
            String boldKisa = "<strong>" + WhoWhoApp.Companion.getInstance().getString(R.string.kisa) + "</strong>";
            String bannerHtml = StringsKt.replace(bannerText, kisaText, boldKisa, false);
            this.binding.titleText.setText(StringKtKt.fromHtml2(bannerHtml));
         }

         view = this.binding.qnaLayout;
         int replyVisibility;
         // A null or empty reply hides the whole reply area; otherwise the area is shown together
         // with the reply date.
         if (SafeValueExtensionsKt.orDefault(model.getReplyContent(), "").length() == 0) {
            replyVisibility = View.GONE;
         } else {
            // For type K the banner title is set again and the reply text is not written, so the
            // answer message keeps the blank it was given at the top.
            if (Intrinsics.areEqual(model.getQnaTypeCode(), "K")) {
               String bannerText = WhoWhoApp.Companion.getInstance().getString(R.string.mywhowho_kisa_banner);
               Intrinsics.checkNotNullExpressionValue(bannerText, "getString(...)");
               String kisaText = WhoWhoApp.Companion.getInstance().getString(R.string.kisa);
               Intrinsics.checkNotNullExpressionValue(kisaText, "getString(...)");
               String boldKisa = "<strong>" + WhoWhoApp.Companion.getInstance().getString(R.string.kisa) + "</strong>";
               String bannerHtml = StringsKt.replace(bannerText, kisaText, boldKisa, false);
               this.binding.titleText.setText(StringKtKt.fromHtml2(bannerHtml));
            } else {
               AppCompatTextView replyMessage = this.binding.headerItem.messageText;
               Intrinsics.checkNotNullExpressionValue(replyMessage, "tvMessage");
               QnaAdapter.setLinkedText(QnaAdapter.this, replyMessage, SafeValueExtensionsKt.orDefault(model.getReplyContent(), ""));
            }

            this.binding.headerItem.dateText.setText(model.getReplyDatetime());
            replyVisibility = View.VISIBLE;
         }

         // This is set on every bind, so a reused row never keeps the reply-area state of a
         // previous item.
         view.setVisibility(replyVisibility);
      }
   }
}
