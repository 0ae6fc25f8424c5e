/*
 * Copies the builder's type, Thing and status into final fields when build() is called.
 */
package com.google.android.gms.appindexing;

/**
 * Stand-in for gms appindexing's Action (play-services-appindexing is not served by any registry):
 * what the user does with a Thing.
 */
public class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

    final String type;
    final Thing object;
    final String status;

    private Action(Builder builder) {
        this.type = builder.type;
        this.object = builder.object;
        this.status = builder.status;
    }

    public static class Builder {
        private final String type;
        private Thing object;
        private String status;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(Thing object) {
            this.object = object;
            return this;
        }

        public Builder setActionStatus(String status) {
            this.status = status;
            return this;
        }

        public Action build() {
            return new Action(this);
        }
    }
}
