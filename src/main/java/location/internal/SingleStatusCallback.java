/*
 * Turns a location service status into a Boolean task result.
 */
package location.internal;

import com.google.android.gms.common.api.Status;

import a4.ApiStatusException;
import a4.ResolvableStatusException;
import e5.TaskSource;
import q4.StatusCallbackBase;
import q4.StatusResult;

public final class SingleStatusCallback extends StatusCallbackBase {

    public final TaskSource taskSource;

    public SingleStatusCallback(TaskSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onStatus(StatusResult statusResult) {
        Status status = statusResult.status;
        TaskSource taskSource = this.taskSource;
        // A null status is reported as a status-8 exception instead of being dereferenced.
        if (status == null) {
            taskSource.setException(new ApiStatusException(new Status(8, "Got null status from location service")));
            return;
        }
        // Status field f of zero counts as success and completes the task with TRUE.
        if (status.f == 0) {
            taskSource.setResult(Boolean.TRUE);
            return;
        }
        // A status carrying a resolution yields a resolvable exception
        taskSource.setException(status.h != null ? new ResolvableStatusException(status) : new ApiStatusException(status));
    }

    /**
     * Nothing to undo, so cleanup is left empty.
     */
    @Override
    public final void cleanUp() {
    }
}
