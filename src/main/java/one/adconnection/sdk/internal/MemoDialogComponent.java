package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.MemoDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which MemoDialog gets its fields injected; the
 * Hilt base of MemoDialog casts the component to it.
 */
@OriginatingElement(
    topLevelClass = MemoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemoDialogComponent {
  void injectMemoDialog(MemoDialog memoDialog);
}
