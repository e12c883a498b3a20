package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;

import com.naver.ads.internal.video.AudioFocusManager;
import kotlin.jvm.internal.Intrinsics;

public interface AudioFocusController2 {

    /**
     * A shared factory instance. Callers obtain controllers through FACTORY.create.
     */
    Factory FACTORY = Factory.INSTANCE;

    interface AudioFocusCallbacks {
        void onFocusGained();

        void onFocusLost();

        /**
         * Called on an enabled controller when another one gave up the focus and none holds it now.
         */
        void onFocusTakenByOther();
    }

    void abandonAudioFocusIfHeld();

    void disable();

    void enable(AudioFocusCallbacks audioFocusCallbacks);

    AudioFocusCallbacks getAudioFocusChangeCallbacks();

    void requestAudioFocus();

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        /**
         * Both arguments must be non-null. Each call builds a new AudioFocusManager with the given
         * context and handler.
         */
        public final AudioFocusController2 create(Context context, Handler eventHandler) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
            return new AudioFocusManager(context, eventHandler);
        }
    }
}
