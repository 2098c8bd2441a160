// Stand-in for Google's consent SDK (User Messaging Platform; a sign-in-like service, not rebuilt).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
