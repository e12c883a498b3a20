package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Handler;

import com.naver.ads.internal.video.h;
import kotlin.jvm.internal.Intrinsics;

public interface AudioFocusController2 {

    /**
     * A shared factory instance. Callers obtain controllers through FACTORY.create.
     */
    Factory FACTORY = Factory.INSTANCE;

    interface AudioFocusCallbacks {
        void onFocusGained();

        void onFocusLost();
    }

    void abandonAudioFocusIfHeld();

    void disable();

    void enable(AudioFocusCallbacks audioFocusCallbacks);

    AudioFocusCallbacks getAudioFocusChangeCallbacks();

    void requestAudioFocus();

    final class Factory {

        public static final Factory INSTANCE = new Factory();

        /**
         * Both arguments must be non-null. Each call builds a new h with the given context and
         * handler.
         */
        public final AudioFocusController2 create(Context context, Handler eventHandler) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(eventHandler, "eventHandler");
            return new h(context, eventHandler);
        }
    }
}
