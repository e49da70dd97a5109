// Stand-in for Firebase Analytics (not served by Maven Central): MainActivity only declares a
// field of this type.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}
