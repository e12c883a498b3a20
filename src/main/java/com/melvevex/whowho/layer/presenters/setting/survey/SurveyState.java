/*
 * Models survey state with three singleton subclasses, Answered, Skipped and Closed, each reached
 * through its static instance field, so states can be compared by identity.
 */
package com.melvevex.whowho.layer.presenters.setting.survey;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/** 만족도조사 상태 */
public abstract class SurveyState {

    /**
     * The marker is ignored and subclasses pass null; this constructor only forwards to the
     * private one.
     */
    public SurveyState(DefaultConstructorMarker marker) {
        this();
    }

    private SurveyState() {
    }

    public static final class Answered extends SurveyState {
        public static final Answered instance = new Answered();

        private Answered() {
            super(null);
        }
    }

    public static final class Skipped extends SurveyState {
        public static final Skipped instance = new Skipped();

        private Skipped() {
            super(null);
        }
    }

    public static final class Closed extends SurveyState {
        public static final Closed instance = new Closed();

        private Closed() {
            super(null);
        }
    }
}
