// Stand-in: a serial executor's runner (androidx / CameraX SequentialExecutor), for dead DeferredAction cases
package app.tasks;

public class TaskQueues {

    public static class SerialRunner {
        public void scheduleNext() {
        }
    }
}
