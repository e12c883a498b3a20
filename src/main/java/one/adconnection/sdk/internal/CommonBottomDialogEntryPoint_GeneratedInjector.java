package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.CommonBottomDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CommonBottomDialog gets its fields injected;
 * the Hilt base of CommonBottomDialog casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CommonBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonBottomDialogEntryPoint_GeneratedInjector {
  void inject(CommonBottomDialog commonBottomDialog);
}
