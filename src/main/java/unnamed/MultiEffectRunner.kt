/*
 * Runs a suspend effect chosen by id; id 3 replaces any currently shown message with a new text
 * message.
 */
package unnamed

suspend fun multiEffectRunner(id: Byte, arg0: Any?, arg1: Any?) {
    when (id.toInt()) {
        3 -> {
            val host: MessageHost = arg0 as MessageHost
            (host.current.value as ShownMessage?)?.dismiss()
            val text: String = arg1 as String
            host.show(MessageVisuals(text))
        }
        else -> error("")
    }
}
