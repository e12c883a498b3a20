/*
 * Hilt entry point installed in the activity component, declaring the one method through which the
 * main activity receives its injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.main.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivityComponent {
    void injectMainActivity(MainActivity l);
}
