/*
 * Contract that turns a layer model into drawable content for a given animation drawable and
 * composition.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;
import com.airbnb.lottie.LottieComposition;

public interface LayerFactory {
    ContentModel toContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, a_2 layer);
}
