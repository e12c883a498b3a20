/*
 * Waits 1.5 seconds on the IO dispatcher, then builds a URI from the navigation args and opens it
 * with an ACTION_VIEW intent. If that launch throws, it opens a store details link instead. In
 * both cases it then pops itself off the back stack. Any failure in building the URI, in the
 * fallback or in popping is swallowed.
 */
package com.melvevex.whowho.layer.presenters.wallet

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.navArgs
import com.melvevex.whowho.base.BaseFragment
import com.melvevex.whowho.extension.popBackStack2
import com.whox2.lguplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.IconBindingBase
import one.adconnection.sdk.internal.SchemaArgs

class SchemaFragment : BaseFragment<IconBindingBase>() {

    private val args: SchemaArgs by navArgs()

    override val layoutResource: Int
        get() = R.layout.fragment_schema

    override fun initView() {

        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {

            delay(1500)
            // When param is null the encoded query is null, so the URI has no query part. A pair
            // ("a", "b c") becomes "a=b%20c".
            try {
                // A full url takes precedence; otherwise scheme, path and params are joined, with
                // each key and value encoded separately.
                val uri =
                    args.url?.let(Uri::parse)
                        ?: Uri.Builder()
                            .scheme(args.scheme)
                            .path(args.path)
                            .encodedQuery(
                                args.param?.param?.toList()
                                    ?.joinToString("&") { "${Uri.encode("${it.first}")}=${Uri.encode("${it.second}")}" },
                            ).build()
                try {
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        // CLEAR_TOP together with SINGLE_TOP makes an existing instance of the
                        // target activity receive the intent, and the activities above it are
                        // cleared.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }.let(::startActivity)
                } catch (e: Throwable) {
                    // This branch runs when the first launch throws, for example when no installed
                    // app handles the URI.
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=kr.co.vp.vpdewallet")
                    }.let(::startActivity)
                }
                // This runs after either launch path. If it throws, the outer catch discards the
                // error.
                popBackStack2()
            } catch (e: Throwable) {
                // 실패 시 무시
            }
        }
    }
}
