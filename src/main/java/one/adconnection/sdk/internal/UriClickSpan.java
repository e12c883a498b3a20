/*
 * Clickable text span that, when tapped, opens its Uri with a view intent started from the
 * application object.
 */
package one.adconnection.sdk.internal;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvevex.whowho.WhoWhoApp;
import kotlin.jvm.internal.Intrinsics;

public final class UriClickSpan extends ClickableSpan {
   final Uri uri;

   /**
    * The constructor is package-private, so only this package builds the span; QnaAdapter creates
    * one per linked title.
    */
   UriClickSpan(Uri uri) {
      this.uri = uri;
   }

   @Override
   public void onClick(View widget) {
      Intrinsics.checkNotNullParameter(widget, "widget");
      Intent intent = new Intent("android.intent.action.VIEW");
      Uri localuri = this.uri;
      // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
      // the application context, not an Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setData(localuri);
      // If no installed activity can handle the Uri, startActivity throws
      // ActivityNotFoundException.
      WhoWhoApp.Companion.getInstance().startActivity(intent);
   }
}
