// Stand-in for the Flutter engine, which no registry serves: it only carries the messenger that
// the method channels use.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor()
}
