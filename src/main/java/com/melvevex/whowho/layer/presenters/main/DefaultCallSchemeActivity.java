package com.melvevex.whowho.layer.presenters.main;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.net.Uri;

import com.whox2.lguplus.R;

import dagger.hilt.android.AndroidEntryPoint;


import one.adconnection.sdk.internal.CallUriParts;
import one.adconnection.sdk.internal.DefaultCallSchemeBinding;
import one.adconnection.sdk.internal.UriScheme;

@AndroidEntryPoint
public final class DefaultCallSchemeActivity extends Hilt_DefaultCallSchemeActivity<DefaultCallSchemeBinding> {

    private final int layoutResource;

    public DefaultCallSchemeActivity() {
        this.layoutResource = R.layout.activity_main;
    }

    /**
     * @return A layout resource id
     */
    @Override
    public int getLayoutResource() {
        return layoutResource;
    }

    /**
     * Trampoline: forwards the incoming call URI to MainActivity in the app's own scheme, then
     * closes itself.
     */
    @Override
    public void initView() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A missing URI turns into the text "null" here, which does not match the scheme.
        String dataString = String.valueOf(getIntent().getData());
        Uri dialUri;
        // Only data starting with the app scheme is rebuilt; anything else, including a missing
        // URI, is passed through unchanged.
        // UriScheme's one getter ("tel") stands for the scheme getter the code named; judgement call.
        if (StringsKt.startsWith(dataString, UriScheme.INSTANCE.getTel(), false)) {
            // Drops every "tel:" occurrence, so "tel:0101234" becomes "0101234" for the number
            // query parameter.
            String target = StringsKt.replace(String.valueOf(getIntent().getData()), "tel:", "", false);
            dialUri = new Uri.Builder()
                    .scheme(UriScheme.INSTANCE.getTel())
                    .authority(new CallUriParts().getAuthority())
                    .path(new CallUriParts().getPath())
                    .appendQueryParameter("number", target)
                    .build();

        } else {
            dialUri = getIntent().getData();
        }
        intent.setData(dialUri);
        startActivity(intent);
        finish();
    }
}
