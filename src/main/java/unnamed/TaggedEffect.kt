package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Tag 9 (keyed on the keyboard state): the hidden keyboard view takes focus and the IME opens, or
 * the IME closes. Tag 10 (keyed on the Mac's streamed display): a new display starts unzoomed.
 */
class TaggedEffect(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (tag.toInt() == 9) {
            val view = first as MacKeyboardView
            val manager = view.context.getSystemService(InputMethodManager::class.java)
            val open = (second as State<*>).value == true
            view.isFocusable = open
            view.isFocusableInTouchMode = open
            if (open) {
                view.requestFocus()
                view.post(InputRunnable(view, 0))
            } else {
                manager?.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        } else {
            val controller = first as ViewerController
            if (controller.zoom != 1.0f) {
                controller.setViewport(1.0f, 0.0f, 0.0f)
            }
        }
    }
}
