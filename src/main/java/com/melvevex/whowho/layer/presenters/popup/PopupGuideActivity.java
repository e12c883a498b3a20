/*
 * Activity that is injected through its generated base class and then finishes right away in
 * onCreate.
 */
package com.melvevex.whowho.layer.presenters.popup;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class PopupGuideActivity extends Hilt_PopupGuideActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }

}
