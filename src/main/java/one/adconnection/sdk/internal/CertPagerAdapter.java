/*
 * Serves a fixed list of fragments to a pager: the page count is the list size, and each page is
 * the fragment at that index. The list is stored by reference, not copied, so later changes to it
 * change what the adapter reports.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class CertPagerAdapter extends FragmentStatePagerAdapter {
  public static final PagerCompanion companion = new PagerCompanion(null);

  private static final String TAG = CertPagerAdapter.class.getSimpleName();

  private final FragmentManager fragmentManager;

  private final ArrayList fragments;

  public CertPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
    // Behavior 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
    super(fragmentManager, 0);
    Intrinsics.checkNotNullParameter(fragmentManager, "fm");
    Intrinsics.checkNotNullParameter(fragments, "fragments");
    this.fragmentManager = fragmentManager;
    this.fragments = fragments;
  }

  public int getCount() {
    return this.fragments.size();
  }

  public Fragment getItem(int position) {
    // A position outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
    Object item = this.fragments.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
    return (Fragment) item;
  }

  public static final class PagerCompanion {
    private PagerCompanion() {
    }

    public PagerCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
