// Stand-in for Google's consent SDK (User Messaging Platform; a sign-in-like service, not rebuilt).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /**
         * Argument ignored here.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
