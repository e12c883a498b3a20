/*
 * Stores the given mask list and builds two lists parallel to it. Entry i of maskPaths comes from
 * masks.get(i).b().a() and entry i of opacities from masks.get(i).c().a(), so all three lists
 * share indices. An empty mask list gives two empty lists, and the getters return the stored lists
 * themselves.
 */
package one.adconnection.sdk.internal;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimations {

    private final List maskPaths;
    private final List<Mask> masks;
    private final List opacities;

    public MaskAnimations(List<Mask> masks) {
        this.masks = masks;
        this.maskPaths = new ArrayList<>(masks.size());
        this.opacities = new ArrayList<>(masks.size());

        for (int i = 0; i < masks.size(); i++) {
            maskPaths.add(masks.get(i).b().a());
            opacities.add(masks.get(i).c().a());
        }
    }

    public List getMaskPaths() {
        return maskPaths;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List getOpacities() {
        return opacities;
    }
}
