package com.google.android.gms.appindexing;

import android.net.Uri;

/**
 * Stand-in for gms appindexing's Thing (play-services-appindexing is not served by any registry):
 * the indexed object, a name, description and URL.
 */
public class Thing {
    final String name;
    final String description;
    final Uri url;

    private Thing(Builder builder) {
        this.name = builder.name;
        this.description = builder.description;
        this.url = builder.url;
    }

    public static class Builder {
        private String name;
        private String description;
        private Uri url;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(Uri url) {
            this.url = url;
            return this;
        }

        public Thing build() {
            return new Thing(this);
        }
    }
}
