// Stand-in for the Flutter engine's DartExecutor, which no registry serves: it runs no Dart.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
