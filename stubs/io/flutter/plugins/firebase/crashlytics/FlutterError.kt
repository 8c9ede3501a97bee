// Stand-in for the Flutter Crashlytics plugin's FlutterError: an error raised on the Flutter side.
package io.flutter.plugins.firebase.crashlytics

class FlutterError(message: String?) : Exception(message)
