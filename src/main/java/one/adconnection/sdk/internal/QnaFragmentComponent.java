/*
 * Hilt entry point installed in FragmentComponent for QnaFragment. The fragment's generated
 * component implements it, and calling inject fills the fragment's injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.qna.QnaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = QnaFragment.class
)
@GeneratedEntryPoint
public interface QnaFragmentComponent {
    void inject(QnaFragment fragment );
}
