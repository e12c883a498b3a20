/*
 * Installed in Hilt's fragment component, so inject can fill a FeedFragment's fields from any
 * binding visible at fragment scope, which includes activity and application bindings.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.feed.FeedFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt members injector.
 */
@OriginatingElement(
    topLevelClass = FeedFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FeedFragmentEntryPoint {
  void inject(FeedFragment fragment);
}
