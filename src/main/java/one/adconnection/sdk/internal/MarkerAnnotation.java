/*
 * Supplies one shared instance of the RuntimeRetained annotation. withMarker puts that instance at
 * the front of an annotation array unless the array already has one.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Annotation;

final class MarkerAnnotation implements RuntimeRetained {
    private static final RuntimeRetained instance;

    @Override
    public Class<? extends Annotation> annotationType() {
        return RuntimeRetained.class;
    }

    /**
     * Any RuntimeRetained counts as equal and the hash is 0, as the Annotation contract sets for
     * annotation types without members.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof RuntimeRetained;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@" + RuntimeRetained.class.getName() + "()";
    }

    static {
        instance = new MarkerAnnotation();
    }

    static Annotation[] withMarker(Annotation[] annotations) {
        if (ReflectionUtils.hasAnnotation(annotations, RuntimeRetained.class)) {
            return annotations;
        }
        // Example: two annotations in give three out, with the marker at index 0 and the originals
        // at 1 and 2.
        Annotation[] result = new Annotation[(annotations.length + 1)];
        result[0] = instance;
        System.arraycopy(annotations, 0, result, 1, annotations.length);
        return result;
    }
}
