/*
 * Registry of Processor transcoders keyed by source and target class, searched in registration
 * order. A source already assignable to the target needs no conversion. Otherwise an entry matches
 * when its source type is a supertype of the requested source and its target type is a subtype of
 * the requested target. Every method synchronizes on the registry.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    private final List transcoders = new ArrayList();

    private static final class TranscoderEntry {
        final Class fromType;
        final Class toType;
        final Processor transcoder;

        TranscoderEntry(Class fromType, Class toType, Processor transcoder) {
            this.fromType = fromType;
            this.toType = toType;
            this.transcoder = transcoder;
        }

        public boolean matches(Class fromClass, Class toClass) {
            // For example, an entry registered from Object to String matches a request from
            // Integer to CharSequence.
            return this.fromType.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toType);
        }
    }

    /**
     * Returns the identity processor for direct assignment, or else the first matching entry, so
     * an earlier registration wins over later ones. Throws IllegalArgumentException when no entry
     * matches.
     */
    public synchronized Processor getTranscoder(Class fromClass, Class toClass) {
        if (toClass.isAssignableFrom(fromClass)) {
            return IdentityTransformation.getInstance();
        }
        for (TranscoderEntry transcoderEntry : (List<TranscoderEntry>) this.transcoders) {
            if (transcoderEntry.matches(fromClass, toClass)) {
                return transcoderEntry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    /**
     * Lists the distinct target types that matching entries produce, in registration order. A
     * directly assignable pair yields just toClass, and no match yields an empty list instead of
     * an exception.
     */
    public synchronized List getTranscodedTypes(Class fromClass, Class toClass) {
        ArrayList types;
        types = new ArrayList();
        if (toClass.isAssignableFrom(fromClass)) {
            types.add(toClass);
        } else {
            for (TranscoderEntry transcoderEntry : (List<TranscoderEntry>) this.transcoders) {
                if (transcoderEntry.matches(fromClass, toClass) && !types.contains(transcoderEntry.toType)) {
                    types.add(transcoderEntry.toType);
                }
            }
        }
        return types;
    }

    public synchronized void register(Class fromClass, Class toClass, Processor processor) {
        // Appends without checking for duplicates, so a repeated pair stays shadowed by the
        // earlier entry.
        this.transcoders.add(new TranscoderEntry(fromClass, toClass, processor));
    }
}
