/*
 * Singleton client message whose request is a record of type resume, with no fields added here.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

/** Starts or resumes the stream. */
public final class ResumeAction implements ClientMessage {
    public static final ResumeAction INSTANCE = new ResumeAction();

    @Override
    public final JsonObject buildRequest() {
        return ClientMessage.record("resume");
    }
}
