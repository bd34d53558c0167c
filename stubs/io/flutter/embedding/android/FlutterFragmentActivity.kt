// Stand-in for the Flutter engine's FlutterFragmentActivity, which no registry serves: it runs no
// Dart. On create it makes a FlutterEngine stand-in and hands it to configureFlutterEngine, so the
// method channels the app registers there can be called in Dart's place (BinaryMessenger.send).
package io.flutter.embedding.android

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import io.flutter.embedding.engine.FlutterEngine

open class FlutterFragmentActivity : FragmentActivity() {

    lateinit var flutterEngine: FlutterEngine
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine(this)
        configureFlutterEngine(flutterEngine)
    }

    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
