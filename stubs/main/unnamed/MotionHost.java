// Stands in for the Compose foundation class whose suspend function step(...) MeasureContinuation
// resumes (a fling over ScrollingLogic); the function's body is the library's.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class MotionHost {
    public abstract Object step(Object first, Object second, float from, float velocity, Continuation continuation);
}
