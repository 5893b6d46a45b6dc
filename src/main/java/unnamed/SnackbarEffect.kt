package unnamed

import kotlinx.coroutines.CoroutineScope

/** Tag 3: shows text in the remote screen's snackbar, dismissing the one shown (multiEffectRunner case 3). */
class SnackbarEffect(
    @JvmField val snackbar: MessageHost,
    @JvmField val text: String,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        multiEffectRunner(tag, snackbar, text)
    }
}
